package app.errors;

/** A camera control became inactive before the operation finished. */
public final class InactiveException extends Exception {
    public InactiveException(String message) {
        super(message);
    }
}
