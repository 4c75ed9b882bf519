package H2;

import barcode.ReaderException;

/**
 * Thrown when no barcode is found where one was looked for, as zxing's NotFoundException.
 */
public final class break__2 extends ReaderException {
    private static final break__2 INSTANCE = new break__2();

    private break__2() {
    }

    /** getNotFoundInstance() */
    public static break__2 if__3() {
        return INSTANCE;
    }
}
