package app.cache4;

/** An entry of a keyed cache, as a Filter sees it during a scan. */
public class CacheKey {
    public String key;
}
