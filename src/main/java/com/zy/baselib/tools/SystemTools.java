/*
 * Reads the screen's pixel width and height from the display metrics of the given context's
 * resources; a null context throws NullPointerException.
 */
package com.zy.baselib.tools;

import android.content.Context;

public class SystemTools {
    private SystemTools() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
