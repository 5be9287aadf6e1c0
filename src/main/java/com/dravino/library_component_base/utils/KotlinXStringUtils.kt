package com.dravino.library_component_base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object KotlinXStringUtils {

    /**
     * The device id the CRM logs at start: the system's ANDROID_ID, or "" when the system has none.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
