package app.common;

/** A failed image capture: what failed and, when there is one, why. */
public final class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
