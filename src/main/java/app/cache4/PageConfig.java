package app.cache4;

/**
 * The upload client's settings: the registry its region queries are kept in, whether hosts are
 * resolved ahead, where uploads are recorded for resuming, and the resumable upload version
 * (mode: 1 blocks, 2 parts). The copy constructor makes the settings an upload runs with.
 */
public class PageConfig {
    public Object registry;
    public boolean enabled;
    public Object source;
    public int mode = 1;
    public int chunkSize = 2 * 1024 * 1024;
    public int putThreshold = 4 * 1024 * 1024;

    public PageConfig() {
    }

    public PageConfig(PageConfig base) {
        this.registry = base.registry;
        this.enabled = base.enabled;
        this.source = base.source;
        this.mode = base.mode;
        this.chunkSize = base.chunkSize;
        this.putThreshold = base.putThreshold;
    }
}
