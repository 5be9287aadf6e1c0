package com.dravino.johomeweitao.utils;

/**
 * Ignores a second tap that comes within half a second of the last accepted one; the same tap
 * checked again at the same instant (a handler that checks twice) is not a second tap.
 */
public class CheckDoubleClick {

    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 0 && time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
