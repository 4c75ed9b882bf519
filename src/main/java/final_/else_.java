package final_;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A small map kept as a linked list in insertion order (the mediator's sources): final__3 the
 * first entry, a the last, c the size. Callers may append entries themselves.
 */
public class else_ implements Iterable {
    public new__2 final__3;
    public new__2 a;
    public int c;

    /** The entry of key, or null. */
    public new__2 if__3(Object key) {
        for (new__2 e = final__3; e != null; e = e.b) {
            if (e.key.equals(key)) {
                return e;
            }
        }
        return null;
    }

    /** Removes key's entry; returns its value, or null. */
    public Object for__3(Object key) {
        new__2 e = if__3(key);
        if (e == null) {
            return null;
        }
        c--;
        if (e.c != null) {
            e.c.b = e.b;
        } else {
            final__3 = e.b;
        }
        if (e.b != null) {
            e.b.c = e.c;
        } else {
            a = e.c;
        }
        e.b = null;
        e.c = null;
        return e.a;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private new__2 next = final__3;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                new__2 e = next;
                next = e.b;
                return e;
            }
        };
    }
}
