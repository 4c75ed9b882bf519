package P4;

/**
 * Error subclass that carries only a message.
 */
public final class case__2 extends Error {
    public case__2(String message) {
        super(message);
    }
}
