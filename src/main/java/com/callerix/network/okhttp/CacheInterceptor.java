/*
 * OkHttp interceptor that checks connectivity before each request and, when the device is offline,
 * rewrites the request so that only the cache can answer it.
 */
package com.callerix.network.okhttp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 无网络时只读缓存
 */
public class CacheInterceptor implements Interceptor {

    private Context mContext;

    public CacheInterceptor(Context context) {
        // Keeping the application context means the interceptor does not hold on to an Activity.
        mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // FORCE_CACHE lets OkHttp answer only from its cache, and with no stored response OkHttp
        // returns a 504 rather than going to the network. If there is no ConnectivityManager, the
        // request passes unchanged.
        if (cm != null && (info == null || !info.isConnected())) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
