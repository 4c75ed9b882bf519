package app.transientbar;

import com.google.android.material.snackbar.SnackbarInternals;

import app.databinding.DelayedTaskQueue;

/** How the app's snackbar queue shows and hides one bar (SnackbarManager.Callback); the queue hears back. */
public class ManagerCallback {
    public final TransientBar bar;

    public ManagerCallback(TransientBar bar) {
        this.bar = bar;
    }

    public void show() {
        SnackbarInternals.showView(bar);
        DelayedTaskQueue.getInstance().onShown(this);
    }

    public void dismiss(int event) {
        SnackbarInternals.hideView(bar, event);
        DelayedTaskQueue.getInstance().onDismissed(this);
    }
}
