/*
 * Converts between dp and px using the display density, rounding by adding 0.5 before truncating;
 * 10dp at density 2.75 gives 28px.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
