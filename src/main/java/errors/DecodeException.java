package errors;

import barcode.ReaderException;

/**
 * Thrown when a barcode's data do not follow its format, as zxing's FormatException: one shared
 * instance without a stack trace, under both names the readers call.
 */
public final class DecodeException extends ReaderException {
    private static final DecodeException INSTANCE = new DecodeException();

    private DecodeException() {
    }

    public static DecodeException create() {
        return INSTANCE;
    }

    public static DecodeException getInstance() {
        return INSTANCE;
    }
}
