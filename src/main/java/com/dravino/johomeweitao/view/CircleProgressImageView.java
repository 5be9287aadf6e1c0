/*
 * Draws the image with an arc that grows clockwise from the top as progress goes from 0 to 1. A
 * linear ValueAnimator drives progress and redraws on each frame, and cancel() keeps at most one
 * animator alive. pause keeps the progress reached, so a later play continues from there, while
 * stop and clearDuration reset it to 0. setDuration must come before play for the timing to apply.
 */
package com.dravino.johomeweitao.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dravino.johomeweitao.R;

/**
 * A play button with a ring that fills while the audio plays: play() runs the ring over what is
 * left of the duration, pause() holds it, stop() and clearDuration() empty it.
 */
public class CircleProgressImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private long duration;
    private float progress;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.color_FF7700));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void play() {
        // The running animator is ended first, so two animators never write progress at once.
        cancel();
        animator = ValueAnimator.ofFloat(progress, 1f);
        // Only the remaining share of the duration is used: 10000 ms at progress 0.4 animates for
        // 6000 ms to the end.
        animator.setDuration((long) (duration * (1f - progress)));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void pause() {
        // Cancelling leaves progress unchanged, so the arc stays where it stopped.
        cancel();
    }

    public void stop() {
        cancel();
        clearDuration();
    }

    public void clearDuration() {
        progress = 0;
        invalidate();
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the whole stroke inside the view.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is the top, and the sweep is 360 times progress, so 0.25 draws a quarter
        // ring.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frame updates once the view has left the window.
        cancel();
        super.onDetachedFromWindow();
    }
}
