package compat;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import mapview.AttributeResultAction;

/**
 * Base of the readers over flat tables (an emoji metadata entry, its list): a table at base in
 * buffer, found through the vtable before it. Map iterators (mapview) extend it too and use the
 * cursor fields.
 */
public class BaseIterator {
    public ByteBuffer buffer;
    public int base;
    public int vtableStart;
    public int vtableSize;

    // Cursor of the map iterators.
    public Object owner;
    public int index;
    public int lastReturned;
    public int expectedModCount;

    public BaseIterator() {
    }

    public BaseIterator(int index) {
        this.index = index;
    }

    // Map iterator steps (owner is a mapview.AttributeResultAction).

    /** Moves index past removed slots to the next live entry. */
    public final void advance() {
        AttributeResultAction map = (AttributeResultAction) owner;
        while (index < map.length && map.presence[index] < 0) {
            index++;
        }
    }

    public final void checkForComodification() {
        if (((AttributeResultAction) owner).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final boolean hasNext() {
        return index < ((AttributeResultAction) owner).length;
    }

    /** Removes the entry next returned last. */
    public final void remove() {
        checkForComodification();
        if (lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        AttributeResultAction map = (AttributeResultAction) owner;
        map.checkWritable();
        map.removeValueAt(lastReturned);
        lastReturned = -1;
        expectedModCount = map.modCount;
    }

    /** Position of the field at vtableOffset, relative to base; 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    public int getOffset(int vtableOffset) {
        return offset(vtableOffset);
    }
}
