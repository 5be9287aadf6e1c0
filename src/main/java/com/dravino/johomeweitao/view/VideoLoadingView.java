/*
 * Animates without an Animator. Each onDraw works out the phase from the clock and, while the view
 * is VISIBLE, asks for another frame, so drawing itself drives the loop.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The video's buffering line: while shown, a white line grows from the middle to both edges and
 * fades, over and over.
 */
public class VideoLoadingView extends View {

    private static final long PERIOD = 800;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VideoLoadingView(Context context) {
        this(context, null);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At 200 ms into the 800 ms period the fraction is 0.25, so the centred bar covers a
        // quarter of the width at alpha 191.
        float fraction = (SystemClock.uptimeMillis() % PERIOD) / (float) PERIOD;
        float half = getWidth() / 2f * fraction;
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
