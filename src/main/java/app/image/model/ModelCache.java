package app.image.model;

/** The models seen, so equal models share one instance (and its cached hash). */
public final class ModelCache extends app.cache.BoundedCache {
    public ModelCache(long maxSize) {
        super(maxSize);
    }
}
