/*
 * Bridges an AnimationPlayer to a subclass-specific video pipeline. Listener callbacks go on to
 * the player's playerListener when one is set. initSurface builds the SurfaceRenderer once from
 * the player's texture view. updateViewport derives frame regions from the decoded video size,
 * passes the config to that renderer and to the listener, then rewinds the player's tick
 * dispatcher. The two HandlerHolders, for rendering and framing, are torn down together by
 * releaseHandlers, and the FramePacer is made lazily; subclasses supply stop and
 * onRelease(VideoSource).
 */
package unnamed;

import kotlin.Lazy;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Iterator;

public abstract class AbstractVideoRenderer implements PlayerListener {
    public int cameraId;
    public final AnimationPlayer player;
    public final HandlerHolder frameHolder;
    /**
     * Built through Kotlin's lazy, so no FramePacer exists until getLazyFrameBuffer first asks for
     * it; later calls get the same instance.
     */
    public final Lazy framePacer;
    public final HandlerHolder renderHolder;
    public boolean previewing;
    public SurfaceRenderer renderer;
    public boolean released;

    public AbstractVideoRenderer(AnimationPlayer animationPlayer) {
        this.player = animationPlayer;
        this.renderHolder = new HandlerHolder();
        this.frameHolder = new HandlerHolder();
        this.framePacer = kotlin.LazyKt.lazy(new ProviderFactory5(5));
    }

    /**
     * Does nothing unless the player's shouldReleaseThreads is set. Pending messages on both
     * handlers are removed before either thread quits, so quitSafely has no queued work left to
     * drain. Every step is null-guarded and the references are cleared afterwards, so a second
     * call does nothing.
     */
    public final void releaseHandlers() {
        if (this.player.shouldReleaseThreads) {
            HandlerHolder handlerHolder = this.renderHolder;
            Handler handler = handlerHolder.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            HandlerHolder handlerHolder2 = this.frameHolder;
            Handler handler2 = handlerHolder2.handler;
            if (handler2 != null) {
                handler2.removeCallbacksAndMessages(null);
            }
            HandlerThread handlerThread = handlerHolder.handlerThread;
            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
            handlerHolder.handlerThread = null;
            HandlerThread handlerThread2 = handlerHolder2.handlerThread;
            if (handlerThread2 != null) {
                handlerThread2.quitSafely();
            }
            handlerHolder2.handlerThread = null;
            handlerHolder.handler = null;
            handlerHolder2.handler = null;
        }
    }

    @Override
    public final void onCompleted() {
        PlayerListener playerListener = this.player.playerListener;
        if (playerListener != null) {
            playerListener.onCompleted();
        }
    }

    @Override
    public final void onEvent(int i, DecodeConfig cfg) {
        PlayerListener playerListener = this.player.playerListener;
        if (playerListener != null) {
            playerListener.onEvent(i, cfg);
        }
    }

