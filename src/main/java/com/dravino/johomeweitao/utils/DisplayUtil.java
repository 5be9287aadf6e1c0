/*
 * Whole dp to px with the display density, rounded: 3dp at 1.5 gives 5px.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
