/*
 * Draws a ring progress indicator: a light grey full circle with a dark grey arc on top. The arc
 * starts at twelve o'clock and sweeps clockwise in proportion to a progress value kept within 0 to
 * 100. setProgress clamps the value and asks for a redraw, and onDraw works out the stroke and
 * circle from the current size on every pass.
 */
package com.zy.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条，进度0~100
 */
public class CircleProgressbar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int progress;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0; invalidate
        // schedules onDraw to paint the new arc.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side. A 200 by 300 view gets a 20 px stroke and an
        // oval inset 20 px from each edge, and a non-square view draws an ellipse.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mPaint.setStrokeWidth(stroke);
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(Color.DKGRAY);
        // -90 degrees is the top. Progress 25 sweeps 360 * 25 / 100 = 90 degrees, computed in
        // float so nothing is truncated.
        canvas.drawArc(mRect, -90, 360f * progress / 100, false, mPaint);
    }
}
