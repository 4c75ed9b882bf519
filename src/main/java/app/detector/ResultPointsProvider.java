package app.detector;

import app.imaging.BitMatrix;

import barcode.DetectionException;
import barcode.ResultPoint;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * Finds the corners of the region a symbol takes in an image by growing a white rectangle from
 * its centre, as zxing's WhiteRectangleDetector, which does it.
 */
public final class ResultPointsProvider {
    public final WhiteRectangleDetector detector;

    public ResultPointsProvider(BitMatrix image) throws DetectionException {
        try {
            this.detector = new WhiteRectangleDetector(image.toZxing());
        } catch (NotFoundException e) {
            throw DetectionException.getInstance();
        }
    }

    public ResultPoint[] getPoints() throws DetectionException {
        try {
            return ResultPoint.of(detector.detect());
        } catch (NotFoundException e) {
            throw DetectionException.getInstance();
        }
    }
}
