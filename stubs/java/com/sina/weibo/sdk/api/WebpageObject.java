/*
 * Stand-in for the Weibo SDK (io.github.sinaweibosdk, served but its sign-in loads a native library the JVM
 * lacks): a shared link.
 */
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
    public String defaultText;
}
