package L2;

/**
 * A two-dimensional matrix of bits, as zxing's BitMatrix, whose size its readers take from the fields.
 */
public final class for__2 {
    /** width */
    public final int final__3;
    /** height */
    public final int a;
    private final boolean[] bits;

    public for__2(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.final__3 = width;
        this.a = height;
        this.bits = new boolean[width * height];
    }

    /** get(x, y) */
    public boolean for__3(int x, int y) {
        if (x < 0 || x >= final__3) {
            throw new ArrayIndexOutOfBoundsException(x);
        }
        return bits[y * final__3 + x];
    }

    /** set(x, y) */
    public void this__3(int x, int y) {
        if (x < 0 || x >= final__3) {
            throw new ArrayIndexOutOfBoundsException(x);
        }
        bits[y * final__3 + x] = true;
    }
}
