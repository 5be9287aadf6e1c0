package com.pritaren.photoarticle.unitls

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Lists kept as JSON in the SDK's preferences.
 */
object SPUtils {
    private const val SP_NAME = "johomesdk"

    /**
     * An empty list when nothing is stored under key.
     */
    fun <T> getDataList(context: Context, key: String, cls: Class<T>): MutableList<T> {
        val json = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null)
            ?: return mutableListOf()
        return Gson().fromJson(json, TypeToken.getParameterized(MutableList::class.java, cls).type)
    }

    fun <T> setDataList(context: Context, key: String, list: List<T>) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putString(key, Gson().toJson(list)).apply()
    }
}
