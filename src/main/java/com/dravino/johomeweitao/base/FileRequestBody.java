/*
 * Wraps another RequestBody and passes its content type and length through unchanged. While
 * writing, it counts the bytes that reach the network sink and reports each step to the callback
 * as upload progress.
 */
package com.dravino.johomeweitao.base;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that tells the callback how much of it has been written.
 */
public class FileRequestBody<T> extends RequestBody {

    private final RequestBody requestBody;
    private final RetrofitCallback<T> callback;

    public FileRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing, so every progress call reports the same total; OkHttp bodies
        // that do not know their length give -1.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counted only after the delegate write returns, so a write that throws adds
                // nothing, and written reaches total only with the last chunk.
                written += byteCount;
                callback.onLoading(total, written);
            }
        };
        BufferedSink bufferedSink = Okio.buffer(counting);
        requestBody.writeTo(bufferedSink);
        // Pushes the bytes still held in the wrapping buffer through the counting sink; without it
        // the tail of the body could be neither sent nor counted.
        bufferedSink.flush();
    }
}
