package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's transition name of a view. */
public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
