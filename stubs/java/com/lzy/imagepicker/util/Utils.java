/*
 * Stand-in for the app's fork of lzy ImagePicker's Utils (com.lzy.imagepicker, not served): the
 * picker's own texts follow the app's language.
 */
package com.lzy.imagepicker.util;

import android.content.Context;

public class Utils {
    private static final String FILE = "imagepicker";

    /** language is "en", "cn" or "kr", as the app saves it */
    public static void updateLibLanguage(Context context, String language) {
        context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("language", language).apply();
    }

    public static String getLibLanguage(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("language", "cn");
    }
}
