package P4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only constructor always stores the same number. So any two instances are equal, share one
 * hash, and compareTo returns 0.
 */
public final class for__2 implements Comparable {
    public final int final__3;
    public static final for__2 a = new for__2();

    public for__2() {
        this.final__3 = 131093;
    }

    @Override
    public final String toString() {
        return "2.0.21";
    }

    @Override
    public final int hashCode() {
        return this.final__3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            for__2 version;
            if (other instanceof for__2) {
                version = (for__2) other;
            } else {
                version = null;
            }
            if (version == null) {
                return false;
            } else {
                return this.final__3 == version.final__3;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        for__2 version = (for__2) other;
        Intrinsics.checkNotNullParameter(version, "other");
        // A non-for__2 argument fails the cast above with ClassCastException.
        return this.final__3 - version.final__3;
    }
}
