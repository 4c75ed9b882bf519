/*
 * Forwards hasNext and next to an iterator over the given delegate set, so next yields its weak
 * references, not the delegates themselves.
 */
package collection;

import java.util.Iterator;

/** Walks a delegate set. */
public class DelegateSetIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public DelegateSetIterator(DelegateSet set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
