package app.toast;

/** The surface request was cancelled before a surface was provided (the only way a camera surface session may fail). */
public final class RequestCancelledException extends RuntimeException {
    public RequestCancelledException(String message) {
        super(message);
    }

    public RequestCancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}
