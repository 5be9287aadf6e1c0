/*
 * Stand-in for the Weibo SDK (io.github.sinaweibosdk, served but its sign-in loads a native library the JVM
 * lacks): why a sign-in or share failed.
 */
package com.sina.weibo.sdk.common;

public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
