/*
 * OkHttp interceptor that inspects every response after the request has run. It stores the first
 * Set-Cookie value as a "session" string in SharedPreferences. For unencoded text bodies, it logs
 * the URL and body and broadcasts an account error event when the JSON "code" field equals
 * "10001". The body is read from a copy of the buffered source, so the caller still gets the full,
 * unconsumed response. isPlaintext decides whether the bytes look like text before anything is
 * decoded.
 */
package com.callerix.network.okhttp;

import android.content.SharedPreferences;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 网络拦截器
 */
public class NetWorkInterceptor implements Interceptor {

    private SharedPreferences mSp;
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    public NetWorkInterceptor(SharedPreferences sp) {
        mSp = sp;
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or "identity" counts as unencoded. Any other value, such as gzip, skips
        // body inspection, since the buffered bytes would not be readable text.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private void saveSession(Headers headers) {
        List<String> cookies = headers.values("Set-Cookie");
        if (cookies.isEmpty()) {
            return;
        }
        String cookie = cookies.get(0);
        int end = cookie.indexOf(";");
        // Keeps only the name=value part before the first attribute. For example, "SID=abc;
        // Path=/; HttpOnly" becomes "SID=abc", and a cookie with no ';' is stored whole. Only the
        // first Set-Cookie header is used.
        String session = end < 0 ? cookie : cookie.substring(0, end);
        mSp.edit().putString("session", session).apply();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());

        saveSession(response.headers());

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();

        if (!bodyEncoded(response.headers())) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes loads the whole body, up to end of stream, into the
            // source's buffer so it can be examined without being consumed.
            source.request(Long.MAX_VALUE);

            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    // An unsupported charset in Content-Type returns the response untouched
                    // instead of decoding it wrongly.
                    return response;
                }
            }

            //判断是否是二进制数据，可以列举其他类型
            if (!isPlaintext(buffer)) {
                return response;
            }
            // contentLength is -1 when the size is unknown, so bodies of undeclared length are
            // still logged; only bodies declared empty are skipped.
            if (contentLength != 0) {
                // Reading from a clone leaves the original buffered bytes in place for the
                // downstream reader.
                String result = buffer.clone().readString(charset);
                Timber.d(" response.url():%s", response.request().url());
                Timber.d(" response.body():%s", result);

                // A body that is not a JSON object throws JSONException, which is ignored.
                // optString returns an empty string when "code" is absent, so no event is sent in
                // that case.
                try {
                    JSONObject object = new JSONObject(result);
                    String errCode = object.optString("code");
                    if ("10001".equals(errCode)) {
                        LiveEventBus
                                .get("event_account_error", String.class)
                                .broadcast(errCode);
                    }
                } catch (JSONException ignore) {}
            }
        }

        return response;
    }

    /**
     * Samples at most the first 64 bytes and checks at most 16 code points. A body starting with
     * byte 0x00 is a non-whitespace control character and returns false, while tabs and newlines
     * pass. An empty buffer returns true.
     */
    private static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
