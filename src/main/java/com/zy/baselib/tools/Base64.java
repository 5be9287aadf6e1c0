/*
 * Converts text to Base64 through android.util.Base64; a null text throws NullPointerException.
 */
package com.zy.baselib.tools;

import java.nio.charset.StandardCharsets;

/**
 * 字符串的Base64编码（utf-8，不换行）
 */
public class Base64 {
    private Base64() {
    }

    public static String encode(String text) {
        return android.util.Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}
