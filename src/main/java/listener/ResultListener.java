package listener;

/**
 * Receives the parsed result of an api call, or an error code and the message to show.
 */
public interface ResultListener {
    void onSuccess(Object result);

    void onError(int code, String msg);

    default void succeed(Object result) {
        onSuccess(result);
    }

    default void fail(int code, String msg) {
        onError(code, msg);
    }
}
