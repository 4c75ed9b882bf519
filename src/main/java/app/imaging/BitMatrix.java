package app.imaging;

/**
 * A two-dimensional matrix of bits, as zxing's BitMatrix: row after row of 32-bit words, which its
 * readers take from the fields.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    /** words per row */
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    // An x outside the row throws, as a sampler that walks off the image expects.
    public boolean get(int x, int y) {
        if (x < 0 || x >= width) {
            throw new ArrayIndexOutOfBoundsException(x);
        }
        return ((bits[y * rowSize + (x / 32)] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        if (x < 0 || x >= width) {
            throw new ArrayIndexOutOfBoundsException(x);
        }
        bits[y * rowSize + (x / 32)] |= 1 << (x & 0x1f);
    }
}
