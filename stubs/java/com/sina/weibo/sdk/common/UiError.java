/* Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose registerApp loads a native library the JVM has not): no Weibo app is installed here. */
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
