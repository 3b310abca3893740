/*
 * Decodes image data in one of three ways chosen by mode, and reads decoder and resourcesOrPool
 * differently in each. Mode 0 delegates to another ResourceLoader and wraps any bitmap it returns
 * in a DecodedBitmapResource together with the Resources. Mode 1 accepts only android.resource
 * Uris, decodes a drawable and converts it to a bitmap through a BitmapReusePool. Any other mode
 * takes an InputStream, buffers it with an ArrayBufferPool, and runs a BitmapDownsampler over it
 * through a PassthroughInputStream that is borrowed from, and returned to, a pool shared by all
 * instances.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ResourceDecoderWrapper implements ResourceLoader {
    // 0: wraps a decoder with Resources, 1: decodes android.resource URIs, otherwise: decodes streams
    public final int mode;
    /**
     * Cast per mode: a ResourceLoader in mode 0, a DrawableUriDecoder in mode 1 and a
     * BitmapDownsampler otherwise; a mismatched object fails with ClassCastException when it is
     * used.
     */
    public final Object decoder;
    /**
     * Resources in mode 0, a BitmapReusePool in mode 1 and an ArrayBufferPool otherwise.
     */
    public final Object resourcesOrPool;

    public ResourceDecoderWrapper(Resources resources, ResourceLoader resourceDecoder) {
        this.mode = 0;
        this.resourcesOrPool = resources;
        this.decoder = resourceDecoder;
    }

    public ResourceDecoderWrapper(int mode, Object decoder, Object resourcesOrPool) {
        this.mode = mode;
        this.decoder = decoder;
        this.resourcesOrPool = resourcesOrPool;
    }

    @Override
    public boolean handles(Object data, ImageOptions2 options) throws IOException {
        switch (this.mode) {
            case 0:
                return ((ResourceLoader) this.decoder).handles(data, options);
            case 1:
                return "android.resource".equals(((Uri) data).getScheme());
            default:
                // Stream mode accepts any data, and decode then casts it to InputStream.
                return true;
        }
    }

    @Override
    public ImageRequest2 decode(Object data, int width, int height, ImageOptions2 options) throws IOException {
        DecodedBitmapResource result = null;
        switch (this.mode) {
            case 0: {
                ImageRequest2 bitmapResource = ((ResourceLoader) this.decoder).decode(data, width, height, options);
                if (bitmapResource == null) {
                    return null;
                }
                return new DecodedBitmapResource((Resources) this.resourcesOrPool, bitmapResource);
            }
            case 1: {
                Uri uri = (Uri) data;
                ImageRequest2 drawableResource = ((DrawableUriDecoder) this.decoder).decodeDrawable(uri, options);
                if (drawableResource != null) {
                    Drawable drawable = (Drawable) ((DrawableHolder) drawableResource).get();
                    result = DrawableBitmapConverter.toBitmap((BitmapReusePool) this.resourcesOrPool, drawable, width, height);
                }
                return result;
            }
            default: {
                InputStream stream = (InputStream) data;
                RecyclableBufferedInputStream bufferedStream;
                boolean ownsStream;
                // A stream that is already a RecyclableBufferedInputStream is used as it is and
                // left for its owner to release; otherwise a new buffer is wrapped around the
                // stream and released here.
                if (stream instanceof RecyclableBufferedInputStream) {
                    bufferedStream = (RecyclableBufferedInputStream) stream;
                    ownsStream = false;
                } else {
                    bufferedStream = new RecyclableBufferedInputStream(stream, (ArrayBufferPool) this.resourcesOrPool);
                    ownsStream = true;
                }
                ArrayDeque pool = PassthroughInputStream.POOL;
                PassthroughInputStream recycled;
                // The pool is shared, so every poll and offer locks on the deque itself.
                synchronized (pool) {
                    recycled = (PassthroughInputStream) pool.poll();
                }
                PassthroughInputStream passthrough = recycled == null ? new PassthroughInputStream() : recycled;
                passthrough.wrapped = bufferedStream;
                MarkGuardInputStream guardedStream = new MarkGuardInputStream(passthrough);
                DecodeCallbacks callbacks = new DecodeCallbacks(4, bufferedStream, passthrough);
                DecodedBitmapResource decoded;
                try {
                    BitmapDownsampler downsampler = (BitmapDownsampler) this.decoder;
                    decoded = downsampler.decode(new StreamImageReader(guardedStream, downsampler.parsers, downsampler.bufferPool), width, height, options, callbacks);
                } finally {
                    // Return the wrapper to the shared pool and release the buffer if it was created here
                    passthrough.exception = null;
                    // Clearing the error and the wrapped stream before pooling keeps the next
                    // borrower from seeing this decode's stream or failure.
                    passthrough.wrapped = null;
                    synchronized (pool) {
                        pool.offer(passthrough);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }
                return decoded;
            }
        }
    }
}
