package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.Set;

/**
 * The image loader's memory cache (made by AchievementDialogBinding's kind 20): bitmaps by key, sized in
 * KB, at most maxSizeKb. A bitmap pushed out while still usable goes, softly held, into the owner's set
 * of reusable bitmaps.
 */
public final class MemoryLruCache extends LruCache<String, Bitmap> {
    public final AchievementDialogBinding owner;

    public MemoryLruCache(AchievementDialogBinding owner, int maxSizeKb) {
        super(maxSizeKb);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        if (oldValue != null && oldValue.isMutable() && !oldValue.isRecycled()) {
            ((Set) owner.target).add(new SoftReference<>(oldValue));
        }
    }
}
