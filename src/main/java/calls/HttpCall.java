/*
 * Builds the okhttp Request once, in the constructor, and keeps the Call made from it. The
 * blocking execute() wraps the response in an HttpResponse. enqueue parses on okhttp's thread and
 * posts onResponse or onError to the main looper. An okhttp Call can run only once, so each
 * HttpCall serves a single execute or enqueue; cancel stops it.
 */
package calls;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.request.RequestBuilder;
import callbacks.HttpCallback;
import http.HttpResponse;
import http.NetworkCall;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The call a RequestBuilder builds, run by okhttp: execute() waits for the response,
 * execute(callback) and enqueue(callback) run it in the background and hand the result to the
 * callback on the main thread.
 */
public class HttpCall implements NetworkCall {
    /**
     * Every call shares this client, so connections and threads are pooled. It allows 10 s to
     * connect and 30 s each for reads and writes.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Created on the first post, under the class lock.
     */
    private static Handler mainHandler;

    public final RequestBuilder request;
    public final Call call;

    public HttpCall(RequestBuilder request) {
        this.request = request;
        this.call = client.newCall(toRequest(request));
    }

    /**
     * GET puts every param in the query string. Otherwise params go in a url-encoded form, or in a
     * multipart form when files are given. A null value becomes an empty string, so {page=1,
     * q=null} on GET gives ?page=1&q=.
     */
    static Request toRequest(RequestBuilder builder) {
        Map<?, ?> params = builder.params;
        if (builder.get) {
            HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
            if (params != null) {
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    url.addQueryParameter(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            return new Request.Builder().url(url.build()).get().build();
        }
        RequestBody body;
        List<?> files = builder.items;
        if (files == null || files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    form.add(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    multipart.addFormDataPart(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            for (Object item : files) {
                // Each item must be a File or the cast throws. Every file goes under the same part
                // name "file", with its own file name and a generic binary type.
                java.io.File file = (java.io.File) item;
                multipart.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(builder.url).post(body).build();
    }

    public HttpResponse execute() throws IOException {
        // The response is closed as soon as HttpResponse is built, so anything HttpResponse needs
        // from the body must be read in its constructor.
        try (Response response = call.execute()) {
            return new HttpResponse(response);
        }
    }

    public void execute(HttpCallback callback) {
        // This does not block; it is the same as enqueue.
        enqueue(callback);
    }

    public void enqueue(HttpCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(() -> callback.onError(HttpCall.this, e, 0));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    HttpResponse httpResponse = new HttpResponse(response);
                    // An unsuccessful code is thrown as an IOException so it reaches onError
                    // through the same catch; a 404 gives "request failed, response's code is :
                    // 404".
                    if (!httpResponse.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + httpResponse.code);
                    }
                    // Parsing runs here, on okhttp's dispatcher thread. Only the delivery is
                    // posted to the main thread, and the id passed is always 0.
                    Object result = callback.parseNetworkResponse(httpResponse, 0);
                    post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    post(() -> callback.onError(HttpCall.this, e, 0));
                } finally {
                    // The response is closed whether parsing succeeded or threw, so callbacks must
                    // not keep hold of its body.
                    response.close();
                }
            }
        });
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    @Override
    public String toString() {
        return "HttpCall(" + request.url + ")";
    }
}
