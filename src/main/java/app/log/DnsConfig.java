package app.log;

/**
 * The DNS part of the server config: whether the client resolves hosts itself, a cache-clearing
 * order (clearId, applied when it is newer than the last one and clearCache is set), and its UDP
 * and DNS-over-HTTPS resolver servers.
 */
public class DnsConfig {
    public Boolean enabled;
    public long clearId;
    public boolean clearCache;
    public RemoteConfigSection udp;
    public RemoteConfigSection doh;
}
