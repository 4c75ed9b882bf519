/*
 * Bundles a Surface, its Size and a float array matrix as one serializable value with field-based
 * equals, hashCode and toString. A null surface or size is allowed and hashes as 0.
 */
package P4;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
    public final Surface surface;
    public final Size size;

    public final float[] matrix;
    public Triple(Surface surface, Size size, Object matrix) {
        this.surface = surface;
        this.size = size;
        // The matrix argument must be a float array or null; any other type throws
        // ClassCastException here.
        this.matrix = (float[]) matrix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Triple)) {
            return false;
        } else {
            Triple that = (Triple) other;
            if (!Intrinsics.areEqual(this.surface, that.surface)) {
                return false;
            } else if (!Intrinsics.areEqual(this.size, that.size)) {
                return false;
            } else if (!this.matrix.equals(that.matrix)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Surface surface = this.surface;
        result = (result + (surface == null ? 0 : surface.hashCode())) * 31;
        Size size = this.size;
        result += (size == null ? 0 : size.hashCode());
        // Equivalent to surfaceHash*961 + sizeHash*31 + matrixHash; with hashes 1, 2 and 3 the
        // result is 961 + 62 + 3 = 1026.
        result = result * 31 + this.matrix.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "(" + this.surface + ", " + this.size + ", " + this.matrix + ")";
    }
}
