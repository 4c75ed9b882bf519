package app.log;

/** The region part of the server config: a cache-clearing order, as in DnsConfig. */
public class RegionConfig {
    public long clearId;
    public boolean clearCache;
}
