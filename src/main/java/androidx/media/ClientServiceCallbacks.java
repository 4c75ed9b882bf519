package androidx.media;

import android.os.Messenger;

/** A media browser client's callbacks (MediaBrowserServiceCompat.ServiceCallbacksCompat): callbacks is the client's messenger. */
public class ClientServiceCallbacks {
    public final Messenger callbacks;

    public ClientServiceCallbacks(Messenger callbacks) {
        this.callbacks = callbacks;
    }
}
