package common;

/** A camera operation was cancelled, e.g. because the camera is no longer active. */
public final class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
