/*
 * Forwards a view's elevation query to ViewCompat as a static call, keeping no state.
 */
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's elevation of a view. */
public final class ViewElevationHelper {
    private ViewElevationHelper() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
