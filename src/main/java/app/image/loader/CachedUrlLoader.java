/*
 * Model loader for Url models that canonicalises each Url through the registry's bounded cache
 * before fetching. A lookup key is drawn from CacheKey and returned to the shared key pool right
 * after the get. On a miss the Url itself is stored under a fresh key; on a hit the cached Url
 * replaces the incoming one. The load data pairs that Url with an HttpUrlFetcher, using a timeout
 * option named after Glide's HttpGlideUrlLoader and created with 2500.
 */
package app.image.loader;

import java.util.ArrayDeque;

public final class CachedUrlLoader implements app.image.model.Handle {
    public static final app.image.options.Option timeoutOption = app.image.options.Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final app.text.format.ModelRegistry loader;

    public CachedUrlLoader(app.text.format.ModelRegistry modelRegistry) {
        this.loader = modelRegistry;
    }

    @Override
    public final boolean handles(java.lang.Object model) {
        app.image.model.Url url = (app.image.model.Url) model;
        // Accepts every model; the cast only fails for an object that is not a Url.
        return true;
    }

    @Override
    public final app.image.model.LoadData buildLoadData(java.lang.Object model, int width, int height, app.image.options.Frame options) {
        app.image.model.Url url = (app.image.model.Url) model;
        app.text.format.ModelRegistry modelRegistry = this.loader;
        // With no registry, the Url is used as given.
        if (modelRegistry != null) {
            app.image.model.CacheKey key = app.image.model.CacheKey.of(url);
            app.cache.BoundedCache modelCache = modelRegistry.cache;
            java.lang.Object cached = modelCache.get(key);
            // hand the lookup key back to the shared pool
            ArrayDeque keyPool = app.image.model.CacheKey.keyPool;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            app.image.model.Url cachedUrl = (app.image.model.Url) cached;
            if (cachedUrl == null) {
                // A new key is taken because the lookup key has already gone back to the pool.
                modelCache.put(app.image.model.CacheKey.of(url), url);
            } else {
                url = cachedUrl;
            }
        }
        // Unboxed directly, so the option must resolve to a non-null Integer.
        int timeout = (java.lang.Integer) options.get(CachedUrlLoader.timeoutOption);
        return new app.image.model.LoadData(url, new com.bumptech.glide.load.data.HttpUrlFetcher(url, timeout));
    }
}
