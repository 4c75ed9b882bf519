/*
 * Extends the kind-0 ArrayIterator, so hasNext and next come from the parent and share one
 * position with previous, giving a ListIterator that never changes the list.
 */
package app.collections;

import java.util.ListIterator;
import kotlin.collections.AbstractList;
import java.util.NoSuchElementException;

/**
 * Bidirectional read-only iterator over an AbstractList. Position is the index that next returns,
 * and previous steps back before reading.
 */
public final class ReadOnlyListIterator extends ArrayIterator implements ListIterator {
    public final AbstractList list;

    public ReadOnlyListIterator(AbstractList readOnlyList, int i) {
        super(readOnlyList);
        this.list = readOnlyList;
        AbstractList.Companion collectionCompanion = AbstractList.Companion;
        int size = readOnlyList.size();
        collectionCompanion.getClass();
        // Accepts a start from 0 to size inclusive and throws IndexOutOfBoundsException otherwise;
        // position is set only after this check passes.
        collectionCompanion.checkPositionIndex$kotlin_stdlib(i, size);
        this.position = i;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // On a, b, c started at 3, previous returns c and leaves position 2, so next would return
        // c again.
        if (hasPrevious()) {
            AbstractList readOnlyList = this.list;
            int i = this.position - 1;
            this.position = i;
            return readOnlyList.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At the start this is -1, as ListIterator requires.
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
