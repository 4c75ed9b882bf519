package com.google.android.material.transformation;

import android.view.View;

/**
 * ExpandableBehavior's expand callback (protected: the behavior calls it itself), which the app's
 * copy of the behavior's pre-draw listener calls.
 */
public final class ExpandableInternals {
    private ExpandableInternals() {
    }

    public static boolean onExpandedStateChange(ExpandableBehavior behavior, View dependency, View child, boolean expanded, boolean animated) {
        return behavior.onExpandedStateChange(dependency, child, expanded, animated);
    }
}
