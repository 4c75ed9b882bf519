package app.barcode;

import app.imaging.BitMatrix;
import app.imaging.core.LuminanceSource;

import barcode.BinaryBitmap;
import barcode.DecodeResult;
import barcode.DetectionException;
import barcode.ResultPoint;

import com.google.zxing.Binarizer;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import java.util.Map;

/**
 * Decodes a black-and-white image with every reader the hints allow, as zxing's
 * MultiFormatReader. zxing core's reader does the decoding, over the matrix the app's own
 * binarizer made.
 */
public final class MultiFormatReader {
    /** zxing core's MultiFormatReader, which holds the readers the hints chose */
    public com.google.zxing.MultiFormatReader readers;

    public void setHints(Map hints) {
        readers = new com.google.zxing.MultiFormatReader();
        readers.setHints(hints);
    }

    public DecodeResult decodeInternal(BinaryBitmap image) throws DetectionException {
        if (readers == null) {
            setHints(null);
        }
        Result result;
        try {
            result = readers.decodeWithState(new com.google.zxing.BinaryBitmap(new MatrixBinarizer(image)));
        } catch (NotFoundException e) {
            throw DetectionException.getInstance();
        }
        return new DecodeResult(result.getText(), result.getRawBytes(), ResultPoint.of(result.getResultPoints()), result.getBarcodeFormat());
    }

    public void reset() {
        if (readers != null) {
            readers.reset();
        }
    }

    /** Hands zxing core the matrix of the app's binarizer; rows and matrix share its word layout. */
    private static final class MatrixBinarizer extends Binarizer {
        private final BinaryBitmap image;

        MatrixBinarizer(BinaryBitmap image) {
            super(((LuminanceSource) image.binarizer.buffer).source);
            this.image = image;
        }

        @Override
        public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
            BitMatrix matrix = blackMatrix();
            if (row == null || row.getSize() < matrix.width) {
                row = new BitArray(matrix.width);
            } else {
                row.clear();
            }
            for (int word = 0; word < matrix.rowSize; word++) {
                row.setBulk(word * 32, matrix.bits[y * matrix.rowSize + word]);
            }
            return row;
        }

        @Override
        public com.google.zxing.common.BitMatrix getBlackMatrix() throws NotFoundException {
            return blackMatrix().toZxing();
        }

        @Override
        public Binarizer createBinarizer(com.google.zxing.LuminanceSource source) {
            return new MatrixBinarizer(new BinaryBitmap(image.binarizer.newInstance(new LuminanceSource(source))));
        }

        // The app's binarizers throw the not-found exception unchecked when an image has no contrast.
        private BitMatrix blackMatrix() throws NotFoundException {
            try {
                return image.getBlackMatrix();
            } catch (Exception e) {
                if (e instanceof DetectionException) {
                    throw NotFoundException.getNotFoundInstance();
                }
                throw e;
            }
        }
    }
}
