package com.dravino.johomeweitao.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Ignores a second tap that comes within half a second of the last accepted one; the accepted tap
 * checked again while its click is still being handled (a handler that checks twice) is not a
 * second tap.
 */
public class CheckDoubleClick {

    private static long lastClickTime;
    private static boolean handlingTap;

    public static synchronized boolean isFastDoubleClick() {
        if (handlingTap) {
            return false;
        }
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 0 && time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        handlingTap = true;
        new Handler(Looper.getMainLooper()).post(CheckDoubleClick::tapHandled);
        return false;
    }

    private static synchronized void tapHandled() {
        handlingTap = false;
    }
}
