package app.image.model;

import java.util.ArrayDeque;

/** The key of a model in the ModelCache; lookup keys are pooled in keyPool. */
public final class CacheKey {
    public static final ArrayDeque keyPool = new ArrayDeque();
    public Object model;

    public static CacheKey of(Object model) {
        CacheKey key;
        synchronized (keyPool) {
            key = (CacheKey) keyPool.poll();
        }
        if (key == null) {
            key = new CacheKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && model.equals(((CacheKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
