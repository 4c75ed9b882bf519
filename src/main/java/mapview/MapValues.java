/*
 * A Collection view of an AttributeResultAction's values: queries, clearing and removals go
 * straight to the map, while add and addAll always throw. Bulk removal uses AbstractCollection's
 * iterator-based versions after the map's write check. Iteration uses MapIterator with kind 2,
 * which takes its values path.
 */
package mapview;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues
        extends AbstractCollection<Object>
        implements Collection<Object> {
    public final AttributeResultAction map;

    public MapValues(AttributeResultAction attributeResultAction) {
        this.map = attributeResultAction;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsValue(object);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<Object> iterator() {
        return new MapIterator(this.map, 2);
    }

    /**
     * Only the slot found by indexOfValue is removed, so with duplicate values a single one goes
     * per call; returns false when no slot matches.
     */
    @Override
    public final boolean remove(Object object) {
        this.map.checkWritable();
        int index = this.map.indexOfValue(object);
        if (index < 0) {
            return false;
        }
        this.map.removeValueAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The check runs before the superclass loop, so a read-only map throws even when nothing
        // in the collection would match.
        this.map.checkWritable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkWritable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
