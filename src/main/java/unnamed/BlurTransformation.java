/*
 * Glide transformation that blurs cheaply. It draws the source at one fifth size onto a pooled or
 * newly created bitmap, blurs that small bitmap, and returns it wrapped with the pool. outWidth
 * and outHeight are not consulted, so the result stays downscaled. A fixed descriptor feeds the
 * disk cache key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class BlurTransformation implements Transformation<Bitmap> {
    public Context context;
    public BitmapPool bitmapPool;

    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // Integer division by five, floored at one so no side is zero, e.g. a 1080x3 source gives
        // 216x1.
        int scaledWidth = Math.max(1, width / 5);
        int scaledHeight = Math.max(1, height / 5);
        // getDirty may hand back a pooled bitmap without clearing it; null means none fits, so a
        // fresh one is allocated.
        Bitmap bitmap = bitmapPool.getDirty(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/5 maps the full-size source onto the small bitmap, and FILTER_BITMAP_FLAG
        // smooths the reduction.
        canvas.scale(1 / (float) 5, 1 / (float) 5);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);
        try {
            try {
                // Uses the context field rather than the context parameter passed to transform.
                RenderScriptBlur.apply(BlurTransformation.this.context, bitmap);
            } catch (RSRuntimeException e) {
                // Fall back when RenderScript fails
                RenderScriptBlur.fallback(bitmap);
            }
        } catch (Exception e) {
            // Any other failure is only logged, and the downscaled bitmap is still returned.
            e.printStackTrace();
        }
        return BitmapResource.obtain(bitmap, BlurTransformation.this.bitmapPool);
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide reuses cached output by this key, so the text must change whenever the blur
        // settings change.
        byte[] data = "BlurTransformation(radius=20, sampling=5)".getBytes();
        messageDigest.update(data);
    }
}
