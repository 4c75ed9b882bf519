package util;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Hands out the disk cache that loads read from. */
public interface DiskCacheProvider {
    DiskCache getDiskCache();
}
