/*
 * Pairs a source key with a load signature as one disk cache key: the digest, equality and hash
 * all use both parts, so one source under two signatures gets two cache entries.
 */
package snackbar;

import java.security.MessageDigest;

import load.CacheKey;

/** The disk cache key of a source's data: the source key and the signature of the load. */
public final class CacheFileKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;

    public CacheFileKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    /**
     * Digests the source key first, then the signature; swapping the two would change every digest
     * made from this key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheFileKey && sourceKey.equals(((CacheFileKey) o).sourceKey)
                && signature.equals(((CacheFileKey) o).signature);
    }

    /**
     * For example, source hash 2 and signature hash 5 give 31 * 2 + 5 = 67.
     */
    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }
}
