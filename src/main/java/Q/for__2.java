package Q;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class for__2 {
    /**
     * Equality, hashing and toString depend only on this map's entries.
     */
    public final LinkedHashMap if__3 = new LinkedHashMap();
    @Override
    public final boolean equals(Object other) {
        return other instanceof for__2 && Intrinsics.areEqual(this.if__3, ((for__2) other).if__3);
    }

    @Override
    public final int hashCode() {
        return this.if__3.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.if__3 + ')';
    }
}
