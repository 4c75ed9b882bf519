package bits;

/**
 * A row of bits, as zxing's BitArray: 32 to a word, lowest bit first, its length in a field.
 */
public final class BitArray {
    public final int size;
    public final int[] bits;

    public BitArray(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 0x1f))) != 0;
    }
}
