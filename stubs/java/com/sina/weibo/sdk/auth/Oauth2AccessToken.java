/*
 * Stand-in for the Weibo SDK (io.github.sinaweibosdk, served but its sign-in loads a native library the JVM
 * lacks): the token a sign-in gives.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
