package app.cache4;

import java.util.ArrayList;

/** An upload kept for resuming: when its upload session expires (seconds) and its part requests. */
public final class CacheEntry {
    public Long expireTime;
    /** The CacheRequests of its parts. */
    public ArrayList requests;
}
