package app.error;

/**
 * An unchecked wrapper of a failure met while starting the app's components (kind 5: an initializer
 * that could not be loaded or run).
 */
public final class WrappedException extends RuntimeException {
    public final int kind;

    public WrappedException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
