package app.ordering;

import java.util.Comparator;

/**
 * Simple utility class to create sorters for types which implement the Comparable interface. The
 * objects are sorted based on natural order ({@link #naturalOrder}) or reverse order
 * ({@link #reverseOrder}).
 */
public final class ComparableOrdering implements Comparator {
    /**
     * Mode 0 compares in natural order; any other mode swaps the arguments, so the shared instance
     * with mode 1 sorts in reverse.
     */
    public static final ComparableOrdering naturalOrder = new ComparableOrdering(0);
    public static final ComparableOrdering reverseOrder = new ComparableOrdering(1);

    public final int mode;

    public ComparableOrdering(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the opposite shared instance rather than wrapping this one, so reversing
     * naturalOrder twice gives back naturalOrder itself.
     */
    @Override
    public final Comparator reversed() {
        switch (mode) {
            case 0:
                return reverseOrder;
            default:
                return naturalOrder;
        }
    }

    /**
     * Mode 0 casts a and mode 1 casts b to Comparable; elements that are not Comparable throw
     * ClassCastException.
     */
    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0: {
                return ((Comparable) a).compareTo(b);
            }
            default: {
                return ((Comparable) b).compareTo(a);
            }
        }
    }
}
