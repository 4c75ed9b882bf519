package P4;

/**
 * Error subclass that carries only a message.
 */
public final class NotImplementedError extends Error {
    public NotImplementedError(String message) {
        super(message);
    }
}
