package http;

import connection.HttpCall;

import java.io.IOException;

/** Told about the body of an exchange's request and response; the default ignores it all. */
public abstract class EventListener {
    public void requestBodyEnd(HttpCall call, long byteCount) {
    }

    public void requestFailed(HttpCall call, IOException e) {
    }

    public void responseBodyEnd(HttpCall call, long byteCount) {
    }

    public void responseFailed(HttpCall call, IOException e) {
    }
}
