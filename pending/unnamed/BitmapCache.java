/*
 * An LRU cache of bitmaps keyed by Integer whose removed entries go to the owner's bitmap pool, so
 * bitmaps that are evicted or replaced can be reused rather than dropped.
 */
package unnamed;

import android.util.LruCache;

public final class BitmapCache extends LruCache {

    public final CacheRoot owner;

    public BitmapCache(CacheRoot cacheRoot, int size) {
        // sizeOf is not overridden, so it counts one per entry and size is the largest number of
        // bitmaps held.
        super(size);
        this.owner = cacheRoot;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer key2 = (Integer) key;
        android.graphics.Bitmap oldBitmap = (android.graphics.Bitmap) oldValue;
        android.graphics.Bitmap value = (android.graphics.Bitmap) newValue;
        // Runs for eviction, explicit removal and replacement alike; the evicted flag and the new
        // value are ignored.
        if (oldBitmap != null) {
            // Hand the removed bitmap back to the pool for reuse.
            ((BitmapPool) owner.components.bitmapPool).put(oldBitmap);
        }
    }
}
