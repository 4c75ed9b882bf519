/*
 * Base class for a cache source backed by a local CacheFile. The constructor takes the file's
 * current length and source id. readChunk reads bytes while holding a lock on that file, and
 * lowers cachedLength when a read comes back short. matches uses the id and the cached length to
 * decide whether two sources still describe the same data. Subclasses provide the lifecycle and
 * validity methods.
 */
package app.cache4;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DataSource {
    /**
     * 本地缓存文件
     */
    public final CacheFile source;

    /**
     * A value of -1 means the size is unknown, and matches skips the size comparison in that case.
     * The constructor replaces it with the file's length.
     */
    public long cachedLength = -1; // 本地缓存已下载的大小（字节）

    public String sourceId = "";

    public DataSource(CacheFile source) {
        this.source = source;
        this.cachedLength = source.file.length();
        // A null id is stored as the empty string, so matches can call equals without a null
        // check.
        this.sourceId = source.getSourceId() != null ? source.getSourceId() : "";
    }

    public abstract boolean isReady();

    public abstract long getLastModified();

    public abstract void open();

    public abstract void close();

    public abstract void reset();

    public abstract boolean isValid();

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        // A JSONException is swallowed here, so the returned object may be missing either key.
        try {
            object.put("sourceId", this.sourceId);
            object.put("sourceSize", this.getLength());
        } catch (JSONException e) {
        }
        return object;
    }

    public boolean matches(DataSource other) {

        // other must be non-null, because its fields are read directly.
        if (!sourceId.equals(other.sourceId)) {
            return false; // sourceId不一致
        }

        // 如果已缓存大小不一致，数据源有更新
        if (other.cachedLength > -1 && cachedLength > -1 && other.cachedLength != cachedLength) {
            return false;
        }

        return true;
    }

    // 读取指定偏移处 size 字节的数据
    public final byte[] readChunk(int size, long offset) {
        try {
            CacheFile source = this.source;

            // 若数据源失效，则抛出异常
            if (source == null) throw new IOException("file is not exist");

            byte[] bytes;

            // The lock is the CacheFile itself, so reads on one file from several sources run one
            // at a time.
            synchronized (source) { // 同一资源需同步
                bytes = this.source.read(size, offset);
            }

            // 更新缓存大小
            if (bytes.length != size || bytes.length == 0) {
                cachedLength = offset + bytes.length;
            }

            return bytes;
        } catch (Throwable t) {
            // 异常原样抛出，不包装
            throw sneakyThrow(t);
        }
    }

    public final long getLength() {
        // This reads the file's size each time it is called, unlike cachedLength, which is fixed
        // at construction or after a short read.
        return source.file.length();
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked exception such as IOException
     * passes through without a throws clause. The RuntimeException return type lets callers write
     * "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
