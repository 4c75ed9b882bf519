package app.message;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/** The downloads' file cache: a file is written to "<key>.part" and committed under its key. */
public final class FileCache extends CacheFiles {
    public FileCache(File directory) {
        super(directory);
    }

    public void initialize() {
        open();
    }

    /** The cache key of a URL: the first 8 bytes of its MD5. */
    public static long hashKey(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            long key = 0L;
            for (int i = 0; i < 8; i++) {
                key = (key << 8) | (digest[i] & 0xff);
            }
            return key;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the finished "<key>.part" download under its key and records it in the index. */
    public File commit(long key) {
        File file = fileFor(key);
        File part = new File(directory, Long.toHexString(key) + ".part");
        synchronized (lock) {
            if (!part.renameTo(file)) {
                Log.e("FileCache", "commit failed: " + part);
                return null;
            }
            Map.Entry free = ((LruCache) headerCache).eldestEntry();
            int offset;
            if (free != null) {
                offset = (Integer) free.getKey();
                ((LruCache) headerCache).remove(free.getKey());
            } else {
                offset = end;
                end += ENTRY_SIZE;
            }
            try {
                MappedFileStore index = (MappedFileStore) store;
                index.writeLongGrowing(offset, key);
                index.writeLongGrowing(offset + 8, file.length());
                index.writeLongGrowing(offset + 16, System.currentTimeMillis());
            } catch (IOException e) {
                Log.e("FileCache", "index write failed", e);
            }
            ((DiskCache) diskCache).put(key, offset);
        }
        return file;
    }
}
