package app.response;

import listener.ResultListener;

/**
 * The result of an api call (a ResultListener) as TaskHolder and ActionDispatcher take it, under
 * their names; each name hands on to the next, so the api classes may call any of them.
 */
public interface ResponseCallback extends ResultListener {
    default void onResult(Object result) {
        onUploadLogSuccess(result);
    }

    default void onUploadLogSuccess(Object result) {
        onSuccess(result);
    }

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onUploadLogFailed(int code, String msg) {
        onError(code, msg);
    }

    @Override
    default void onError(int code, String msg) {
        onUploadLogFailed(code, msg);
    }
}
