package state;

/**
 * Where the general-purpose field decoder of a GS1 DataBar Expanded symbol stands, as zxing's
 * CurrentParsingState: the bit position (row) and the encodation (col: 1 numeric, 2
 * alphanumeric, 3 ISO/IEC 646).
 */
public final class DecodeState {
    public final int kind;
    public int row;
    public int col;

    public DecodeState(int kind) {
        this.kind = kind;
    }
}
