package listener;

/**
 * Receives the parsed result of an api call, or an error code and the message to show. The chat
 * screen's graph-state listener takes them as onGraphStateLoaded / onGraphStateError: an
 * implementation writes one name of each pair, and the other hands on to it.
 */
public interface ResultListener {
    default void onSuccess(Object result) {
        onGraphStateLoaded(result);
    }

    default void onError(int code, String msg) {
        onGraphStateError(code, msg);
    }

    default void onGraphStateLoaded(Object result) {
        onSuccess(result);
    }

    default void onGraphStateError(int code, String msg) {
        onError(code, msg);
    }

    default void succeed(Object result) {
        onSuccess(result);
    }

    default void fail(int code, String msg) {
        onError(code, msg);
    }
}
