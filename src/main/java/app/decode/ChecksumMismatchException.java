package app.decode;

/**
 * Thrown when a barcode's error correction cannot repair its codewords, as zxing's
 * ChecksumException: one shared instance without a stack trace.
 */
public final class ChecksumMismatchException extends Exception {
    private static final ChecksumMismatchException INSTANCE = new ChecksumMismatchException();

    private ChecksumMismatchException() {
        super(null, null, false, false);
    }

    public static ChecksumMismatchException getInstance() {
        return INSTANCE;
    }
}
