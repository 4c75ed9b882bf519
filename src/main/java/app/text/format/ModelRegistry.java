package app.text.format;

import app.image.model.ModelCache;

/** Holds the cache of the models a loader has seen. */
public final class ModelRegistry {
    public final ModelCache cache;

    public ModelRegistry(long maxSize) {
        this.cache = new ModelCache(maxSize);
    }
}
