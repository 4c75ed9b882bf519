/*
 * Walks an AttributeResultAction's slots and yields entries, keys or values, chosen by kind. The
 * constructor records the map's modCount and calls advance so that index already points at the
 * first slot to return. Each next call checks for concurrent modification, checks that index is
 * within the map's length, records the slot as lastReturned, reads it, then calls advance again
 * for the following call. The index, lastReturned, owner and expectedModCount fields come from
 * BaseIterator.
 */
package mapview;

import compat.BaseIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator
        extends BaseIterator
        implements Iterator {
    // 0 = entries, 1 = keys, anything else = values
    public final int kind;

    public MapIterator(AttributeResultAction attributeResultAction, int n) {
        super(0);
        this.kind = n;
        Intrinsics.checkNotNullParameter(attributeResultAction, "map");
        this.owner = attributeResultAction;
        // A lastReturned of -1 marks that next has not yet returned anything.
        this.lastReturned = -1;
        this.expectedModCount = attributeResultAction.modCount;
        this.advance();
    }

    @Override
    public final Object next() {
        int n;
        switch (this.kind) {
            case 0: {
                this.checkForComodification();
                n = this.index;
                AttributeResultAction map = (AttributeResultAction) this.owner;
                // Once index reaches map.length the iteration is exhausted, and next throws
                // NoSuchElementException.
                if (n < map.length) {
                    this.index = n + 1;
                    this.lastReturned = n;
                    // The entry is a live view of slot n, so its setValue writes through to the
                    // map.
                    MapEntry mapEntry = new MapEntry(map, n);
                    this.advance();
                    return mapEntry;
                }
                throw new NoSuchElementException();
            }
            case 1: {
                this.checkForComodification();
                n = this.index;
                AttributeResultAction map = (AttributeResultAction) this.owner;
                if (n < map.length) {
                    this.index = n + 1;
                    this.lastReturned = n;
                    Object t = map.keys[n];
                    this.advance();
                    return t;
                }
                throw new NoSuchElementException();
            }
            // Any kind other than 0 or 1 leaves the switch and takes the values path below.
            default: 
        }
        this.checkForComodification();
        n = this.index;
        AttributeResultAction map = (AttributeResultAction) this.owner;
        if (n < map.length) {
            this.index = n + 1;
            this.lastReturned = n;
            Object[] values = map.values;
            // Throws if the map has no values array.
            Intrinsics.checkNotNull(values);
            Object object = values[this.lastReturned];
            this.advance();
            return object;
        }
        throw new NoSuchElementException();
    }
}
