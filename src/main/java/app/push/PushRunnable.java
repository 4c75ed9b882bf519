/*
 * Carries the removal of one media browser client's subscription to an item's children as a
 * Runnable. run casts the owner's target to MediaBrowserServiceCompat and passes it, with the
 * client's callbacks, the item id and the token, to MediaInternals.removeSubscription.
 */
package app.push;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.MediaInternals;
import androidx.media.ClientServiceCallbacks;

import app.cache4.CameraExecutorTask;

/** A media browser client unsubscribing from an item's children (kind 1), run on the service's handler. */
public class PushRunnable implements Runnable {
    public final CameraExecutorTask owner;
    public final ClientServiceCallbacks client;
    public final String id;
    public final IBinder token;
    public final int kind;

    public PushRunnable(CameraExecutorTask owner, ClientServiceCallbacks client, String id, IBinder token, int kind) {
        this.owner = owner;
        this.client = client;
        this.id = id;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException when owner.target is not a MediaBrowserServiceCompat.
        MediaInternals.removeSubscription((MediaBrowserServiceCompat) owner.target, client.callbacks, id, token);
    }
}
