/*
 * Deferred callback that reports an image load result to an ImageHost when invoked. With loaded
 * true, it passes the request id, key, cache flag, bitmap and sample size to loadImage, followed
 * by false. Otherwise it cancels the request with true. It always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

public final class ImageLoadTask implements ValueProvider3 {
    public final boolean loaded;
    public final ImageHost handler;
    public final long requestId;
    public final String key;
    public final boolean isCached;
    public final Bitmap bitmap;
    public final int sampleSize;

    public ImageLoadTask(boolean loaded, ImageHost imageHost, long requestId, String key, boolean isCached, Bitmap bitmap, int sampleSize) {
        this.loaded = loaded;
        this.handler = imageHost;
        this.requestId = requestId;
        this.key = key;
        this.isCached = isCached;
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
    }

    @Override
    public final Object invoke() {
        if (this.loaded) {
            this.handler.loadImage(this.requestId, this.key, this.isCached, this.bitmap, this.sampleSize, false);
        } else {
            this.handler.cancelLoad(this.requestId, true);
        }
        return Unit.INSTANCE;
    }
}
