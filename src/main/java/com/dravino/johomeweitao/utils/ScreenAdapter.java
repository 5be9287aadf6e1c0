package com.dravino.johomeweitao.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: the ratio of the device's screen to the design size (e.g. 1080x1920 px).
 */
public class ScreenAdapter {

    public static float scaleWidth = 1f;
    public static float scaleHeight = 1f;

    public static void init(Context context, int designWidth, int designHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        scaleWidth = (float) Math.min(metrics.widthPixels, metrics.heightPixels) / designWidth;
        scaleHeight = (float) Math.max(metrics.widthPixels, metrics.heightPixels) / designHeight;
    }
}
