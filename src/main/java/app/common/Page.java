package app.common;

/**
 * A resolved address of a host, as the host cache keeps it: the host asked for, the address
 * (host), its time to live, where it came from (path) and when it was resolved.
 */
public final class Page {
    public final String hostValue;
    public final String host;
    public final Long ttl;
    public final String path;
    public final Long timestamp;

    public Page(String hostValue, String host, Long ttl, String path, Long timestamp) {
        this.hostValue = hostValue;
        this.host = host;
        this.ttl = ttl;
        this.path = path;
        this.timestamp = timestamp;
    }
}
