/*
 * Immutable result of Aztec detection: the symbol's bit matrix, its located points, the compact
 * flag, the layer count and two word counts. AztecWriter reads the points and codewordCount from
 * it.
 */
package barcode.aztec;

import app.imaging.BitMatrix;

import barcode.ResultPoint;

public final class AztecEncodingResult {
    public final int codewordCount;
    public final boolean compact;
    public final int layers;
    public final ResultPoint[] segments;
    public final BitMatrix symbolBits;
    public final int wordCount;

    public AztecEncodingResult(BitMatrix bits, ResultPoint[] segments, boolean compact, int layers, int wordCount, int codewordCount) {
        this.symbolBits = bits;
        this.segments = segments;
        this.compact = compact;
        this.layers = layers;
        this.wordCount = wordCount;
        this.codewordCount = codewordCount;
    }
}
