package app.internal;

/** A request waiting in a CallbackHolder for its turn. */
public interface PendingRequest {
}
