/*
 * Callbacks for a request: start, the raw response, an error, and a success value.
 */
package app.callback2;

import okhttp3.Response;

public interface ResultCallback {
     void onStart();

     void onResponse(Response response);

     void onError(Throwable th);

     void onSuccess(Object obj);
}
