package mapview;

/**
 * The map behind the mapview entries, iterators and values view: keys and values in parallel
 * arrays by slot, length slots in use, presence[slot] negative for a removed slot, size live
 * entries, modCount bumped on each structural change so the iterators can fail fast.
 */
public final class AttributeResultAction {
    public Object[] keys;
    public Object[] values;
    public int[] presence;
    public int length;
    public int size;
    public int modCount;
    public boolean readOnly;

    public AttributeResultAction(int capacity) {
        this.keys = new Object[capacity];
        this.presence = new int[capacity];
    }

    public final void checkWritable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    /** Slot of a live entry holding value (the last one if several do), or -1. */
    public final int indexOfValue(Object value) {
        for (int i = this.length - 1; i >= 0; i--) {
            if (this.presence[i] >= 0) {
                Object v = this.values == null ? null : this.values[i];
                if (v == null ? value == null : v.equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Removes the entry in slot index, key and value together. */
    public final void removeValueAt(int index) {
        this.keys[index] = null;
        if (this.values != null) {
            this.values[index] = null;
        }
        this.presence[index] = -1;
        this.size--;
        this.modCount++;
    }

    public final void clear() {
        checkWritable();
        for (int i = 0; i < this.length; i++) {
            this.keys[i] = null;
            if (this.values != null) {
                this.values[i] = null;
            }
            this.presence[i] = -1;
        }
        this.size = 0;
        this.length = 0;
        this.modCount++;
    }
}
