/*
 * A value wrapper around a DisplayCutout. Two wrappers are equal when their cutouts are equal or
 * both null, and hashCode and toString follow the wrapped object.
 */
package compat;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an object of any other class is never equal, even
        // if it holds the same cutout.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.displayCutout, ((DisplayCutoutCompat) obj).displayCutout);
    }

    public int hashCode() {
        // Objects.hashCode gives 0 for a null cutout, which matches equals treating two null
        // wrappers as equal.
        return Objects.hashCode(this.displayCutout);
    }

    public String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
