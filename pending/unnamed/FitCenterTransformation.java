/*
 * Stateless Glide bitmap transformation whose resizing is handed entirely to
 * DrawingCache.fitCenter, with cache identity fixed by type alone.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    /**
     * Fixed identifier encoded with Key.CHARSET, so the disk cache key is the same on every run.
     */
    public static final byte[] ID_BYTES = ("com.bumptech.glide.load.resource.bitmap.FitCenter").getBytes(Key.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        // No per-instance parameters exist, so any two instances are interchangeable.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with the type-only equals.
        return 1572326941;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the identifier goes into the digest because there is no configuration to
        // distinguish instances.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return DrawingCache.fitCenter(pool, toTransform, outWidth, outHeight);
    }
}
