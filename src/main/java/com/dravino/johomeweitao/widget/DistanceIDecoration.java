/*
 * Contract for drawing a decoration of a DistanceRecyclerWheelPicker into a given rectangle on a
 * canvas with a given paint.
 */
package com.dravino.johomeweitao.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface DistanceIDecoration {
    /**
     * draw decoration of DistanceRecyclerWheelPicker
     */
    void drawDecoration(DistanceRecyclerWheelPicker picker, Canvas canvas, Rect rect, Paint paint);
}
