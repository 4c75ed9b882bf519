package androidx.media;

import android.os.Bundle;

import app.cache4.CameraExecutorTask;

/** A media browser client's connect request, run on the service's handler (its binder's kind-11 owner holds the service). */
public class ConnectRunnable implements Runnable {
    public final CameraExecutorTask owner;
    public final ClientServiceCallbacks client;
    public final String pkg;
    public final int pid;
    public final int uid;
    public final Bundle rootHints;

    public ConnectRunnable(CameraExecutorTask owner, ClientServiceCallbacks client, String pkg, int pid, int uid, Bundle rootHints) {
        this.owner = owner;
        this.client = client;
        this.pkg = pkg;
        this.pid = pid;
        this.uid = uid;
        this.rootHints = rootHints;
    }

    @Override
    public void run() {
        MediaInternals.connect((MediaBrowserServiceCompat) owner.target, client.callbacks, pkg, pid, uid, rootHints);
    }
}
