/*
 * Turns an Aztec symbol that has already been found and sampled into a ScanResult by rebuilding
 * zxing's detector result and running zxing's decoder on it.
 */
package barcode.aztec.decoder;

import app.imaging.ScanResult;

import barcode.ResultPoint;
import barcode.aztec.AztecEncodingResult;

import com.google.zxing.FormatException;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.common.DecoderResult;

import errors.DecodeException;

/**
 * Corrects and decodes the sampled modules of an Aztec symbol, as zxing's aztec Decoder, which
 * does it.
 */
public final class AztecDecoder {
    public ScanResult decoder(AztecEncodingResult detected) throws DecodeException {
        DecoderResult decoded;
        try {
            // The arguments go to zxing's constructor by position, so reordering them changes how
            // the symbol is read.
            decoded = new Decoder().decode(new AztecDetectorResult(detected.symbolBits.toZxing(), ResultPoint.toZxing(detected.segments),
                    detected.compact, detected.wordCount, detected.layers, detected.codewordCount));
        } catch (FormatException e) {
            // Any format failure becomes the one shared DecodeException, with no cause kept.
            throw DecodeException.getInstance();
        }
        ScanResult result = new ScanResult(decoded.getRawBytes(), decoded.getText(), decoded.getByteSegments(), decoded.getECLevel(),
                decoded.getStructuredAppendSequenceNumber(), decoded.getStructuredAppendParity(), decoded.getSymbologyModifier());
        Integer errors = decoded.getErrorsCorrected();
        // A missing error count is reported as 0.
        result.errorsCorrected = errors == null ? 0 : errors;
        return result;
    }
}
