package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;

/** ViewCompat's package-private helpers that the app's merged copies of core code call. */
public final class ViewCompatInternals {
    private ViewCompatInternals() {
    }

    /** Gives the view's unhandled-key listeners the event first; true when one consumed it. */
    public static boolean dispatchUnhandledKeyEventBeforeHierarchy(View view, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(view, event);
    }
}
