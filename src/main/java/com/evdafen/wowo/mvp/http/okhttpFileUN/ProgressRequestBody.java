/*
 * Decorates another RequestBody: the content type and length pass straight through, and writeTo
 * sends the body through a counting sink that reports a running byte total every time bytes reach
 * the real sink.
 */
package com.evdafen.wowo.mvp.http.okhttpFileUN;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps an upload body and reports the bytes written so far to the listener.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final String id;
    private final String fileName;
    private final Listener.UploadProgressListener listener;

    public ProgressRequestBody(RequestBody body, String fileName, Listener.UploadProgressListener listener) {
        // id stays null, so the four-argument onProgress then receives null as its id.
        this(body, null, fileName, listener);
    }

    public ProgressRequestBody(RequestBody body, String id, String fileName, Listener.UploadProgressListener listener) {
        this.body = body;
        this.id = id;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Taken from the wrapped body; OkHttp uses -1 for an unknown length, and progress would
        // then report -1 as the total.
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count is updated only after super.write returns, so a write that throws adds
                // nothing.
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total, fileName);
                // Both overloads fire on each write. For example, if the buffer emits 8192 and
                // then 1808 bytes of a 10000-byte body, progress reads 8192 of 10000 and then
                // 10000 of 10000.
                listener.onProgress(written, total, id, fileName);
            }
        });
        body.writeTo(counting);
        // Without this flush, bytes still held in the wrapper's buffer would never reach sink, and
        // the final progress call would not happen.
        counting.flush();
    }
}
