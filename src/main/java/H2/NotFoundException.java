package H2;

import barcode.ReaderException;

/**
 * Thrown when no barcode is found where one was looked for, as zxing's NotFoundException.
 */
public final class NotFoundException extends ReaderException {
    private static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
    }

    public static NotFoundException getNotFoundInstance() {
        return INSTANCE;
    }
}
