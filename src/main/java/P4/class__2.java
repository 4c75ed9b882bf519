package P4;

/**
 * ClassCastException subclass that carries only a message.
 */
public final class class__2 extends ClassCastException {
    public class__2(String message) {
        super(message);
    }
}
