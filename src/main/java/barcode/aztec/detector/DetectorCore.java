package barcode.aztec.detector;

import app.imaging.BitMatrix;

import barcode.DetectionException;
import barcode.ResultPoint;
import barcode.aztec.AztecEncodingResult;

import com.google.zxing.NotFoundException;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.detector.Detector;

/**
 * Finds an Aztec symbol in an image and samples its modules, as zxing's aztec Detector, which
 * does it.
 */
public final class DetectorCore {
    public final Detector detector;

    public DetectorCore(BitMatrix image) {
        this.detector = new Detector(image.toZxing());
    }

    /** isMirror reads the symbol mirrored; the result's codeword count is the errors its mode message had corrected */
    public AztecEncodingResult detectCore(boolean isMirror) throws DetectionException {
        AztecDetectorResult result;
        try {
            result = detector.detect(isMirror);
        } catch (NotFoundException e) {
            throw DetectionException.getInstance();
        }
        return new AztecEncodingResult(BitMatrix.fromZxing(result.getBits()), ResultPoint.of(result.getPoints()), result.isCompact(),
                result.getNbLayers(), result.getNbDatablocks(), result.getErrorsCorrected());
    }
}
