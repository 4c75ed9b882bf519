/*
 * Base for extras kept in an insertion-ordered map that subclasses fill, with value semantics
 * taken from that map.
 */
package Q;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    /**
     * Equality, hashing and toString depend only on this map's entries.
     */
    public final LinkedHashMap map = new LinkedHashMap();
    @Override
    public final boolean equals(Object other) {
        // An empty instance and a mutable one with the same entries are equal, because only the
        // maps are compared.
        return other instanceof CreationExtras && Intrinsics.areEqual(this.map, ((CreationExtras) other).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.map + ')';
    }
}
