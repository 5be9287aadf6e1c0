/*
 * Stand-in for the Weibo SDK (io.github.sinaweibosdk, served but its sign-in loads a native library the JVM
 * lacks): the app's handle on Weibo. Weibo is the com.sina.weibo app on the device: a post is handed to it
 * as a text share; without it, sign-in fails and nothing is shared.
 */
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    private static final String WEIBO = "com.sina.weibo";

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private final Context app = context.getApplicationContext();

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public void setLoggerEnable(boolean enable) {
            }

            @Override
            public boolean isWBAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WEIBO, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public void authorize(WbAuthListener listener) {
                if (isWBAppInstalled()) listener.onCancel();
                else listener.onError(new UiError(-1, "Weibo is not installed"));
            }

            @Override
            public void authorizeCallback(int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                if (!isWBAppInstalled()) return;
                String text = message.mediaObject == null ? message.textObject.text
                        : message.mediaObject.title + "\n" + message.mediaObject.actionUrl;
                app.startActivity(new Intent(Intent.ACTION_SEND).setPackage(WEIBO).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
            }
        };
    }
}
