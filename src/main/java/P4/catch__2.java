package P4;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Surface, size and float matrix kept together; the constructor casts the matrix argument, so
 * anything other than a float[] fails with ClassCastException.
 */
public final class catch__2 implements Serializable {
    public final Surface final__3;
    public final Size a;

    public final float[] b;
    public catch__2(Surface surface, Size size, Object matrix) {
        this.final__3 = surface;
        this.a = size;
        this.b = (float[]) matrix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof catch__2)) {
            return false;
        } else {
            catch__2 that = (catch__2) other;
            if (!Intrinsics.areEqual(this.final__3, that.final__3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.a, that.a)) {
                return false;
            } else if (!this.b.equals(that.b)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Surface surface = this.final__3;
        result = (result + (surface == null ? 0 : surface.hashCode())) * 31;
        Size size = this.a;
        result += (size == null ? 0 : size.hashCode());
        // A null surface or size adds 0, but the matrix must be non-null or hashing throws.
        result = result * 31 + this.b.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "(" + this.final__3 + ", " + this.a + ", " + this.b + ")";
    }
}
