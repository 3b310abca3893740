/*
 * Glide cache key that pairs a SourceKey with an int taken as a width. Equality, hashing and the
 * disk-cache digest all combine both parts.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SizedCacheKey implements Key {
    public final SourceKey key;
    public final int signature;

    public SizedCacheKey(SourceKey key, int width) {
        this.key = key;
        this.signature = width;
    }

    public boolean equals(Object o) {
        if (o instanceof SizedCacheKey) {
            SizedCacheKey result = (SizedCacheKey)o;
            return this.key.equals(result.key) && this.signature == result.signature;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.key.value.hashCode()* 31 + this.signature;
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The buffer holds 12 bytes, but only the first four are written, with the signature in
        // big-endian order. The digest therefore gets those four bytes, eight zero bytes, and then
        // the source key's own contribution.
        byte[] dimensions = ByteBuffer.allocate(12).putInt(this.signature).array();
        messageDigest.update(dimensions);
        this.key.updateDiskCacheKey(messageDigest);
    }
}
