package request;

import app.request.RequestBuilder;
import callbacks.HttpCallback;

/**
 * Runs a FormRequest in the background and hands the result to the callback on the main thread.
 */
public class AsyncRequest {
    public FormRequest request;

    public void enqueue(HttpCallback callback) {
        RequestBuilder builder = new RequestBuilder(12);
        builder.url = request.url;
        builder.params = request.params;
        builder.get = true;
        builder.build().enqueue(callback);
    }

    public void send(HttpCallback callback) {
        enqueue(callback);
    }
}
