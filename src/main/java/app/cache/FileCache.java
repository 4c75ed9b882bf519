package app.cache;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * A cache of files by key, each key holding valueCount files; a value is written to a ".tmp" file
 * and becomes the entry's value when its edit completes.
 */
public final class FileCache {
    public final File directory;
    public final int valueCount;
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);

    public FileCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Ends the edit of editor: on success the files it wrote become the entry's values, otherwise
     * they are dropped, and with them an entry that was never written.
     */
    public static void completeEdit(FileCache cache, Object editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = null;
            for (CacheEntry candidate : cache.entries.values()) {
                if (candidate.currentEditor == editor) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("commit failed: " + dirty);
                    }
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("delete failed: " + dirty);
                }
            }
            entry.currentEditor = null;
            if (entry.readable || success) {
                entry.readable = true;
            } else {
                cache.entries.remove(entry.key);
            }
        }
    }
}
