package com.quabevik.android.trapezoid.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class DrawingUtils {

    /**
     * Shared buffer: measure returns this same Rect on every call, so each call overwrites the
     * previous result.
     */
    private static final Rect sRect = new Rect();

    public static Rect measure(Paint paint, String text) {
        paint.getTextBounds(text, 0, text.length(), sRect);
        return sRect;
    }

    /**
     * compute text drawing coordinate with clipRect center and text center aligned
     * @param text the text
     * @param paint the text paint
     * @param clipRect the clip rect
     * @param out the out result for drawingText
     */
    public static void computeTextDrawingCoordinate(String text,Paint paint, Rect clipRect ,RectF out){
        out.set(clipRect);
        // From here on, right holds the text width and bottom the line height (descent minus the
        // negative ascent), not edge coordinates.
        out.right = paint.measureText(text);
        out.bottom = paint.descent() - paint.ascent();

        // Centres the text in clipRect. A clip 100 wide with text 40 wide moves left by 30.
        out.left += (clipRect.width() - out.right) / 2.0f;
        out.top += (clipRect.height() - out.bottom) / 2.0f;
    }
    /**
     * draw drawable with rect center aligned
     * @param canvas the canvas
     * @param rect   containing rect
     * @param d the drawable
     */
    public static void drawCenter(Canvas canvas, Rect rect, Drawable d) {
        int dx = (rect.width() - d.getIntrinsicWidth()) / 2;
        int dy = (rect.height() - d.getIntrinsicHeight()) / 2;
        canvas.translate(rect.left, rect.top);
        canvas.translate(dx, dy);
        d.draw(canvas);
        // Undoes both translations in reverse order so the caller's canvas matrix is left as it
        // was.
        canvas.translate(-dx, -dy);
        canvas.translate(-rect.left, -rect.top);
    }


}
