package app.transientbar;

import java.lang.ref.WeakReference;

/** A bar in the snackbar queue (SnackbarManager's record): how long it shows (-2 stays, -1 short, 0 long, else ms), and the bar, held weakly. */
public class PendingRecord {
    public int duration;
    public final WeakReference<ManagerCallback> callbackRef;

    public PendingRecord(int duration, ManagerCallback callback) {
        this.duration = duration;
        this.callbackRef = new WeakReference<>(callback);
    }
}
