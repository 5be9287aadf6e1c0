/*
 * Builds Retrofit services on a lazily created singleton whose shared OkHttp builder carries
 * header, network and post interceptors, 30-second timeouts and retry on connection failure. get
 * stores the SharedPreferences before creating the instance, because init reads it for the first
 * two interceptors. Later get calls replace the stored preferences, but interceptors that were
 * already built keep the first object. Each create call copies the shared builder, adds a cache
 * interceptor for the given context, and wires in Gson conversion and RxJava3 call adapting.
 */
package com.callerix.network.okhttp

import android.content.Context
import android.content.SharedPreferences

import com.callerix.network.HttpEngine

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class OkHttpEngine : HttpEngine {
    /**
     * Changes made through getOkHttpClient reach only services created afterwards, because create
     * snapshots this builder.
     */
    private var mOkHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

    override fun <T> create(service: Class<out T>, context: Context, baseUrl: String): T {
        // Interceptors added here go on a copy of the shared builder and apply only to this
        // client.
        val clientBuilder = mOkHttpBuilder.build().newBuilder().addInterceptor(CacheInterceptor(context))
        val retrofit = Retrofit.Builder()
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(baseUrl).build()
        return retrofit.create(service)
    }

    override fun getOkHttpClient(): OkHttpClient.Builder {
        return mOkHttpBuilder
    }

    companion object {
        /**
         * 默认连接超时时长
         */
        private const val DEFAULT_CONNECT_TIMEOUT: Long = 30

        /**
         * 默认读取超时时长
         */
        private const val DEFAULT_READ_TIMEOUT: Long = 30

        /**
         * 默认写入超时时长
         */
        private const val DEFAULT_WRITE_TIMEOUT: Long = 30

        private var instance: OkHttpEngine? = null

        private fun setInstance(instance: OkHttpEngine) {
            this.instance = instance
        }

        private fun getInstance(): OkHttpEngine? {
            if (instance == null) {
                instance = OkHttpEngine()
            }
            return instance
        }

        private lateinit var mSp : SharedPreferences

        @JvmStatic
        operator fun get(sp : SharedPreferences): OkHttpEngine {
            mSp = sp
            return getInstance()!!
        }
    }

    init {
        // Interceptors run in the order they were added: header, network, post, and then the
        // per-client cache interceptor added in create.
        mOkHttpBuilder.addInterceptor(HeaderInterceptor(mSp))
        mOkHttpBuilder.addInterceptor(NetWorkInterceptor(mSp))
        mOkHttpBuilder.addInterceptor(PostInterceptor())
        //设置超时时间
        //设置默认的连接超时时间
        mOkHttpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
        //设置默认的读取超时时间
        mOkHttpBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
        //设置默认的写入超时时间
        mOkHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
        //开启重试机制
        mOkHttpBuilder.retryOnConnectionFailure(true)

    }
}
