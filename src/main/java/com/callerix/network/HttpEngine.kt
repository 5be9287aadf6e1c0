/*
 * Abstraction for building Retrofit services over a configurable OkHttp client builder.
 */
package com.callerix.network

import android.content.Context

import okhttp3.OkHttpClient

interface HttpEngine {
    fun <T> create(service: Class<out T>, context: Context, baseUrl: String): T
    fun getOkHttpClient(): OkHttpClient.Builder
}
