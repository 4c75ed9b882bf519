/*
 * Receives a network call's outcome: its response, or an IOException on failure.
 */
package app.tls2;

import java.io.IOException;

import http.HttpResponse;
import http.NetworkCall;

public interface Callback {

    void onResponse(NetworkCall networkCall, HttpResponse httpResponse) throws IOException;

    void onFailure(NetworkCall networkCall, IOException ioException);

}
