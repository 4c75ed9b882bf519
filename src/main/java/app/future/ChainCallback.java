package app.future;

/**
 * Told the outcome of a future once it is done (FutureCallbackTask calls it): its value, or why it failed or
 * was cancelled.
 */
public interface ChainCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
