package androidx.media;

import app.cache4.CameraExecutorTask;

/** A media browser client leaving: kind 0 disconnects it, 1 drops its callbacks; run on the service's handler. */
public class ClientLeaveRunnable implements Runnable {
    public final CameraExecutorTask owner;
    public final ClientServiceCallbacks client;
    public final int kind;

    public ClientLeaveRunnable(CameraExecutorTask owner, ClientServiceCallbacks client, int kind) {
        this.owner = owner;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) owner.target;
        if (kind == 0) {
            MediaInternals.disconnect(service, client.callbacks);
        } else {
            MediaInternals.unregisterCallbacks(service, client.callbacks);
        }
    }
}
