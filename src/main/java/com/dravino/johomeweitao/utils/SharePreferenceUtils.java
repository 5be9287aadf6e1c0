package com.dravino.johomeweitao.utils;

/**
 * The main app's preferences: the same "app" file and the same keys as the CRM module's
 * SharePreferenceUtils, so both parts read one login, language and region.
 */
public class SharePreferenceUtils extends com.dravino.crm.util.SharePreferenceUtils {
}
