/*
 * Wraps the throwable of a failed result so it can stand as a result value, which
 * Result.exceptionOrNull recognises by type.
 */
package P4;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the exception of a failure. hashCode needs a non-null exception.
 */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type is unequal; two failures are equal when their exceptions are
        // equal or both null.
        return other instanceof ResultFailure && Intrinsics.areEqual(this.exception, ((ResultFailure) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
