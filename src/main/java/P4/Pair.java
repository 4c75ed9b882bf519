/*
 * Stores two references in final fields and gives the pair value semantics: equals checks each
 * element with Intrinsics.areEqual, hashCode combines the two element hashes, and toString prints
 * both.
 */
package P4;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair. Either element may be null, and equality and hashing use both elements.
 */
public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else {
            Pair that = (Pair) other;
            // The first element is compared before the second, and the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.first, that.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, that.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Object first = this.first;
        // Example: element hashes 2 and 5 give (0 + 2) * 31 + 5 = 67.
        result = (result + (first == null ? 0 : first.hashCode())) * 31;
        Object second = this.second;
        // The second hash is added without another multiply by 31, so it only shifts the result by
        // its own value.
        result += second == null ? 0 : second.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Example: first "a" and a null second print as "(a, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
