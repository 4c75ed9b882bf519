package load;

import com.bumptech.glide.load.Key;

/** A key of a load (Glide's Key). */
public interface CacheKey extends Key {
}
