/*
 * Adds stored headers to every outgoing request. Both values are read from the given
 * SharedPreferences on each call, so a change applies from the next request on.
 */
package com.callerix.network.okhttp;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截器：加上PritaRenSDK.addHttpHeader保存的"headers"与NetWorkInterceptor保存的"session"
 */
public class HeaderInterceptor implements Interceptor {

    private SharedPreferences mSp;

    public HeaderInterceptor(SharedPreferences sp) {
        mSp = sp;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String headers = mSp.getString("headers", null);
        if (headers != null) {
            // Text that is not a JSON object is skipped without an error, and the request goes on.
            try {
                JSONObject object = new JSONObject(headers);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    builder.header(key, object.getString(key));
                }
            } catch (JSONException ignore) {}
        }
        // The Cookie is set after the JSON headers, and header() replaces a value with the same
        // name, so a stored session wins over a "Cookie" key in "headers".
        String session = mSp.getString("session", null);
        if (session != null) {
            builder.header("Cookie", session);
        }
        return chain.proceed(builder.build());
    }
}
