package compat;

import android.view.View;

/** Tells a view its animation ended (the view is left where the animation put it; it redraws). */
public final class ViewAnimationDispatcher {
    private ViewAnimationDispatcher() {
    }

    public static void dispatchEnd(View view) {
        view.invalidate();
    }
}
