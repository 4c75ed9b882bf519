package app.pages;

/**
 * A record of the upload client. As a resolved-host record (PageSet, ViewUtils): the host asked
 * for (key), the address it resolved to (host), its path and when it was resolved. As a request
 * record (the client's else__2): what the request is for (name; mode, the same for the region
 * query).
 */
public final class PageRecord {
    public String key;
    public String source;
    public String host;
    public String path;
    public Long timestamp;
    public String name;
    public String mode;

    public PageRecord() {
    }

    public PageRecord(String key, String source, String host, String path, Long timestamp) {
        this.key = key;
        this.source = source;
        this.host = host;
        this.path = path;
        this.timestamp = timestamp;
    }
}
