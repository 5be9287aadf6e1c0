/* Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose registerApp loads a native library the JVM has not): no Weibo app is installed here. */
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
    public String defaultText;
}
