package hostcache;

/** A region's frozen hosts, and whether plain addresses (hidden) may be asked too. */
public class CacheConfig {
    public final CacheGroup groupsA = new CacheGroup();
    public boolean hidden;
}
