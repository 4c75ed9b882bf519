package app.cache4;

/** One part request of an upload kept for resuming; state 4 means the part is done. */
public final class CacheRequest {
    public int state;
}
