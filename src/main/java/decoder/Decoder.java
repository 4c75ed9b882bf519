package decoder;

import app.decode.ChecksumMismatchException;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Kind 1: MaxiCode's error correction, as zxing core's MaxiCode decoder does it (Reed-Solomon over GF(64),
 * zxing's decoder): codewords from start, all of them (mode 0) or every other one (mode 1 the even, mode 2
 * the odd ones), are corrected in place.
 */
public final class Decoder {
    public final int kind;
    private final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    public Decoder(int kind) {
        this.kind = kind;
    }

    /** Returns how many codewords were corrected. */
    public int correct(int start, int dataCodewords, int ecCodewords, int mode, byte[] codewordBytes)
            throws ChecksumMismatchException {
        int codewords = dataCodewords + ecCodewords;
        int divisor = mode == 0 ? 1 : 2;
        int[] received = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                received[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        int corrected;
        try {
            corrected = rsDecoder.decodeWithECCount(received, ecCodewords / divisor);
        } catch (ReedSolomonException e) {
            throw ChecksumMismatchException.getInstance();
        }
        for (int i = 0; i < dataCodewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte) received[i / divisor];
            }
        }
        return corrected;
    }
}
