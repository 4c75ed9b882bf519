/*
 * Read-only List over an enum array that treats each constant's ordinal as its index. contains,
 * indexOf and lastIndexOf each do one array lookup instead of a scan.
 */
package app.enums;

import kotlin.collections.ArraysKt;
import kotlin.collections.AbstractList;

import java.io.Serializable;

/**
 * {@link java.util.List} implementation to store enum entries.
 */
public final class EnumList
        extends AbstractList
        implements EnumListApi, Serializable {
    
    /**
     * Lookups require entries[i].ordinal() == i for every i.
     */
    public final Enum[] entries;
    
    public EnumList(Enum[] entries) {
        super();
        this.entries = entries;
    }
    
    @Override
    public final boolean contains(Object element) {
        if ((element instanceof Enum) == false) {
            return false;
        }
        
        Enum e = (Enum) element;
        
        int ordinal = e.ordinal();
        // getOrNull gives null for an out-of-range ordinal. The identity check rejects a constant
        // of another enum type that has the same ordinal: Size.LARGE with ordinal 1 finds GREEN in
        // [RED, GREEN], so the result is false.
        return ArraysKt.getOrNull(this.entries, ordinal) == e;
    }
    
    @Override
    public final Object get(int index) {
        int length = this.entries.length;
        // An index outside 0 to size−1 throws IndexOutOfBoundsException.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, length);
        return this.entries[index];
    }
    
    @Override
    public final int getSize() {
        return this.entries.length;
    }
    
    @Override
    public final int indexOf(Object element) {
        if ((element instanceof Enum) == false) {
            return -1;
        }
    
        Enum e = (Enum) element;
        
        int ordinal = e.ordinal();
        return ArraysKt.getOrNull(this.entries, ordinal) != e ? -1 : ordinal;
    }
    
    @Override
    public final int lastIndexOf(Object element) {
        if ((element instanceof Enum) == false) {
            return -1;
        }
    
        Enum e = (Enum) element;
        // Each constant can appear at only one position, so the last index equals the first.
        return indexOf(e);
    }
}
