package callbacks;

import java.io.IOException;

import http.HttpResponse;
import http.NetworkCall;

/**
 * The callback of an asynchronous call: parseNetworkResponse turns the response into a result on
 * the network thread, then onResponse (or onError, when the call or the parsing failed) runs on
 * the main thread.
 */
public abstract class HttpCallback {
    public abstract Object parseNetworkResponse(HttpResponse response, int id) throws IOException;

    public abstract void onError(NetworkCall call, Exception e, int id);

    public abstract void onResponse(Object result, int id);
}
