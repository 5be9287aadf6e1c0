/*
 * Turns a view holder's layout position into an item position when an LRecyclerViewAdapter has
 * headers. It also sets the Resources locale from the short codes "en", "cn" and "kr". A chosen
 * code is kept as a string in the shared-preferences file named by FileName, and getLanguage reads
 * it back. Both locale methods change the context's existing Resources configuration in place.
 */
package com.github.jdsjlzx.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.Locale;

public class RecyclerViewUtils {
    /**
     * saveLanguage and getLanguage share this file name. Under a new name no value is found, so
     * getLanguage returns "cn".
     */
    protected static String FileName = "app";

    public static int getLayoutPosition(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && (adapter instanceof LRecyclerViewAdapter)) {
            LRecyclerViewAdapter lRecyclerViewAdapter = (LRecyclerViewAdapter) adapter;
            int headerViewsCount = lRecyclerViewAdapter.getHeaderViewsCount();
            // With headers, the header count plus one more is subtracted. For example, 2 headers
            // and layout position 5 give 5 - 3 = 2. With no headers, or another adapter type, the
            // layout position is returned unchanged.
            if (headerViewsCount > 0) {
                return viewHolder.getLayoutPosition() - (headerViewsCount + 1);
            }
        }
        return viewHolder.getLayoutPosition();
    }

    public static void updateLibLanguage(Context context, String language) {
        // Only stores the code under the fixed key "language"; the current configuration is not
        // touched.
        saveLanguage(context, "language", language);
    }

    public static void attachBaseContext(Context context, String language) {
        // API 24 and up go to createConfigurationResources and older releases to applyLanguage;
        // the two bodies are the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationResources(context, language);
        } else {
            applyLanguage(context, language);
        }
    }

    public static void applyLanguage(Context context, String language) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // 65535 is the largest char value and means no match. The hash codes 3179, 3241 and 3431
        // are the String hashes of "cn", "en" and "kr". For example, "cn" gives 99*31 + 110 =
        // 3179. The equals checks are still needed because other strings can share a hash.
        char languageIndex = 65535;
        int hashCode = language.hashCode();
        if (hashCode != 3179) {
            if (hashCode != 3241) {
                if (hashCode == 3431 && language.equals("kr")) {
                    languageIndex = 2;
                }
            } else if (language.equals("en")) {
                languageIndex = 0;
            }
        } else if (language.equals("cn")) {
            languageIndex = 1;
        }
        // Any other code leaves the locale as it was, but updateConfiguration still runs.
        if (languageIndex != 0) {
            if (languageIndex != 1) {
                if (languageIndex == 2) {
                    // setLocale exists from API 17; older releases assign the public locale field
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        configuration.setLocale(Locale.KOREA);
                    } else {
                        configuration.locale = Locale.KOREA;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
            } else {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(Locale.ENGLISH);
        } else {
            configuration.locale = Locale.ENGLISH;
        }
        resources.updateConfiguration(configuration, displayMetrics);
    }

    private static void createConfigurationResources(Context context, String language) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Repeats applyLanguage's mapping step for step, so a change to the supported codes has to
        // be made in both methods.
        char languageIndex = 65535;
        int hashCode = language.hashCode();
        if (hashCode != 3179) {
            if (hashCode != 3241) {
                if (hashCode == 3431 && language.equals("kr")) {
                    languageIndex = 2;
                }
            } else if (language.equals("en")) {
                languageIndex = 0;
            }
        } else if (language.equals("cn")) {
            languageIndex = 1;
        }
        if (languageIndex != 0) {
            if (languageIndex != 1) {
                if (languageIndex == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        configuration.setLocale(Locale.KOREA);
                    } else {
                        configuration.locale = Locale.KOREA;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
            } else {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(Locale.ENGLISH);
        } else {
            configuration.locale = Locale.ENGLISH;
        }
        resources.updateConfiguration(configuration, displayMetrics);
    }

    public static void saveLanguage(Context context, String key, String value) {
        try {
            // commit writes synchronously, and any failure is only printed, so the caller cannot
            // tell whether the value was saved.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(FileName, Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(key, value);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLanguage(Context context, String key) {
        try {
            // Returns "cn" when the key is missing, and also when reading throws.
            return context.getApplicationContext().getSharedPreferences(FileName, Context.MODE_MULTI_PROCESS).getString(key, "cn");
        } catch (Exception e) {
            e.printStackTrace();
            return "cn";
        }
    }
}
