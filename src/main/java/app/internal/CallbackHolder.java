package app.internal;

/**
 * Runs one request at a time: current is the running one, next the one waiting. Both change under
 * lock; a waiting request that is dropped is cancelled through cancelRequest.
 */
public abstract class CallbackHolder {
    public final Object lock = new Object();
    public Object current;
    public PendingRequest next;

    public abstract void cancelRequest(PendingRequest request);
}
