package androidx.media;

import android.os.IBinder;

import androidx.collection.ArrayMap;

/**
 * A media browser client's connection (MediaBrowserServiceCompat.ConnectionRecord): connections is the
 * service side's connection table (byBinder, by the client's binder), callbacks the client's callbacks. When
 * the client goes away the connection leaves the table (the app's merged runnable does it).
 */
public class ClientConnectionRecord {
    public final Connections connections;
    public final ClientServiceCallbacks callbacks;

    public ClientConnectionRecord(Connections connections, ClientServiceCallbacks callbacks) {
        this.connections = connections;
        this.callbacks = callbacks;
    }

    /** The open connections, by the binder of each client's messenger. */
    public static final class Connections {
        public final ArrayMap<IBinder, ClientConnectionRecord> byBinder = new ArrayMap<>();
    }
}
