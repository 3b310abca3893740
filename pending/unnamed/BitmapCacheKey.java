/*
 * Cache key matching bitmaps by size and config; equal keys need both to match, and hashCode
 * combines them the same way. clear hands the key back to its owner for reuse.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements RunnableTask2 {
    public Bitmap.Config config;
    public int size;
    public final TypeResolverFactory owner;

    public BitmapCacheKey(TypeResolverFactory typeResolverFactory) {
        this.owner = typeResolverFactory;
    }

    @Override
    public final void clear() {
        // The owner may reuse this instance, so callers should not keep it after clear.
        this.owner.recycle(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapCacheKey) {
            BitmapCacheKey bitmapCacheKey = (BitmapCacheKey) obj;
            if (this.size == bitmapCacheKey.size && CharDataHolder.equal(this.config, bitmapCacheKey.config)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, size 4 with a null config hashes to 4 * 31 + 0 = 124.
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CacheKeyFormatter.format(this.size, this.config);
    }
}
