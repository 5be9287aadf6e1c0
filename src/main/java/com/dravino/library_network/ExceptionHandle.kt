/*
 * Maps any Throwable, by its type, to a ResponseThrowable carrying one of the ERROR codes and
 * texts; BaseViewModel passes every failed request through it.
 */
package com.dravino.library_network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns whatever a request threw into a ResponseThrowable with a code and a text for the user.
 */
object ExceptionHandle {

    enum class ERROR(val code: Int, val err: String) {
        UNKNOWN(1000, "未知错误"),
        PARSE_ERROR(1001, "解析错误"),
        NETWORD_ERROR(1002, "网络错误"),
        HTTP_ERROR(1003, "协议出错"),
        TIMEOUT_ERROR(1006, "连接超时"),
        SERVER_ERROR(1007, "服务器错误"),
    }

    /**
     * A ResponseThrowable passes through unchanged, so a server refusal keeps its code. For
     * example, a SocketTimeoutException becomes 1006, and anything unmatched becomes 1000.
     */
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
        is JsonParseException, is JSONException, is ParseException -> ResponseThrowable(ERROR.PARSE_ERROR, e)
        is ConnectException, is UnknownHostException -> ResponseThrowable(ERROR.NETWORD_ERROR, e)
        is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        else -> ResponseThrowable(ERROR.UNKNOWN, e)
    }
}
