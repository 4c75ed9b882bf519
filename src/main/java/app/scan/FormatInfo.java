package app.scan;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * A QR code's format information: its error-correction level and data mask, as zxing's
 * FormatInformation.
 */
public final class FormatInfo {
    /** 1 to 4 for the levels L, M, Q, H */
    public final int errorCorrectionLevel;
    public final int dataMask;

    private FormatInfo(int data) {
        this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((data >> 3) & 3).ordinal() + 1;
        this.dataMask = data & 7;
    }

    /**
     * The format whose masked 15-bit code differs from either copy read in at most 3 bits, the
     * nearest one; null when none is that near.
     */
    public static FormatInfo decode(int maskedBits1, int maskedBits2) {
        int bestDifference = Integer.MAX_VALUE;
        int bestData = 0;
        for (int data = 0; data < 32; data++) {
            int code = maskedCode(data);
            int difference = Math.min(Integer.bitCount(maskedBits1 ^ code), Integer.bitCount(maskedBits2 ^ code));
            if (difference < bestDifference) {
                bestDifference = difference;
                bestData = data;
            }
        }
        return bestDifference <= 3 ? new FormatInfo(bestData) : null;
    }

    /** The 5 data bits, their BCH remainder under x^10+x^8+x^5+x^4+x^2+x+1, XOR the QR format mask. */
    private static int maskedCode(int data) {
        int remainder = data << 10;
        for (int bit = 14; bit >= 10; bit--) {
            if ((remainder >>> bit & 1) != 0) {
                remainder ^= 0x537 << (bit - 10);
            }
        }
        return (data << 10 | remainder) ^ 0x5412;
    }
}
