package app.transientbar;

import java.lang.ref.WeakReference;

/**
 * A bar waiting in the snackbar queue or showing: how long it stays, and its callback, held weakly so
 * that a bar nobody keeps can go.
 */
public final class PendingRecord {
    public final WeakReference<ManagerCallback> callbackRef;
    public int duration;
    public boolean paused;

    public PendingRecord(int duration, ManagerCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.duration = duration;
    }
}
