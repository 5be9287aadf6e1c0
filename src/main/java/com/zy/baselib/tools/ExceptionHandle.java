/*
 * Sorts a request failure by its class into one ResponeThrowable with a code and short message,
 * checking HTTP, timeout, connection, parsing and certificate errors in that order and falling
 * back to UNKNOWN.
 */
package com.zy.baselib.tools;

import android.content.Context;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * 把请求中的异常归为带错误码的 {@link ResponeThrowable}
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int TIMEOUT_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int PARSE_ERROR = 1003;
    public static final int SSL_ERROR = 1005;

    private ExceptionHandle() {
    }

    public static ResponeThrowable handleException(Throwable e, Context context) {
        if (e instanceof HttpException) {
            // The HTTP status becomes the code, so a 404 response gives 404 beside the 1000-range
            // codes.
            return new ResponeThrowable(e, ((HttpException) e).code(), "http error");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "timeout");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "network error");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponeThrowable(e, PARSE_ERROR, "parse error");
        } else if (e instanceof SSLHandshakeException) {
            return new ResponeThrowable(e, SSL_ERROR, "certificate error");
        }
        // Falls back to the exception's own message, or to a fixed one when it has none.
        return new ResponeThrowable(e, UNKNOWN, e.getMessage() == null ? "unknown error" : e.getMessage());
    }

    public static class ResponeThrowable extends Exception {
        private final int code;

        public ResponeThrowable(Throwable cause, int code, String message) {
            // The original exception stays available as the cause.
            super(message, cause);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
