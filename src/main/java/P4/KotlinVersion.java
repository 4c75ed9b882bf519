/*
 * Represents one fixed version. The no-argument constructor gives every instance the same version
 * number, so all instances are equal, hash alike and compare as zero. CURRENT is the shared
 * instance.
 */
package P4;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinVersion implements Comparable {
    public final int version;
    public static final KotlinVersion CURRENT = new KotlinVersion();

    public KotlinVersion() {
        this.version = 131093;
    }

    @Override
    public final String toString() {
        return "2.0.21";
    }

    @Override
    public final int hashCode() {
        // Returns the stored number, which keeps hashCode consistent with equals, since equals
        // compares only that field.
        return this.version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            KotlinVersion version;
            if (other instanceof KotlinVersion) {
                version = (KotlinVersion) other;
            } else {
                version = null;
            }
            if (version == null) {
                return false;
            } else {
                return this.version == version.version;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        KotlinVersion version = (KotlinVersion) other;
        Intrinsics.checkNotNullParameter(version, "other");
        // A non-KotlinVersion argument fails the cast above with ClassCastException.
        return this.version - version.version;
    }
}
