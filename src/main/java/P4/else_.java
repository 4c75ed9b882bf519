package P4;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair. Either element may be null, and equality and hashing use both elements.
 */
public final class else_ implements Serializable {
    public final Object final__3;
    public final Object a;

    public else_(Object first, Object second) {
        this.final__3 = first;
        this.a = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof else_)) {
            return false;
        } else {
            else_ that = (else_) other;
            if (!Intrinsics.areEqual(this.final__3, that.final__3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.a, that.a)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Object first = this.final__3;
        // Example: element hashes 2 and 5 give (0 + 2) * 31 + 5 = 67.
        result = (result + (first == null ? 0 : first.hashCode())) * 31;
        Object second = this.a;
        result += second == null ? 0 : second.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "(" + this.final__3 + ", " + this.a + ")";
    }
}
