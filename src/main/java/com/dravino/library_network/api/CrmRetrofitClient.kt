/*
 * Builds one Retrofit implementation of CrmService, lazily and once, and exposes it by delegation,
 * so callers use getInstance() as a CrmService. Its OkHttp client adds a bearer token to each
 * request, and callbacks run on the main thread.
 */
package com.dravino.library_network.api

import android.os.Handler
import android.os.Looper
import com.dravino.library_network.NetWorkApplicarion
import com.dravino.library_network.utils.SharePreferenceUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The CRM's Retrofit client: every CrmService call, sent with the logged-in realtor's token. When the setting
 * "pritaren.api" names a server, BASE_URL's host and path go under it.
 */
class CrmRetrofitClient private constructor(service: CrmService) : CrmService by service {

    companion object {
        @Volatile
        private var INSTANCE: CrmRetrofitClient? = null

        /**
         * Double-checked locking: the volatile field is re-read under the lock, so concurrent
         * first calls build only one client.
         */
        fun getInstance() = INSTANCE ?: synchronized(this) {
            INSTANCE ?: CrmRetrofitClient(create()).also { INSTANCE = it }
        }

        private fun create(): CrmService {
            val api = System.getProperty("pritaren.api")
            // The scheme and "://" of BASE_URL are dropped, and the rest is appended straight to
            // the property value.
            val baseUrl = if (api.isNullOrEmpty()) CrmService.BASE_URL else api + CrmService.BASE_URL.substringAfter("://")
            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val token = SharePreferenceUtils.getKeyString(NetWorkApplicarion.APP_CONTEXT, "userToken")
                    // The token is read for each request, so one saved after login is sent without
                    // rebuilding the client.
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                }
                .build()
            val main = Handler(Looper.getMainLooper())
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { main.post(it) }
                .build()
                .create(CrmService::class.java)
        }
    }
}