    /**
     * Regions are recomputed only when the config exists and is ready; a config that is not ready
     * keeps its old sizes but still goes to the renderer. Width i and height i2 are split into
     * halves where the second half takes any odd pixel, e.g. i = 5 gives i4 = 2 and i5 = 3.
     */
    public final void updateViewport(int i, int i2) {
        AnimationPlayer animationPlayer = this.player;
        AsyncConfig asyncConfig = animationPlayer.asyncConfig;
        DecodeConfig cfg = (DecodeConfig) asyncConfig.config;
        if (cfg == null || cfg.ready) {
            if (cfg != null) {
                cfg.videoWidth = i;
                cfg.videoHeight = i2;
                int i4 = i / 2;
                int i5 = i - i4;
                int i6 = i2 / 2;
                int i7 = i2 - i6;
                // Split the frame into its two regions according to the video mode
                switch (cfg.videoMode) {
                    // Mode 0 gives the whole frame to both regions and keeps the full size.
                    case 0:
                        cfg.width = i;
                        cfg.height = i2;
                        cfg.primaryRect = new PointRect(0, 0, i, i2);
                        cfg.secondaryRect = new PointRect(0, 0, i, i2);
                        break;
                    // Mode 1 and any unknown mode split the frame side by side with the primary on
                    // the left: for a 5 by 4 frame, width becomes max(2, 3) = 3, primary gets (0,
                    // 0, 2, 4) and secondary gets (2, 0, 3, 4).
                    case 1:
                    default:
                        cfg.width = Math.max(i4, i5);
                        cfg.height = i2;
                        cfg.primaryRect = new PointRect(0, 0, i4, i2);
                        cfg.secondaryRect = new PointRect(i4, 0, i5, i2);
                        break;
                    // Mode 2 stacks the regions with the primary on top, and the height becomes
                    // the larger half.
                    case 2:
                        cfg.width = i;
                        cfg.height = Math.max(i6, i7);
                        cfg.primaryRect = new PointRect(0, 0, cfg.width, i6);
                        cfg.secondaryRect = new PointRect(0, i6, cfg.width, i7);
                        break;
                    // Modes 3 and 4 mirror modes 1 and 2 with primary and secondary swapped, so
                    // the primary takes the right or bottom half.
                    case 3:
                        cfg.width = Math.max(i4, i5);
                        cfg.height = i2;
                        cfg.secondaryRect = new PointRect(0, 0, i4, i2);
                        cfg.primaryRect = new PointRect(i4, 0, i5, i2);
                        break;
                    case 4:
                        cfg.width = i;
                        cfg.height = Math.max(i6, i7);
                        cfg.secondaryRect = new PointRect(0, 0, cfg.width, i6);
                        cfg.primaryRect = new PointRect(0, i6, cfg.width, i7);
                        break;
                }
            }
        }
        // Read again after the switch; the renderer gets the config even when it is not ready, but
        // the listener's accepts only ever sees a ready one.
        DecodeConfig cfg2 = (DecodeConfig) asyncConfig.config;
        if (cfg2 != null) {
            SurfaceRenderer surfaceRenderer = this.renderer;
            if (surfaceRenderer != null) {
                surfaceRenderer.setListener(cfg2);
            }
            if (cfg2.ready) {
                PlayerListener playerListener = animationPlayer.playerListener;
                if (playerListener != null) {
                    playerListener.accepts(cfg2);
                }
            }
        }
        // Position and target restart at 0 and every frame listener is reset, so frame tracking
        // starts over after a size change.
        TickDispatcher tickDispatcher = animationPlayer.tickDispatcher;
        tickDispatcher.position = 0;
        tickDispatcher.targetPosition = 0;
        Iterator it = tickDispatcher.listeners.iterator();
        while (it.hasNext()) {
            ((FrameListener) it.next()).reset();
        }
    }

    public abstract void onRelease(VideoSource videoSource);

    public abstract void stop();

    public final FramePacer getLazyFrameBuffer() {
        return (FramePacer) this.framePacer.getValue();
    }

    @Override
    public final void onPause() {
        PlayerListener playerListener = this.player.playerListener;
        if (playerListener != null) {
            playerListener.onPause();
        }
    }

    @Override
    public final void onRelease() {
        PlayerListener playerListener = this.player.playerListener;
        if (playerListener != null) {
            playerListener.onRelease();
        }
    }

    /**
     * The renderer is created only once; the flag picks AltSurfaceRenderer over
     * BasicSurfaceRenderer and is ignored when a renderer already exists. Returns false while the
     * texture view has no SurfaceTexture yet, so a caller can try again later.
     */
    public final boolean initSurface(boolean z) {
        if (this.renderer == null) {
            SurfaceTexture surfaceTexture = this.player.textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                if (z) {
                    this.renderer = new AltSurfaceRenderer(surfaceTexture);
                } else {
                    this.renderer = new BasicSurfaceRenderer(surfaceTexture);
                }
            }
        }
        if (this.renderer != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void onError3(int i, String str) {
        PlayerListener playerListener = this.player.playerListener;
        if (playerListener != null) {
            playerListener.onError3(i, str);
        }
    }
}
