/* Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose registerApp loads a native library the JVM has not): no Weibo app is installed here. */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
