/*
 * Identifies data read from a uri for Glide's caches; two keys match when their uris are equal,
 * and the hash follows the uri.
 */
package app.image.key;

import android.net.Uri;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** The cache key of data read from a uri. */
public final class UriKey implements Key {
    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key is the uri's text, encoded in Key.CHARSET.
        messageDigest.update(uri.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriKey && uri.equals(((UriKey) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
