package hostcache;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/** The frozen hosts of one kind, by key. */
public class CacheGroup {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public void freeze(String key, int seconds) {
        if (key.length() == 0) {
            return;
        }
        CacheEntry entry = (CacheEntry) entries.get(key);
        Date until = new Date(System.currentTimeMillis() + seconds * 1000L);
        if (entry == null) {
            entries.put(key, new CacheEntry(until));
        } else {
            synchronized (entry) {
                entry.expiresAt = until;
            }
        }
    }
}
