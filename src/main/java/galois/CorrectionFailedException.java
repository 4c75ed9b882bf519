package galois;

/**
 * Thrown by the Reed-Solomon decoder when the errors are too many to correct, as zxing's
 * ReedSolomonException.
 */
public final class CorrectionFailedException extends Exception {
    public CorrectionFailedException(String message) {
        super(message);
    }
}
