package app.gate;

/**
 * The outcome of one request of the upload client: open when it succeeded.
 */
public interface RequestGate {
    boolean isOpen();
}
