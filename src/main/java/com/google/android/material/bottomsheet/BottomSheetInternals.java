package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * BottomSheetBehavior's package-private members that the app's merged copies of its runnables use
 * (the drag helper, setting the state without settling).
 */
public final class BottomSheetInternals {
    private BottomSheetInternals() {
    }

    public static ViewDragHelper viewDragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
