package hostcache;

import java.util.Date;

/** A host (or host and address) frozen until expiresAt: the upload client does not ask it before then. */
public class CacheEntry {
    public Date expiresAt;

    public CacheEntry(Date expiresAt) {
        this.expiresAt = expiresAt;
    }
}
