package barcode;

/**
 * What a reader throws when an image gives no barcode, as zxing's ReaderException: the base of
 * the not-found, format and checksum exceptions, without stack traces.
 */
public abstract class ReaderException extends Exception {
    protected ReaderException() {
        super(null, null, false, false);
    }
}
