/*
 * Tests whether a point in screen coordinates falls on a view, by placing a rectangle of the
 * view's size at the view's on-screen position.
 */
package com.dravino.johomeweitao.utils;

import android.graphics.Rect;
import android.view.View;

public class EventUtils {
    /**
     * 判断点击事件是否在控件区域内
     */
    public static boolean isInViewZone(View v, double x, double y) {
        int[] location = new int[2];
        Rect frame = new Rect();

        v.getDrawingRect(frame);
        v.getLocationOnScreen(location);
        frame.left = location[0];
        frame.top = location[1];
        frame.right = location[0] + v.getWidth();
        frame.bottom = location[1] + v.getHeight();
        // x and y are truncated to int, and the left and top edges count as inside while the right
        // and bottom edges do not. Pass raw screen coordinates such as MotionEvent.getRawX().
        return frame.contains((int) x, (int) y);
    }
}
