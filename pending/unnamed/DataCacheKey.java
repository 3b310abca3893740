/*
 * Glide cache key built from two keys. Equality and hash depend on both, and the disk cache digest
 * takes both in a fixed order.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps the swapped pair (b, a) from usually hashing the same as (a, b).
        return (sourceKey.hashCode() * 31) + signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The source key goes first, then the signature; swapping them changes the digest and so
        // the disk cache entry.
        sourceKey.updateDiskCacheKey(digest);
        signature.updateDiskCacheKey(digest);
    }
}
