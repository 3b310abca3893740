package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ImageTarget2 extends BaseImageTarget {

    /**
     * Static, so every instance shares one main-looper handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(),
        new MessageCallback(1));

    public final com.bumptech.glide.RequestManager owner;

    public ImageTarget2(com.bumptech.glide.RequestManager requestManager) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.owner = requestManager;
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        com.bumptech.glide.request.Request request = getRequest();
        // A message is posted only when a request exists and has finished. The main-looper
        // callback handles it, with this target as the payload.
        if (request == null || !request.isComplete()) {
            return;
        }
        mainHandler.obtainMessage(1, this).sendToTarget();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
