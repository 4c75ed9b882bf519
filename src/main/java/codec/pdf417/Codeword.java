package codec.pdf417;

/**
 * A PDF417 codeword found in a row: its cluster (bucket) and value, as zxing's Codeword.
 */
public final class Codeword {
    public int bucket;
    public int value;
}
