package app.imaging;

/**
 * A two-dimensional matrix of bits, as zxing's BitMatrix: row after row of 32-bit words, which its
 * readers take from the fields.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    /** the side of a square symbol's matrix: its height */
    public final int dimension;
    /** words per row */
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.dimension = height;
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

    /** set(x, y), under the name the Data Matrix reader uses */
    public void setBit(int x, int y) {
        set(x, y);
    }

    public void flip(int x, int y) {
        bits[y * rowSize + (x / 32)] ^= 1 << (x & 0x1f);
    }

    /** Sets every bit of the rectangle of the given size whose top left corner is (left, top). */
    public void setRegion(int left, int top, int width, int height) {
        if (top < 0 || left < 0 || height < 1 || width < 1) {
            throw new IllegalArgumentException("Left and top must be nonnegative, height and width must be at least 1");
        }
        int right = left + width;
        int bottom = top + height;
        if (bottom > this.height || right > this.width) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                set(x, y);
            }
        }
    }

    /** The same bits in zxing core's BitMatrix, for the zxing code this matrix is handed to. */
    public com.google.zxing.common.BitMatrix toZxing() {
        com.google.zxing.common.BitMatrix result = new com.google.zxing.common.BitMatrix(width, height);
        com.google.zxing.common.BitArray row = new com.google.zxing.common.BitArray(width);
        for (int y = 0; y < height; y++) {
            row.clear();
            for (int word = 0; word < rowSize; word++) {
                row.setBulk(word * 32, bits[y * rowSize + word]);
            }
            result.setRow(y, row);
        }
        return result;
    }

    /** zxing core's matrix as this one */
    public static BitMatrix fromZxing(com.google.zxing.common.BitMatrix matrix) {
        BitMatrix result = new BitMatrix(matrix.getWidth(), matrix.getHeight());
        com.google.zxing.common.BitArray row = null;
        for (int y = 0; y < result.height; y++) {
            row = matrix.getRow(y, row);
            System.arraycopy(row.getBitArray(), 0, result.bits, y * result.rowSize, result.rowSize);
        }
        return result;
    }

    /** {x, y} of the first set bit, row by row; null when none is set */
    public int[] getTopLeftOnBit() {
        return toZxing().getTopLeftOnBit();
    }

    /** {x, y} of the last set bit, row by row; null when none is set */
    public int[] getBottomRightOnBit() {
        return toZxing().getBottomRightOnBit();
    }
}
