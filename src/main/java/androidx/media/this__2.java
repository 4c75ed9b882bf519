package androidx.media;

import app.cache4.CameraExecutorTask;

/** A media browser client leaving: kind 0 disconnects it, 1 drops its callbacks; run on the service's handler. */
public class this__2 implements Runnable {
    public final CameraExecutorTask owner;
    public final class__2 client;
    public final int kind;

    public this__2(CameraExecutorTask owner, class__2 client, int kind) {
        this.owner = owner;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) owner.target;
        if (kind == 0) {
            MediaInternals.disconnect(service, client.if__3);
        } else {
            MediaInternals.unregisterCallbacks(service, client.if__3);
        }
    }
}
