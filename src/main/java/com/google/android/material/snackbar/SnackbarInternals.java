package com.google.android.material.snackbar;

/** BaseTransientBottomBar's package-private show / hide, which the app's copy of the snackbar queue drives. */
public final class SnackbarInternals {
    private SnackbarInternals() {
    }

    public static void showView(BaseTransientBottomBar<?> bar) {
        bar.showView();
    }

    public static void hideView(BaseTransientBottomBar<?> bar, int event) {
        bar.hideView(event);
    }
}
