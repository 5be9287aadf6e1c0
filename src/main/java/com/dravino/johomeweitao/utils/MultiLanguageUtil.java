package com.dravino.johomeweitao.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Applies the app's language ("en", "cn" or "kr", as saved under "language") to a context.
 */
public class MultiLanguageUtil {

    /**
     * Sets the language's locale on the context's resources and returns a context built on it.
     * Any other value leaves the current locale.
     */
    public static Context attachBaseContext(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(getLocale(language, configuration.locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.createConfigurationContext(configuration);
        }
        return context;
    }

    private static Locale getLocale(String language, Locale current) {
        if ("en".equals(language)) {
            return Locale.ENGLISH;
        } else if ("cn".equals(language)) {
            return Locale.SIMPLIFIED_CHINESE;
        } else if ("kr".equals(language)) {
            return Locale.KOREA;
        }
        return current;
    }
}
