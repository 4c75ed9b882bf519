package app.callback;

import com.google.gson.JsonIOException;

/**
 * The instance factory of a type that cannot be made (no usable constructor): each construct call
 * fails with the message that says why.
 */
public final class ErrorFactory implements InstanceFactory {
    public final String message;
    public final int kind;

    public ErrorFactory(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
