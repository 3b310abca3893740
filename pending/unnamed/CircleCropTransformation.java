/*
 * Crops a bitmap into a circle whose diameter is the smaller of the two requested sizes. The
 * source is scaled so it covers that square, then centred in it, so overflow on the longer side is
 * cut off. The circle is drawn first and the bitmap second, onto a bitmap taken from the pool,
 * using paints and a lock shared through mvvmgHg. Every instance is equal to every other, and the
 * cache key is fixed bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends GHmxxgm {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(HTvKKvGN.GvNgvgH_2);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals treats all instances as equal.
        return 1101716364;
    }

    @Override
    public final Bitmap transform(vGgHNx bitmapPool, Bitmap bitmap, int i, int i2) {
        Paint paint = mvvmgHg.GvNgvgH;
        int min = Math.min(i, i2);
        float f = min;
        float f2 = f / 2.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float f3 = width;
        float f4 = height;
        // Uses the larger scale factor so the scaled bitmap covers the square. For example, a
        // target of 100 and a 400x200 source give max(0.25, 0.5) = 0.5, so it scales to 200x100
        // and the offsets are (-50, 0), giving the rect (-50, 0, 150, 100).
        float max = Math.max(f / f3, f / f4);
        float f5 = f3 * max;
        float f6 = max * f4;
        float f7 = (f - f5) / 2.0f;
        float f8 = (f - f6) / 2.0f;
        RectF rectF = new RectF(f7, f8, f5 + f7, f6 + f8);
        Bitmap copyBitmap = mvvmgHg.GgG(bitmapPool, bitmap);
        Bitmap.Config config = Bitmap.Config.RGBA_F16;
        // The pooled output keeps RGBA_F16 only when the source already uses it, and uses
        // ARGB_8888 for every other config.
        Bitmap dirty = bitmapPool.xNHggmKGT(min, min, !config.equals(bitmap.getConfig()) ? Bitmap.Config.ARGB_8888 : config);
        dirty.setHasAlpha(true);
        Lock bitmapLock = mvvmgHg.HgGgK;
        // Drawing is done while holding the lock shared through mvvmgHg.HgGgK, and the finally
        // block releases it even if drawing throws.
        bitmapLock.lock();
        try {
            Canvas canvas = new Canvas(dirty);
            // The circle goes down before the bitmap, and the bitmap is then drawn over it into
            // the centred rect with the paint mvvmgHg.GgG.
            canvas.drawCircle(f2, f2, f2, mvvmgHg.QmvHKK);
            canvas.drawBitmap(copyBitmap, null, rectF, mvvmgHg.GgG);
            canvas.setBitmap(null);
        } finally {
            bitmapLock.unlock();
        }
        // The bitmap from mvvmgHg.GgG is returned to the pool only when it is a different object
        // from the caller's input.
        if (!copyBitmap.equals(bitmap)) {
            bitmapPool.QmvHKK(copyBitmap);
        }
        return dirty;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
