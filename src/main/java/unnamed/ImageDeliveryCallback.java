/*
 * Forwards two loading callbacks to the main thread. bindIndicator posts an AnimPlayRunnable
 * carrying the resource and every stored value, and release posts DispatchTask 7 with the target
 * and cacheStrategy.
 */
package unnamed;

import com.tencent.qgame.animplayer.AnimView;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class ImageDeliveryCallback implements IndicatorListener2 {
    public final AnimEventListener cacheStrategy;
    public final boolean cache;
    public final int requestId;
    public final int sampleSize;
    public final Bitmap bitmap;
    public final ValueProvider3 target;
    public final AnimView source;

    public ImageDeliveryCallback(ValueProvider3 target, AnimView source, int i, AnimEventListener cacheStrategy, boolean z, Bitmap bitmap, int i2) {
        this.target = target;
        this.source = source;
        sampleSize = i;
        this.cacheStrategy = cacheStrategy;
        cache = z;
        this.bitmap = bitmap;
        requestId = i2;
    }

    @Override
    public final void bindIndicator(AnimResource resource) {
        // A new main-looper Handler is created per call, and the posted work runs later, not
        // before this method returns, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(new AnimPlayRunnable(target, resource, source, sampleSize, cacheStrategy, cache, bitmap, requestId));
    }

    @Override
    public final void release() {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(7, target, cacheStrategy));
    }
}
