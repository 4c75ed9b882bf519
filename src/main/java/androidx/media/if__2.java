package androidx.media;

import android.os.IBinder;

import androidx.collection.ArrayMap;

/**
 * A media browser client's connection (MediaBrowserServiceCompat.ConnectionRecord): try__3 the
 * service side's connection table (a, by the client's binder), for__3 the client's callbacks. When
 * the client goes away the connection leaves the table (the app's merged runnable does it).
 */
public class if__2 {
    public final Connections try__3;
    public final class__2 for__3;

    public if__2(Connections connections, class__2 callbacks) {
        this.try__3 = connections;
        this.for__3 = callbacks;
    }

    /** The open connections, by the binder of each client's messenger. */
    public static final class Connections {
        public final ArrayMap<IBinder, if__2> a = new ArrayMap<>();
    }
}
