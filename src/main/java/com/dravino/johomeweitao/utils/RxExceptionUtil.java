/*
 * Maps a failed request to a Chinese message for the user, chosen by the exception's type: no
 * connection, timeout, HTTP status, data that cannot be parsed, or otherwise unknown.
 */
package com.dravino.johomeweitao.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request's error into the message shown to the user.
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        // UnknownHostException (name lookup failed) and ConnectException (connection refused) both
        // mean the server cannot be reached, so they share one message.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (e instanceof HttpException) {
            return convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    /**
     * Status 500 and above share one server-error message, and 404, 403 and 307 each have their
     * own; any other code, such as 400 or 401, returns the response's own status message.
     */
    private static String convertStatusCode(HttpException e) {
        int code = e.code();
        if (code >= 500) {
            return "服务器处理请求出错";
        } else if (code == 404) {
            return "请求地址不存在";
        } else if (code == 403) {
            return "请求被服务器拒绝";
        } else if (code == 307) {
            return "请求被重定向到其他页面";
        }
        return e.message();
    }
}
