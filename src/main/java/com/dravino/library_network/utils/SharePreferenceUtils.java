package com.dravino.library_network.utils;

/**
 * The CRM modules' name for the CRM's preference helper (the "app" preferences file the app's login writes).
 */
public class SharePreferenceUtils extends com.dravino.crm.util.SharePreferenceUtils {
}
