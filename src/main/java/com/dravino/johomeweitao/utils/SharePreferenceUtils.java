package com.dravino.johomeweitao.utils;

import android.content.Context;

/**
 * The main app's preferences: the same "app" file and the same keys as the CRM module's
 * SharePreferenceUtils, so both parts read one login, language and region.
 */
public class SharePreferenceUtils extends com.dravino.crm.util.SharePreferenceUtils {

    /**
     * The saved language, or "" before the first start has saved the device's (the application
     * and the screens then derive and save it).
     */
    public static String getLanguage(Context context, String key) {
        return getKeyString(context, key);
    }
}
