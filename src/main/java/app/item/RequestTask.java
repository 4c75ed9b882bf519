/*
 * Holds the arguments of one media browser client call until run passes them to MediaInternals.
 * The subscription constructor sets the id, token and options and leaves receiver null. The
 * custom-action constructor sets the action, extras and receiver and leaves token null. run
 * chooses the call by kind alone, so any kind other than 2 is sent as a custom action.
 */
package app.item;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.MediaInternals;
import androidx.media.ClientServiceCallbacks;

import app.cache4.CameraExecutorTask;

/**
 * A media browser client's request, run on the service's handler; kind 2 subscribes to an item's
 * children, 3 sends a custom action.
 */
public class RequestTask implements Runnable {
    public final CameraExecutorTask owner;
    public final ClientServiceCallbacks client;
    public final String text;
    public final IBinder token;
    public final Bundle extras;
    public final ResultReceiver receiver;
    public final int kind;

    public RequestTask(CameraExecutorTask owner, ClientServiceCallbacks client, String id, IBinder token, Bundle options, int kind) {
        this(owner, client, id, token, options, null, kind);
    }

    public RequestTask(CameraExecutorTask owner, ClientServiceCallbacks client, String action, Bundle extras, ResultReceiver receiver, int kind) {
        this(owner, client, action, null, extras, receiver, kind);
    }

    private RequestTask(CameraExecutorTask owner, ClientServiceCallbacks client, String text, IBinder token, Bundle extras, ResultReceiver receiver, int kind) {
        this.owner = owner;
        this.client = client;
        this.text = text;
        this.token = token;
        this.extras = extras;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        // owner.target must be the MediaBrowserServiceCompat, or this cast throws.
        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) owner.target;
        if (kind == 2) {
            MediaInternals.addSubscription(service, client.callbacks, text, token, extras);
        } else {
            MediaInternals.sendCustomAction(service, client.callbacks, text, extras, receiver);
        }
    }
}
