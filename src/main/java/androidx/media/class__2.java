package androidx.media;

import android.os.Messenger;

/** A media browser client's callbacks (MediaBrowserServiceCompat.ServiceCallbacksCompat): if__3 the client's messenger. */
public class class__2 {
    public final Messenger if__3;

    public class__2(Messenger callbacks) {
        this.if__3 = callbacks;
    }
}
