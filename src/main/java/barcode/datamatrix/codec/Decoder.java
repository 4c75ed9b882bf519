/*
 * Decodes a sampled Data Matrix grid into a ScanResult by converting it to zxing's matrix and
 * running zxing's decoder. Its two failure exceptions and its error count are mapped onto the
 * app's types.
 */
package barcode.datamatrix.codec;

import app.decode.ChecksumMismatchException;
import app.imaging.BitMatrix;
import app.imaging.ScanResult;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;

import errors.DecodeException;

/**
 * Reads, corrects and decodes the modules of a Data Matrix symbol, as zxing's datamatrix Decoder,
 * which does it.
 */
public final class Decoder {
    public final int kind;

    public Decoder(int kind) {
        this.kind = kind;
    }

    public ScanResult decode(BitMatrix bits) throws DecodeException, ChecksumMismatchException {
        DecoderResult decoded;
        try {
            decoded = new com.google.zxing.datamatrix.decoder.Decoder().decode(bits.toZxing());
        } catch (FormatException e) {
            throw DecodeException.getInstance();
        } catch (ChecksumException e) {
            // A ChecksumException means error correction could not repair the codewords; it maps
            // to a separate exception so callers can tell it from a malformed symbol.
            throw ChecksumMismatchException.getInstance();
        }
        ScanResult result = new ScanResult(decoded.getRawBytes(), decoded.getText(), decoded.getByteSegments(), decoded.getECLevel(),
                decoded.getStructuredAppendSequenceNumber(), decoded.getStructuredAppendParity(), decoded.getSymbologyModifier());
        Integer errors = decoded.getErrorsCorrected();
        // A null count from zxing becomes 0 corrected errors.
        result.errorsCorrected = errors == null ? 0 : errors;
        return result;
    }
}
