package app.callback2;

import response.Response;

public interface ResultCallback {
     void onStart();

     void onResponse(Response response);

     void onError(Throwable th);

     void onSuccess(Object obj);
}
