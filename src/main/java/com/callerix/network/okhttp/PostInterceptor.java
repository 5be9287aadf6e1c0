/*
 * Logs the URL and body of POST requests through Timber and forwards every request unchanged.
 */
package com.callerix.network.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import timber.log.Timber;

/**
 * 记录POST请求的地址与请求体
 */
public class PostInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if ("POST".equals(request.method()) && request.body() != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a separate buffer and read as UTF-8 only for the log.
            request.body().writeTo(buffer);
            Timber.d(" request.url():%s", request.url());
            Timber.d(" request.body():%s", buffer.readUtf8());
        }
        return chain.proceed(request);
    }
}
