/*
 * A ClassCastException subtype that only carries the given message.
 */
package P4;

public final class TypeCastException extends ClassCastException {
    public TypeCastException(String message) {
        super(message);
    }
}
