package com.dravino.johomeweitao.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Logs at warning level under the fixed tag "pritaren".
     */
    public static void customLog(String msg){
        Log.w("pritaren", msg);
    }
}
