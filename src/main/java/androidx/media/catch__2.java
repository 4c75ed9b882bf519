package androidx.media;

import android.os.Bundle;

import app.cache4.CameraExecutorTask;

/** A media browser client registering its callbacks, run on the service's handler. */
public class catch__2 implements Runnable {
    public final CameraExecutorTask owner;
    public final class__2 client;
    public final String pkg;
    public final int pid;
    public final int uid;
    public final Bundle rootHints;

    public catch__2(CameraExecutorTask owner, class__2 client, String pkg, int pid, int uid, Bundle rootHints) {
        this.owner = owner;
        this.client = client;
        this.pkg = pkg;
        this.pid = pid;
        this.uid = uid;
        this.rootHints = rootHints;
    }

    @Override
    public void run() {
        MediaInternals.registerCallbacks((MediaBrowserServiceCompat) owner.target, client.if__3, pkg, pid, uid, rootHints);
    }
}
