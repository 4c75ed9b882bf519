/*
 * Decodes an Aztec symbol from a binary bitmap into a DecodeResult with metadata. Detection and
 * decoding run first with the detector flag false and, if that produces no decoder result, again
 * with it true. If both attempts fail, an error from the first attempt is rethrown in preference
 * to the second attempt's error. Any result-point callback in the hints receives the located
 * points. The errors-corrected metadata adds the decoder's count to the detector's codewordCount.
 */
package barcode.aztec;

import app.imaging.ScanResult;

import com.google.zxing.BarcodeFormat;
import barcode.BarcodeReader;
import barcode.BinaryBitmap;
import errors.DecodeException;
import com.google.zxing.DecodeHintType;
import barcode.DecodeResult;
import barcode.DetectionException;
import com.google.zxing.ResultMetadataType;
import barcode.ResultPoint;
import com.google.zxing.ResultPointCallback;
import barcode.aztec.decoder.AztecDecoder;
import barcode.aztec.detector.DetectorCore;

import java.util.ArrayList;
import java.util.EnumMap;

public final class AztecWriter implements BarcodeReader {

    /**
     * No state is kept between decodes, so there is nothing to reset.
     */
    @Override
    public final void reset() {
        // do nothing
    }

    @Override
    public final DecodeResult decode(BinaryBitmap binaryBitmap, EnumMap decodeHintTypeObjectEnumMap) {
        try {
            DetectorCore detector = new DetectorCore(binaryBitmap.getMatrix());
            ScanResult decoderResult = null;
            int errorsCorrected = 0;
            ResultPoint[] points = null;
            DetectionException detectFormatError;
            DecodeException decodeFormatError;
            try {
                AztecEncodingResult detectorResult = detector.detectCore(false);
                points = detectorResult.segments;
                errorsCorrected = detectorResult.codewordCount;
                decoderResult = new AztecDecoder().decoder(detectorResult);
                decodeFormatError = null;
                detectFormatError = null;
            } catch (DetectionException ex) {
                detectFormatError = ex;
                decodeFormatError = null;
            } catch (DecodeException ex) {
                decodeFormatError = ex;
                detectFormatError = null;
            }
            // A null result here means the first attempt threw, and exactly one of the two saved
            // errors is set.
            if (decoderResult == null) {
                try {
                    AztecEncodingResult detectorResult = detector.detectCore(true);
                    points = detectorResult.segments;
                    errorsCorrected = detectorResult.codewordCount;
                    decoderResult = new AztecDecoder().decoder(detectorResult);
                } catch (DetectionException | DecodeException e) {
                    // A detection error from the first attempt wins first, then a decode error
                    // from it. Only when neither is set does the second attempt's exception
                    // escape.
                    if (detectFormatError != null) {
                        throw detectFormatError;
                    }
                    if (decodeFormatError != null) {
                        throw decodeFormatError;
                    }
                    throw e;
                }
            }
            // The callback runs only when the hint map is present and holds a non-null value for
            // this key. Each point is converted to its zxing form before it is reported.
            if (decodeHintTypeObjectEnumMap != null && decodeHintTypeObjectEnumMap.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK) != null) {
                ResultPointCallback callback = (ResultPointCallback) decodeHintTypeObjectEnumMap.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                for (com.google.zxing.ResultPoint point : ResultPoint.toZxing(points)) {
                    callback.foundPossibleResultPoint(point);
                }
            }
            BarcodeFormat format = BarcodeFormat.AZTEC;
            System.currentTimeMillis();
            byte[] rawBytes = decoderResult.rawBytes;
            String text = decoderResult.text;
            DecodeResult decodeResult = new DecodeResult(text, rawBytes, points, format, 0);
            ArrayList byteSegments = (ArrayList) decoderResult.byteSegments;
            if (byteSegments != null) {
                decodeResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = decoderResult.ecLevel;
            if (ecLevel != null) {
                decodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            // For example, a decoder count of 2 plus a detector codewordCount of 3 records 5
            // errors corrected.
            int totalErrors = ((Integer) decoderResult.errorsCorrected).intValue() + errorsCorrected;
            decodeResult.putMetadata(ResultMetadataType.ERRORS_CORRECTED, totalErrors);
            // The identifier is "]z" followed by the decoder's modifier; a modifier of 0 gives
            // "]z0".
            decodeResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.symbologyModifier);
            return decodeResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows reader exceptions unchanged without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
