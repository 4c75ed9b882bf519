package app.transientbar;

/**
 * What the snackbar queue tells a bar: show now, or go (event: 2 timed out, 4 replaced by another
 * bar, as Material's Snackbar.Callback numbers them).
 */
public final class ManagerCallback {
    public final TransientBar bar;

    public ManagerCallback(TransientBar bar) {
        this.bar = bar;
    }

    public void show() {
        bar.showView();
    }

    public void dismiss(int event) {
        bar.hideView(event);
    }
}
