/*
 * A Map.Entry view onto one slot of an AttributeResultAction, reading the key and value arrays at
 * its index on each call rather than holding copies, so it reflects later writes to that slot.
 * Equality and hashing follow the Map.Entry contract, so it compares equal to any other entry with
 * equal key and value.
 */
package mapview;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapEntry
        implements Map.Entry {
    public final AttributeResultAction map;
    public final int index;

    public MapEntry(AttributeResultAction attributeResultAction, int n) {
        Intrinsics.checkNotNullParameter(attributeResultAction, "map");
        this.map = attributeResultAction;
        this.index = n;
    }

    public final boolean equals(Object object) {
        boolean bl = object instanceof Map.Entry;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
            bl2 = true;
        }
        return bl2;
    }

    public final Object getKey() {
        return this.map.keys[this.index];
    }

    /**
     * The values array may be null when the map holds only keys; checkNotNull then throws instead
     * of returning null.
     */
    public final Object getValue() {
        Object[] objectArray = this.map.values;
        Intrinsics.checkNotNull(objectArray);
        return objectArray[this.index];
    }

    /**
     * A null key or value counts as 0, so key hash 5 with a null value gives 5 ^ 0 = 5.
     */
    public final int hashCode() {
        Object object = this.getKey();
        int n = 0;
        int n2 = object != null ? object.hashCode() : 0;
        Object object2 = this.getValue();
        if (object2 != null) {
            n = object2.hashCode();
        }
        return n2 ^ n;
    }

    /**
     * The writable check comes before any change, so a read-only map is left untouched. If no
     * values array exists yet, one is created with the keys array's length and stored on the map;
     * the old value returned is then null.
     */
    public final Object setValue(Object object) {
        AttributeResultAction attributeResultAction = this.map;
        attributeResultAction.checkWritable();
        Object[] objectArray = attributeResultAction.values;
        Object[] objectArray2 = objectArray;
        if (objectArray == null) {
            int capacity = attributeResultAction.keys.length;
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            objectArray2 = new Object[capacity];
            attributeResultAction.values = objectArray2;
        }
        int n = this.index;
        Object object2 = objectArray2[n];
        objectArray2[n] = object;
        return object2;
    }

    public final String toString() {
        return "" + this.getKey() + '=' + this.getValue();
    }
}
