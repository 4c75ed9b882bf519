package barcode;

/**
 * Thrown when no barcode is found where one was looked for, as zxing's NotFoundException: one
 * shared instance without a stack trace.
 */
public final class DetectionException extends ReaderException {
    private static final DetectionException INSTANCE = new DetectionException();

    private DetectionException() {
    }

    public static DetectionException getInstance() {
        return INSTANCE;
    }
}
