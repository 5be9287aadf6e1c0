package com.callerix.network.tools

import com.callerix.annotations.Ignore
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Gson for what is sent to the server: fields marked [Ignore] are left out.
 */
object GsonConverter {
    @JvmStatic
    fun create(): Gson = GsonBuilder()
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Ignore::class.java) != null
            override fun shouldSkipClass(clazz: Class<*>) = false
        })
        .create()
}
