package app.common;

import com.google.zxing.common.BitSource;

/**
 * Reads bits from a byte array, most significant first, as zxing's BitSource, which does it.
 */
public final class ArrayView {
    public final BitSource source;

    public ArrayView(byte[] bytes) {
        this.source = new BitSource(bytes);
    }

    public int readBits(int numBits) {
        return source.readBits(numBits);
    }

    public int available() {
        return source.available();
    }
}
