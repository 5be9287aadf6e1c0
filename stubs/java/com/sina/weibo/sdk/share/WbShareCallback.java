/* Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose registerApp loads a native library the JVM has not): no Weibo app is installed here. */
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
