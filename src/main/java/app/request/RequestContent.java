package app.request;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

/** The bytes a request of the upload client sends, and their type. */
public class RequestContent {
    public final MediaType contentType;
    public final byte[] body;

    public RequestContent(MediaType contentType, byte[] body) {
        this.contentType = contentType;
        this.body = body;
    }

    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(body);
    }
}
