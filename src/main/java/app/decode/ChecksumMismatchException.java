package app.decode;

import barcode.ReaderException;

/**
 * Thrown when a barcode's error correction cannot repair its codewords, as zxing's
 * ChecksumException: one shared instance without a stack trace.
 */
public final class ChecksumMismatchException extends ReaderException {
    private static final ChecksumMismatchException INSTANCE = new ChecksumMismatchException();

    private ChecksumMismatchException() {
    }

    public static ChecksumMismatchException getInstance() {
        return INSTANCE;
    }
}
