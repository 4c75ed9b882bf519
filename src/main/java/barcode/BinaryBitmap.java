package barcode;

import app.imaging.BitMatrix;
import app.imaging.ImageBinarizer;

/**
 * An image turned into black and white by a binarizer, as zxing's BinaryBitmap; the matrix is
 * made once and shared by every reader that asks.
 */
public final class BinaryBitmap {
    public final ImageBinarizer binarizer;
    public BitMatrix matrix;

    public BinaryBitmap(ImageBinarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    public BitMatrix getBlackMatrix() {
        if (matrix == null) {
            matrix = binarizer.buildMatrix();
        }
        return matrix;
    }

    /** getBlackMatrix(), under the name the Aztec reader uses */
    public BitMatrix getMatrix() {
        return getBlackMatrix();
    }
}
