package P4;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the exception of a failure. hashCode needs a non-null exception.
 */
public final class goto__2 implements Serializable {
    public final Throwable final__3;

    public goto__2(Throwable exception) {
        this.final__3 = exception;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof goto__2 && Intrinsics.areEqual(this.final__3, ((goto__2) other).final__3);
    }

    @Override
    public final int hashCode() {
        return this.final__3.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.final__3 + ")";
    }
}
