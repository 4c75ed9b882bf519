/*
 * Runs one upload request asynchronously and reports its answer through finish, which stamps the
 * timing and calls the handler's onStarted. execute must come first: it stores the request, the
 * handler and a fresh TimingStats in fields that handleResponse reads later. It builds a
 * per-request client from the shared BASE client, then either enqueues the call or, when building
 * the request throws IllegalArgumentException, reports code -4 at once without sending.
 * reportFailure and handleResponse both end in finish.
 */
package app.upload;

import app.callback.ActionDispatcher;
import app.callback.MessageDispatcher;
import app.core2.ApiUrls;
import app.metrics.TimingStats;
import app.net.ResponseCallback;
import app.response.ResponseInfo;

import dns.DnsState;

import http.HttpRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.request.RequestContent;

import options.RequestOptions;

import org.json.JSONObject;

/**
 * Sends one request of the upload client over okhttp: the body through UploadRequestBody (so the
 * progress listener hears each chunk), the timing through UploadTimingListener, the host resolved
 * to the request's host record when it has one. okhttp answers ActionDispatcher (kind 22), which
 * hands a failure to reportFailure and a response to handleResponse; the handler is told the
 * answer once. The qzhuli.server setting sends every request of the upload client to this machine.
 */
public class UploadTask {
    /**
     * Shared base client; newBuilder below reuses its connection pool and dispatcher while setting
     * timeouts, listener and DNS per request.
     */
    private static final OkHttpClient BASE = new OkHttpClient();

    public Call call;
    /** the request on its way */
    public HttpRequest uploadId;
    /** told the answer */
    public ResponseCallback callback;
    public TimingStats stats;

    public void execute(HttpRequest request, RequestOptions options, Object progress, ResponseCallback handler) {
        this.uploadId = request;
        this.callback = handler;
        // A new TimingStats for each execute; the event listener and finish both write into this
        // one object.
        this.stats = new TimingStats();
        OkHttpClient.Builder client = BASE.newBuilder()
                .connectTimeout(request.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(request.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(request.writeTimeout, TimeUnit.SECONDS)
                .eventListener(new UploadTimingListener(new UploadMetrics(stats)));
        if (options != null && options.server != null) {
            MessageDispatcher lookup = new MessageDispatcher(31, new DnsState(options.server));
            // Resolves every host through the request's server record; an empty result throws
            // UnknownHostException, which errorCodeOf maps to -1003.
            client.dns(host -> {
                List addresses = lookup.lookupAddresses(host);
                if (addresses.isEmpty()) {
                    throw new UnknownHostException(host);
                }
                return (List<InetAddress>) addresses;
            });
        }
        try {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL even when no local
            // server is set, which ends in the -4 report below.
            String url = localUrl(request.url);
            stats.url = url;
            Request.Builder builder = new Request.Builder().url(url);
            String contentType = "application/octet-stream";
            if (request.headers != null) {
                // The last Content-Type entry, matched case-insensitively, becomes the body's
                // media type; without one it stays application/octet-stream.
                for (Map.Entry header : (Iterable<Map.Entry>) request.headers.entrySet()) {
                    builder.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                    if ("Content-Type".equalsIgnoreCase(String.valueOf(header.getKey()))) {
                        contentType = String.valueOf(header.getValue());
                    }
                }
            }
            RequestBody body = null;
            if (request.body != null) {
                RequestContent content = new RequestContent(MediaType.parse(contentType), request.body);
                body = new UploadRequestBody(content, new ActionDispatcher(22, progress), request.body.length);
            } else if ("POST".equals(request.method) || "PUT".equals(request.method)) {
                body = RequestBody.create(new byte[0], null);
            }
            builder.method(request.method, body);
            call = client.build().newCall(builder.build());
        } catch (IllegalArgumentException e) {
            // Reported on the calling thread; nothing is enqueued, so ActionDispatcher is never
            // told of this request.
            reportFailure(request, -4, e.getMessage(), handler);
            return;
        }
        call.enqueue(new ActionDispatcher(22, this));
    }

    /** The URL with its scheme, host and port those of the qzhuli.server setting, when it is set. */
    static String localUrl(String url) {
        String local = ApiUrls.getLocalServer();
        HttpUrl parsed = HttpUrl.get(url);
        if (local == null) {
            return url;
        }
        HttpUrl base = HttpUrl.get(local);
        return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public static int errorCodeOf(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return -1001;
        }
        if (e instanceof UnknownHostException) {
            return -1003;
        }
        // Any other IOException, such as a refused connection, maps to NETWORK_ERROR.
        return ResponseInfo.NETWORK_ERROR;
    }

    public void reportFailure(HttpRequest request, int code, String message, ResponseCallback handler) {
        ResponseInfo info = new ResponseInfo(code, message == null ? "request failed" : message, null, null, hostOf(request));
        finish(info, null, handler);
    }

    /** Reads the answer: its status, headers and JSON body (its "error" text the message of a failure). */
    public void handleResponse(Response response) {
        int code = response.code();
        HashMap headers = new HashMap();
        for (String name : response.headers().names()) {
            // Header names are lower-cased, so later lookups must use lower case; for a repeated
            // name, response.header keeps the last value.
            headers.put(name.toLowerCase(), response.header(name));
        }
        JSONObject body = null;
        String message = null;
        try {
            String text = response.body() == null ? "" : response.body().string();
            if (text.length() > 0) {
                body = new JSONObject(text);
            }
        } catch (Exception e) {
            message = "unexpected answer: " + e.getMessage();
            // An unreadable body turns a 2xx answer into -1015 but keeps any other status: 200
            // with the text ok gives -1015, while 500 with an HTML page stays 500.
            code = code / 100 == 2 ? -1015 : code;
        } finally {
            response.close();
        }
        if (message == null && code / 100 != 2) {
            // For a non-2xx answer with no parse message: 403 with {"error":"bad token"} gives bad
            // token; otherwise the HTTP reason phrase is used.
            message = body != null && body.has("error") ? body.optString("error") : response.message();
        }
        // uploadId and callback are the fields that execute stored.
        finish(new ResponseInfo(code, message, headers, body, hostOf(uploadId)), body, callback);
    }

    private void finish(ResponseInfo info, JSONObject body, ResponseCallback handler) {
        // Covers finish reached through reportFailure or handleResponse before any execute has
        // run.
        if (stats == null) {
            stats = new TimingStats();
        }
        stats.response = info;
        stats.finish();
        // With a null handler the stats are still updated, but no one is told.
        if (handler != null) {
            handler.onStarted(info, stats, body);
        }
    }

    private static String hostOf(HttpRequest request) {
        // A null request or an unparseable URL gives a null host.
        HttpUrl url = request == null ? null : HttpUrl.parse(request.url);
        return url == null ? null : url.host();
    }
}
