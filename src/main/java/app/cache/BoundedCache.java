package app.cache;

/** A cache bounded by the total size of its entries, dropping the least recently used. */
public class BoundedCache extends app.message.LruCache {
    public BoundedCache(long maxSize) {
        super(maxSize);
    }
}
