package androidx.media;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import app.cache4.CameraExecutorTask;

/** A media browser client asking for one item (by id) or searching (query and extras); run on the service's handler. */
public class break__2 implements Runnable {
    public final CameraExecutorTask owner;
    public final class__2 client;
    public final String text;
    public final Bundle extras;
    public final ResultReceiver receiver;
    public final boolean search;

    public break__2(CameraExecutorTask owner, class__2 client, String mediaId, ResultReceiver receiver) {
        this(owner, client, mediaId, null, receiver, false);
    }

    public break__2(CameraExecutorTask owner, class__2 client, String query, Bundle extras, ResultReceiver receiver) {
        this(owner, client, query, extras, receiver, true);
    }

    private break__2(CameraExecutorTask owner, class__2 client, String text, Bundle extras, ResultReceiver receiver, boolean search) {
        this.owner = owner;
        this.client = client;
        this.text = text;
        this.extras = extras;
        this.receiver = receiver;
        this.search = search;
    }

    @Override
    public void run() {
        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) owner.target;
        if (search) {
            MediaInternals.search(service, client.if__3, text, extras, receiver);
        } else {
            MediaInternals.getMediaItem(service, client.if__3, text, receiver);
        }
    }
}
