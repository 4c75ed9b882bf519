package app.message;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;

/**
 * A folder of cached files with a mapped index beside them: each entry takes 24 bytes (the key,
 * the file's length, the time it was written) and a zeroed entry is free. The files are named by
 * their key in hex.
 */
public abstract class MappedStoreHolder {
    static final int ENTRY_SIZE = 24;

    public final Object store = new MappedFileStore();
    public final File directory;
    public final Object lock = new Object();
    /** Key -> offset of its index entry, bounded by the files' total size. */
    public final Object diskCache;
    /** Offset of a free index entry -> the key that left it. */
    public final Object headerCache = new LruCache(Integer.MAX_VALUE);
    /** The offset past the last index entry. */
    public int end;

    public MappedStoreHolder(File directory) {
        this.directory = directory;
        this.diskCache = new DiskCache((CacheFiles) this);
    }

    /** Maps the index and reads its entries; a failure leaves the cache empty, not broken. */
    public void open() {
        synchronized (lock) {
            MappedFileStore index = (MappedFileStore) store;
            if (index.buffer != null) {
                return;
            }
            try {
                directory.mkdirs();
                index.openFile(new File(directory, "index"));
                MappedByteBuffer buffer = (MappedByteBuffer) index.buffer;
                int limit = buffer.limit() - buffer.limit() % ENTRY_SIZE;
                for (int offset = 0; offset < limit; offset += ENTRY_SIZE) {
                    long key = buffer.getLong(offset);
                    if (key != 0L && fileFor(key).exists()) {
                        ((DiskCache) diskCache).put(key, offset);
                    } else {
                        ((LruCache) headerCache).put(offset, key);
                    }
                    // Past every entry read, used or free, so a new one never takes a listed free one.
                    end = offset + ENTRY_SIZE;
                }
            } catch (IOException e) {
                Log.e("FileCache", "open index failed", e);
            }
        }
    }

    public File fileFor(long key) {
        return new File(directory, Long.toHexString(key));
    }
}
