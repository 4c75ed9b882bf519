package app.sequence;

/**
 * A source with its leading elements dropped: ArrayIterator skips offset elements of iterable.
 */
public final class IndexedIterable {
    public final Iterable iterable;
    public final int offset;

    public IndexedIterable(Iterable iterable, int offset) {
        this.iterable = iterable;
        this.offset = offset;
    }
}
