/*
 * Carries one media browser request onto the service's handler. The constructor used chooses an
 * item lookup or a search, and run passes the stored fields to the matching MediaInternals call.
 */
package androidx.media;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import app.cache4.CameraExecutorTask;

/** A media browser client asking for one item (by id) or searching (query and extras); run on the service's handler. */
public class MediaItemOrSearchRunnable implements Runnable {
    public final CameraExecutorTask owner;
    public final ClientServiceCallbacks client;
    public final String text;
    public final Bundle extras;
    public final ResultReceiver receiver;
    public final boolean search;

    public MediaItemOrSearchRunnable(CameraExecutorTask owner, ClientServiceCallbacks client, String mediaId, ResultReceiver receiver) {
        // An item lookup keeps extras null and search false, so text holds the media id.
        this(owner, client, mediaId, null, receiver, false);
    }

    public MediaItemOrSearchRunnable(CameraExecutorTask owner, ClientServiceCallbacks client, String query, Bundle extras, ResultReceiver receiver) {
        // A search stores the query in text along with its extras.
        this(owner, client, query, extras, receiver, true);
    }

    private MediaItemOrSearchRunnable(CameraExecutorTask owner, ClientServiceCallbacks client, String text, Bundle extras, ResultReceiver receiver, boolean search) {
        this.owner = owner;
        this.client = client;
        this.text = text;
        this.extras = extras;
        this.receiver = receiver;
        this.search = search;
    }

    @Override
    public void run() {
        // owner.target must hold the MediaBrowserServiceCompat; anything else fails the cast here.
        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) owner.target;
        if (search) {
            MediaInternals.search(service, client.callbacks, text, extras, receiver);
        } else {
            // receiver gets the item result; extras is not passed on this path.
            MediaInternals.getMediaItem(service, client.callbacks, text, receiver);
        }
    }
}
