package app.cache3;

import app.keys.KeyResolver;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public final class ExpiryCache {

    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    static {
        new ExpiryCache();
    }

    /**
     * Sets the expiration timestamp for the entry identified by `str`,
     * based on the time from {@link KeyResolver#now()} offset by `seconds` seconds.
     *
     * @param seconds the duration to offset from that time, in seconds
     * @param str     the key identifying the entry; empty keys are ignored
     */
    public final void setExpiry(int seconds, String str) {
        // str must be non-null. An empty key returns without touching the map.
        if (str.length() == 0) {
            return;
        }
        ExpiryEntry entry = (ExpiryEntry) entries.get(str);
        if (entry == null) {
            entry = new ExpiryEntry();
            ExpiryEntry prior = (ExpiryEntry) entries.putIfAbsent(str, entry);
            if (prior != null) {
                entry = prior;
            }
        }
        // The entry's lock serializes writes to expiry for that key.
        synchronized (entry) {
            // seconds * 1000 is computed as a long before it is added, so 60 seconds becomes 60000
            // ms.
            entry.expiry = new Date(KeyResolver.now() + seconds * 1000L);
        }
    }


}
