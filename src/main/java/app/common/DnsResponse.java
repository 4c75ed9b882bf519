package app.common;

import java.util.concurrent.ConcurrentHashMap;

/** Resolved hosts as the DNS cache keeps them: when, on which local address, and each host's records (Page). */
public class DnsResponse {
    public final String timestamp;
    public final String localIp;
    public ConcurrentHashMap records;

    public DnsResponse(String timestamp, String localIp, ConcurrentHashMap records) {
        this.timestamp = timestamp;
        this.localIp = localIp;
        this.records = records;
    }
}
