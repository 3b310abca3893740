/*
 * Plays an animated frame sequence by loading one frame at a time through a Glide bitmap request
 * and handing each result to the main-thread handler. loadNextFrame works out when the current
 * frame's delay ends, advances the sequence and starts a request whose target is a
 * BitmapMessageTarget. Each finished request comes back through onFrameRequestCompleted. That
 * method swaps in the new frame, notifies listeners, posts the old frame's target as message 2 and
 * then calls loadNextFrame again. The chain keeps going only while isStarted is true, and
 * isLoadingFrame keeps at most one request in flight.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy$CacheControl;

import java.util.ArrayList;

public final class WebpFrameLoader {

    public final BitmapPool bitmapPool;
    public final Handler mainHandler;
    public final ArrayList frameListeners = new ArrayList();

    /**
     * Both flags gate loadNextFrame: it does nothing unless playback is started and no frame
     * request is already running.
     */
    public boolean isStarted = false;
    public boolean isLoadingFrame = false;

    public final CacheRoot frameSequence;
    public Bitmap pendingBitmap;

    public com.bumptech.glide.RequestBuilder requestBuilder;
    public final com.bumptech.glide.RequestManager glide;
    public final int bitmapSize;
    public final int bitmapWidth;
    public final int bitmapHeight;

    public BitmapMessageTarget currentRequest;
    public BitmapMessageTarget pendingRequest;
    /**
     * Holds a finished frame that arrived while playback was stopped, so the next loadNextFrame
     * delivers it instead of starting a new request.
     */
    public BitmapMessageTarget nextRequest;

    public boolean isCancelled;

    public WebpFrameLoader(
            com.bumptech.glide.Glide glide,
            CacheRoot frameSequence,
            int targetWidth,
            int targetHeight,
            Bitmap firstFrame) {

        BitmapPool bitmapPool = glide.TmHQgTN;
        ContextWrapper glideContext = glide.gNmgNGxHv;

        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(glideContext.getBaseContext());
        // Frames are requested at the target size from the animation pool with the disk cache off,
        // so each decoded frame is drawn from memory or decoded again.
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(glideContext.getBaseContext()).asBitmap()
                .apply(ImageOptions.diskCacheStrategyOf(DiskCacheMode.NONE)
                        .useAnimationPool()
                        .setOnlyCache(true)
                        .setSize(targetWidth, targetHeight));

        // The handler runs on the main looper, so frame completion and release messages (what 2)
        // are handled on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper(), new ServiceConnectionHandler(this, 2));
        this.glide = requestManager;
        this.bitmapPool = bitmapPool;
        this.mainHandler = mainHandler;
        this.requestBuilder = requestBuilder;
        this.frameSequence = frameSequence;
        // The first frame is kept here until the first decoded frame arrives, then given back to
        // the bitmap pool.
        this.pendingBitmap = firstFrame;
        this.requestBuilder = requestBuilder.apply(
                new ImageOptions().setOption(QxgvmKHg.QmvHKK, true));
        this.bitmapSize = CharTables.sizeOf(firstFrame);
        this.bitmapWidth = firstFrame.getWidth();
        this.bitmapHeight = firstFrame.getHeight();
    }

    public final void loadNextFrame() {
        if (!this.isStarted || this.isLoadingFrame) {
            return;
        }

        // A frame held over from a stopped period is shown first, and loading resumes from
        // onFrameRequestCompleted.
        if (nextRequest != null) {
            BitmapMessageTarget next = nextRequest;
            nextRequest = null;
            onFrameRequestCompleted(next);
            return;
        }

        // This is set before the request is issued and cleared only in onFrameRequestCompleted, so
        // a second call cannot start another load meanwhile.
        this.isLoadingFrame = true;

        // Delay of the current frame; -1 when the index is out of range, 0 without durations
        int[] frameDurations = frameSequence.frameDurations;
        int currentIndex;
        int frameDelay;
        // The delay is 0 when the sequence has no durations or the index is negative, -1 when the
        // index is past the end, and otherwise that frame's duration. For example, with durations
        // {100, 80} and index 1, the delay is 80.
        if (frameDurations.length != 0 && (currentIndex = frameSequence.frameIndex) >= 0) {
            frameDelay = currentIndex >= 0 && currentIndex < frameDurations.length ? frameDurations[currentIndex] : -1;
        } else {
            frameDelay = 0;
        }
        // The delay is measured from the current frame's index, taken before the advance. The new
        // frame should therefore appear once the current one has been shown for its full duration.
        long delay = SystemClock.uptimeMillis() + frameDelay;
        frameSequence.advance();
        int frameIndex = frameSequence.frameIndex;
        pendingRequest = new BitmapMessageTarget(mainHandler, frameIndex, delay);

        CacheRoot cacheRoot = frameSequence;
        vQgNGTx objectKey = new vQgNGTx(cacheRoot);
        SizedCacheKey sizedCacheKey = new SizedCacheKey(objectKey, frameIndex);
        // The cache key pairs the frame sequence with the new frame index, so each frame of each
        // sequence is cached separately. Cache-only loading is used only when the sequence's cache
        // control is CACHE_NONE.
        ImageOptions cacheOptions = new ImageOptions().setCacheKey(sizedCacheKey)
                .setOnlyCache(cacheRoot.controlHolder.cacheControl == WebpFrameCacheStrategy$CacheControl.CACHE_NONE);

        requestBuilder
                .apply(cacheOptions)
                .load(cacheRoot)
                .into(this.pendingRequest);
    }

    public final void onFrameRequestCompleted(BitmapMessageTarget frameRequest) {
        // This is cleared first, so the loadNextFrame call at the end, or a later one, can start
        // the next request.
        this.isLoadingFrame = false;

        // Once cancelled, the finished frame is posted as message 2 and nothing else runs, so the
        // load chain stops here.
        if (this.isCancelled) {
            this.mainHandler.obtainMessage(2, frameRequest).sendToTarget();
            return;
        }

        // When stopped, the frame is parked rather than shown, and no further frame is loaded
        // until playback starts again.
        if (!this.isStarted) {
            this.nextRequest = frameRequest;
            return;
        }

        // A request that produced no bitmap does not replace the current frame, but loading still
        // continues below.
        if (frameRequest.bitmap != null) {
            if (this.pendingBitmap != null) {
                bitmapPool.put(this.pendingBitmap);
                this.pendingBitmap = null;
            }

            BitmapMessageTarget currentRequest = this.currentRequest;
            this.currentRequest = frameRequest;

            ArrayList listeners = this.frameListeners;
            // Listeners are walked from the last index down. An index that falls out of range, for
            // example because the list shrank during the loop, is printed and skipped rather than
            // ending the notification.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                try {
                    DefaultDrawableState listener = (DefaultDrawableState) listeners.get(i);
                    if (listener != null) {
                        listener.onFrameAvailable();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            // The previous frame's target is posted only after listeners have moved to the new
            // frame, so the frame on screen is never the one being released.
            if (currentRequest != null) {
                this.mainHandler.obtainMessage(2, currentRequest).sendToTarget();
            }
        }

        // Loading the next frame from here is what keeps playback running. Each completion starts
        // the following request.
        this.loadNextFrame();
    }

    /**
     * This option carries the frame cache strategy under the given key, with AUTO as its default.
     */
    public static final Option cacheStrategyOption = Option.GvNgvgH(
            CacheControlHolder.AUTO,
            "com.bumptech.glide.integration.webp.decoder.WebpFrameLoader.CacheStrategy");
}
