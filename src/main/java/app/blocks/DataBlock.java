package app.blocks;

/**
 * One interleaved block of a QR symbol: its data codewords followed by its error-correction ones.
 */
public final class DataBlock {
    public final int numDataCodewords;
    public final byte[] codewords;

    public DataBlock(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }
}
