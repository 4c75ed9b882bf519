/*
 * Sends a request's content through a progress-counting sink, so upload progress is reported as
 * OkHttp writes the body. Content type and length come from the wrapped content.
 */
package app.upload;

import app.callback.ActionDispatcher;

import java.io.IOException;

import app.request.RequestContent;

import okio.BufferedSink;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class UploadRequestBody extends RequestBody {
    public final RequestContent content;

    public final ActionDispatcher listener;

    public final long totalBytes;

    public UploadRequestBody(RequestContent content, ActionDispatcher listener, long totalBytes) {
        this.content = content;
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    @Override // u5.RequestBody
    public MediaType contentType() {
        return content.contentType;
    }

    @Override // u5.RequestBody
    public long contentLength() {
        return content.body.length;
    }

    @Override // u5.RequestBody
    public void writeTo(BufferedSink sink) throws IOException {
        // A new progress sink is built on every writeTo call, so its byte count starts again at
        // zero if OkHttp writes the body more than once.
        BufferedSink buffer = Okio.buffer(new UploadProgressSink(this, sink));
        content.writeTo(buffer);
        // Okio.buffer holds bytes until flushed; without this the tail of the body would not reach
        // the sink or the progress count.
        buffer.flush();
    }
}
