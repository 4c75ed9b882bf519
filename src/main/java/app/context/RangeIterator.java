/*
 * Walks an inclusive arithmetic progression from a start value to an end value by a fixed step,
 * handing each value out as a boxed Integer or, for the char constructor, as a Character. Each
 * constructor decides once whether the range is empty. After that, next() returns current and
 * either advances it by step or, on reaching end, clears more so the following hasNext() reports
 * false.
 */
package app.context;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class RangeIterator implements Iterator {
    /**
     * True while at least one value is left; next() clears it when it returns the value equal to
     * end.
     */
    public boolean more;
    public final int step;
    public int current;
    public final int end;
    // 0 yields characters, 1 yields integers
    public final int kind;

    public RangeIterator(int start, int end, int step) {
        this.kind = 1;
        this.step = step;
        this.end = end;
        boolean z = true;
        // A positive step needs start <= end and a non-positive step needs start >= end. For
        // example, (5, 1, 1) is empty and (5, 1, -1) yields 5, 4, 3, 2, 1.
        if (step > 0 ? start > end : start < end) {
            z = false;
        }
        this.more = z;
        this.current = z ? start : end;
    }

    @Override
    public boolean hasNext() {
        return this.more;
    }

    @Override
    public Object next() {
        int i = this.current;
        if (i == this.end) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.current = this.step + i;
        }
        switch (this.kind) {
            case 0:
                return (char) i;
            default:
                return Integer.valueOf(i);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public RangeIterator(char end, int step) {
        this.kind = 0;
        this.step = step;
        this.end = end;
        // The start is fixed at 1 and compared with end under the same rule as the int
        // constructor.
        this.more = step > 0 ? Intrinsics.compare(1, end) <= 0 : Intrinsics.compare(1, end) >= 0;
        this.current = this.more ? 1 : end;
    }
}
