package http;

import java.io.IOException;

import okhttp3.Response;

/**
 * A response with its status and body as fields, read from the okhttp response, which is closed.
 */
public class HttpResponse {
    public final int code;
    public final String message;
    public final ResponseBody body;
    /** the request it answers and its headers (the IM socket's listener logs both) */
    public final okhttp3.Request request;
    public final okhttp3.Headers headers;

    public HttpResponse(Response response) throws IOException {
        this.code = response.code();
        this.message = response.message();
        try (okhttp3.ResponseBody raw = response.body()) {
            this.body = new ResponseBody(raw == null ? new byte[0] : raw.bytes());
        }
        this.request = response.request();
        this.headers = response.headers();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
