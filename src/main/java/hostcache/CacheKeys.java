package hostcache;

/** The keys hosts are frozen under, and the frozen hosts every upload shares. */
public final class CacheKeys {
    public static final CacheGroup secondary = new CacheGroup();

    private CacheKeys() {
    }

    /** host and address joined; empty when there is no host. */
    public static String joinKey(String host, String address) {
        if (host == null || host.length() == 0) {
            return "";
        }
        return address == null ? host : host + ":" + address;
    }
}
