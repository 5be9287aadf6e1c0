/*
 * Lets a RecyclerWheelPicker delegate drawing its decoration, passing the canvas, an area rect and
 * a paint.
 */
package com.dravino.johomeweitao.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IDecoration {
    /**
     * draw decoration of RecyclerWheelPicker
     */
    void drawDecoration(RecyclerWheelPicker picker, Canvas canvas, Rect rect, Paint paint);
}
