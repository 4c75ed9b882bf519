package geometry;

/** Two ints, first and second (TileCoord.toRange: its row and column). */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
