package app.cache;

import java.io.File;

/** One key of a FileCache: its value files and the edit under way, if any. */
public final class CacheEntry {
    public final String key;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    /** The editor writing this entry now, null when none. */
    public Object currentEditor;
    /** Whether the entry has been written once. */
    public boolean readable;

    public CacheEntry(File directory, String key, int valueCount) {
        this.key = key;
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            cleanFiles[i] = new File(directory, key + "." + i);
            dirtyFiles[i] = new File(directory, key + "." + i + ".tmp");
        }
    }
}
