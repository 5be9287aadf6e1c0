/*
 * Decoration for a DistanceRecyclerWheelPicker that fills the passed rectangle with the passed
 * paint and ignores the picker argument.
 */
package com.dravino.johomeweitao.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DistanceDefaultDecoration implements DistanceIDecoration {
    @Override
    public void drawDecoration(DistanceRecyclerWheelPicker picker, Canvas canvas, Rect rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }
}
