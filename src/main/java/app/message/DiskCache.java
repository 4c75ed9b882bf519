package app.message;

import android.util.Log;

import java.io.File;

/**
 * Keys are Long file ids and values are Integer offsets into the mapped header file. Size is
 * measured in file bytes and capped at 128 MiB.
 */
public final class DiskCache extends LruCache {
    public final CacheFiles fileStore;

    public DiskCache(CacheFiles fileStore) {
        super(0x8000000); // 128 * 1024 * 1024
        this.fileStore = fileStore;
    }

    /**
     * On eviction, zeroes three longs (24 bytes) at the entry's offset and records the offset in
     * headerCache. The file is deleted even if the header write failed, unless the key was put again.
     */
    @Override
    public final void entryRemoved(Object key, Object value) {
        Long l = (Long) key;
        Integer num =  (Integer) value;
        CacheFiles cacheFiles = this.fileStore;
        try {
            MappedFileStore mappedFileStore = (MappedFileStore) cacheFiles.store;
            mappedFileStore.writeLongGrowing(num.intValue(), 0L);
            mappedFileStore.writeLongGrowing(num.intValue() + 8, 0L);
            mappedFileStore.writeLongGrowing(num.intValue() + 16, 0L);
            ((LruCache) cacheFiles.headerCache).put(num, l);
        } catch (Exception e) {
            Log.e("DiskCache", "write failed", e);
        }
        File fileFor = cacheFiles.fileFor(l);
        // A replaced entry's file is the new entry's file too, so only a removed entry's is deleted.
        if (get(l) == null && !fileFor.delete()) {
            Log.e("DiskCache", "delete failed: " + fileFor);
        }
    }

    /**
     * Reads the file length on every call. A file whose length changes between put and remove
     * leaves size wrong, and a missing file counts as 0.
     */
    @Override
    public final int sizeOf(Object key, Object value) {
        return (int) this.fileStore.fileFor((Long) key).length();
    }
}
