package app.http;

import java.io.IOException;

import http.HttpResponse;
import http.NetworkCall;

/**
 * The outcome of a call that is not parsed: its failure or its response.
 */
public interface NetworkCallback {
    void onFailure(NetworkCall call, IOException e);

    void onResponse(NetworkCall call, HttpResponse response) throws IOException;
}
