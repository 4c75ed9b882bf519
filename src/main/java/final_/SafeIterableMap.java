package final_;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A small map kept as a linked list in insertion order (the mediator's sources): start the
 * first entry, end the last, size the count. Callers may append entries themselves.
 */
public class SafeIterableMap implements Iterable {
    public SafeIterableMapEntry start;
    public SafeIterableMapEntry end;
    public int size;

    /** The entry of key, or null. */
    public SafeIterableMapEntry get(Object key) {
        for (SafeIterableMapEntry e = start; e != null; e = e.next) {
            if (e.key.equals(key)) {
                return e;
            }
        }
        return null;
    }

    /** Removes key's entry; returns its value, or null. */
    public Object remove(Object key) {
        SafeIterableMapEntry e = get(key);
        if (e == null) {
            return null;
        }
        size--;
        if (e.previous != null) {
            e.previous.next = e.next;
        } else {
            start = e.next;
        }
        if (e.next != null) {
            e.next.previous = e.previous;
        } else {
            end = e.previous;
        }
        e.next = null;
        e.previous = null;
        return e.value;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private SafeIterableMapEntry next = start;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                SafeIterableMapEntry e = next;
                next = e.next;
                return e;
            }
        };
    }
}
