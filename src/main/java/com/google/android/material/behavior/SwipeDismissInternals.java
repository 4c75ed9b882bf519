package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/** SwipeDismissBehavior's package-private state that the app's merged copies of its runnables and commands read. */
public final class SwipeDismissInternals {
    private SwipeDismissInternals() {
    }

    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
