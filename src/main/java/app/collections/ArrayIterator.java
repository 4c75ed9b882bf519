/*
 * hasNext and next both advance through the shared position, so either may be called first without
 * changing the result. remove throws for every kind. ReadOnlyListIterator builds on kind 0 and
 * also moves position backwards.
 */
package app.collections;

import app.sequence.IndexedIterable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.collections.AbstractList;
import java.util.NoSuchElementException;

/**
 * Read-only iterator with three kinds. Kind 0 walks an AbstractList by index, kind 1 walks an
 * array, and kind 2 wraps another iterator after dropping `position` leading elements.
 */
public class ArrayIterator implements Iterator {
    public final int kind;
    /**
     * For kinds 0 and 1, the index of the next element. For kind 2, how many leading elements are
     * still to be dropped, counting down to 0.
     */
    public int position;
    public final Object source;

    public ArrayIterator(AbstractList readOnlyList) {
        this.kind = 0;
        this.source = readOnlyList;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.position < ((AbstractList) this.source).size();
            case 1:
                return this.position < ((Object[]) this.source).length;
            default:
                // skips the leading elements that are still to be dropped
                while (true) {
                    int i = this.position;
                    Iterator it = (Iterator) this.source;
                    // With offset 2 over a, b, c, the first call drops a and b, leaves position 0
                    // and returns true. An offset past the end drops everything and returns false.
                    if (i <= 0 || !it.hasNext()) {
                        return it.hasNext();
                    }
                    it.next();
                    this.position--;
                }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Checking through hasNext leaves position unchanged once the list is exhausted.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                AbstractList readOnlyList = (AbstractList) this.source;
                int i = this.position;
                this.position = i + 1;
                return readOnlyList.get(i);
            case 1:
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    return objArr[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoing the increment keeps position at the array length, so hasNext stays
                    // false and every later next throws the same way.
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                while (true) {
                    int i3 = this.position;
                    Iterator it = (Iterator) this.source;
                    if (i3 <= 0 || !it.hasNext()) {
                        // After the drop, the call goes to the wrapped iterator, so an exhausted
                        // source throws its own NoSuchElementException.
                        return it.next();
                    }
                    it.next();
                    this.position--;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ArrayIterator(Object[] objArr) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.source = objArr;
    }

    public ArrayIterator(IndexedIterable indexedIterable) {
        this.kind = 2;
        // Takes a fresh iterator of the wrapped iterable at once; its offset becomes the drop
        // count.
        this.source = indexedIterable.iterable.iterator();
        this.position = indexedIterable.offset;
    }
}
