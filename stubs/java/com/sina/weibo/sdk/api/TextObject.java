/*
 * Stand-in for the Weibo SDK (io.github.sinaweibosdk, served but its sign-in loads a native library the JVM
 * lacks): a shared text.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
