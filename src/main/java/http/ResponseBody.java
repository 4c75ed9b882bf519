package http;

import java.nio.charset.StandardCharsets;

/**
 * The body of a response, read whole when the response arrives.
 */
public class ResponseBody {
    public final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public String text() {
        return string();
    }

    // read whole on arrival: nothing stays open
    public void close() {
    }
}
