/*
 * Forwards each write to the wrapped sink, adds the written bytes to a running total, then posts a
 * progress task carrying this sink so listeners can read that total.
 */
package app.upload;

import app.im.DispatchTask;
import worker.ProgressNotifier;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class UploadProgressSink extends ForwardingSink {
    public final UploadRequestBody body;

    public int bytesWritten;

    public UploadProgressSink(UploadRequestBody requestBody, BufferedSink sink) {
        super(sink);
        this.bytesWritten = 0;
        this.body = requestBody;
    }

    @Override // okio.ForwardingSink, okio.Sink
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // Counts bytes only after super.write returns, so the total covers bytes already
        // forwarded.
        this.bytesWritten = (int) (((long) this.bytesWritten) + byteCount);
        ProgressNotifier.post(new DispatchTask(8, this));
    }
}
