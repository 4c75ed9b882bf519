package H2;

/**
 * Thrown when no barcode is found where one was looked for, as zxing's NotFoundException.
 */
public final class break__2 extends Exception {
    private static final break__2 INSTANCE = new break__2();

    private break__2() {
        super(null, null, false, false);
    }

    /** getNotFoundInstance() */
    public static break__2 if__3() {
        return INSTANCE;
    }
}
