package app.handler;

/** Told how a future ended: its result, or why it failed. */
public interface HttpResponseHandler {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
