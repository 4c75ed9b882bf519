package compat;

import java.nio.ByteBuffer;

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

    /** Position of the field at vtableOffset, relative to base; 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    public int getOffset(int vtableOffset) {
        return offset(vtableOffset);
    }
}
