/*
 * Shows one animation or image at a time inside a FrameLayout, choosing an SVGA view, a VAP
 * AnimView or a plain ImageView by SourceType and creating each child only when first needed. load
 * trims the path, calls reset to tear down the previous playback and raise requestCounter, records
 * the new source, then starts decoding or posts a task to the chosen child. Every asynchronous
 * result is accepted only through isCurrentRequest, which compares the captured id, source and
 * path with current state and runs the caller's validity check again. Subclasses hook into
 * teardown through onReset, which runs at the end of every reset.
 */
package com.dorranix.live.ui.widget;

import kotlin.text.StringsKt;
import com.opensource.svgaplayer.SVGAVideoEntity;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.net.URL;
import java.util.Objects;

import unnamed.AnimEventListener;
import unnamed.CoinImageTarget;
import unnamed.ErrorThrower;
import unnamed.ImageRequestManager;
import unnamed.ObjectsUtil;
import unnamed.SdkBridge;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.StringUtils3;
import unnamed.ValueProvider3;

public abstract class MultiAnimView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    public AnimEventListener animationCallback;

    /**
     * Read only in reset: when there is no SVGA view, its sound is released, and then the
     * reference is dropped.
     */
    public SVGAVideoEntity pendingRequest;

    /**
     * Chooses in reset between just stopping the SVGA view and wiping its drawables instead; reset
     * sets it back to true.
     */
    public boolean reusable;

    public SVGAImageView svgaView;

    public AnimView vapView;

    public ImageView imageView;

    public SourceType sourceType;

    public String sourcePath;

    public ImageView.ScaleType scaleType;

    public boolean clearOnDetach;

    /**
     * Set true when load accepts a source and by start or repeat events; cleared by finish,
     * failure and reset. isSameSource requires it.
     */
    public boolean hasContent;

    public ValueAnimator fadeAnimator;

    /**
     * Raised by every reset; load reads it after resetting and uses the value as the id of the new
     * request.
     */
    public int requestCounter;

    public final SVGAParser downloader;

    public MultiAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.downloader = new SVGAParser(context);
        this.reusable = true;
        this.clearOnDetach = true;
        this.sourceType = SourceType.NONE;
        this.sourcePath = "";
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    public final boolean isShowing() {
        SourceType type = this.sourceType;
        // isSameSource also demands a child view and hasContent, so a source that finished or
        // failed reads as not showing.
        return type != SourceType.NONE && this.isSameSource(type, this.sourcePath);
    }

    public final void reset(boolean clearViews) {
        AnimView animView;

        // Invalidates callbacks still pending from earlier requests.
        this.requestCounter++;

        ValueAnimator fade = this.fadeAnimator;
        if (fade != null) {
            fade.cancel();
            fade.removeAllUpdateListeners();
        }

        this.fadeAnimator = null;

        SVGAImageView svga = this.svgaView;
        if (svga != null) {
            // Dropping the callback before stopping means the stop calls below cannot reach the
            // old MultiAnimCallback.
            svga.setCallback(null);
        }

        if (svga != null) {
            svga.stopAnimation(false);
        }

        if (this.reusable) {
            if (svga != null) {
                svga.stopAnimation();
            } else if (this.pendingRequest != null) {
                pendingRequest.releaseSound();
            }
        } else {
            if (svga != null) {
                svga.setMDrawable(null);
            }
            if (svga != null) {
                svga.setImageDrawable(null);
            }

            if (svga != null) {
                svga.clearAnimation();
            }
        }

        this.pendingRequest = null;
        // Whatever mode was set, the next reset takes the plain stop path again unless the flag is
        // turned off once more.
        this.reusable = true;

        animView = this.vapView;
        if (animView != null) {
            if (animView.isRunning()) {
                animView.stopPlay();
            }

            // A loop count of 0 and no listener leave the VAP view idle for the next load to
            // configure.
            animView.setLoop(0);
            animView.setAnimListener(null);
            animView.clearAnimation();
        }

        ImageView imageCtx = this.imageView;
        if (imageCtx != null) {
            CoinImageTarget imageTarget = new CoinImageTarget(imageCtx);
            // Any Glide load aimed at the image view is cleared through the application-context
            // RequestManager, then the drawable is dropped so no old image stays visible.
            com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) com.bumptech.glide.Glide.with(this.getContext().getApplicationContext());

            requestManager.getClass();

            requestManager.clear(imageTarget);
            imageCtx.setImageDrawable(null);
        }

        if (clearViews) {
            // Removing the children and nulling their fields makes the next load create fresh
            // views; reset(false) keeps them for reuse.
            this.removeAllViews();

            this.svgaView = null;
            this.vapView = null;
            this.imageView = null;
        }

        this.sourceType = SourceType.NONE;
        this.sourcePath = "";
        this.hasContent = false;

        // The hook runs last, after the state is back to NONE, an empty path and no content.
        this.onReset();
    }

    public final boolean isSameSource(SourceType sourceType, String path) {
        // For example, with sourceType SVGA, path a.svga, one child and hasContent true, a query
        // for SVGA and a.svga gives true; after onFinished clears hasContent it gives false.
        return this.sourceType == sourceType && ObjectsUtil.areEqual(this.sourcePath, path) && this.getChildCount() > 0 && this.hasContent;
    }

    public final boolean load(int loops, ValueProvider3 validityCheck, SourceType sourceType, String path) {
        // Surrounding whitespace is trimmed first, so " a.svga " and "a.svga" count as the same
        // source.
        path = StringUtils3.trim(path).toString();

        if (path.length() == 0) {
            this.reset(true);
            return false;
        } else if (!isSameSource(sourceType, path) || !(Boolean) validityCheck.invoke()) {
            this.reset(true);
            this.sourceType = sourceType;
            this.sourcePath = path;
            // hasContent turns true before any result arrives, so loading the same path again
            // while it is still loading returns true without a restart.
            this.hasContent = true;

            // Read after reset: if reset moved the counter from 4 to 5, this request is 5, and any
            // later reset makes it stale.
            final int requestId = this.requestCounter;
            ImageView iv;

            switch (sourceType) {
                case GIF:
                    iv = this.imageView;
                    if (iv == null) {
                        iv = new ImageView(this.getContext());
                        iv.setScaleType(this.scaleType);
                        this.addView(iv, new FrameLayout.LayoutParams(-1, -1));
                        this.imageView = iv;
                    }

                    // GIF and IMAGE share the image view and differ only in the last argument
                    // handed to ImageLoadTask.
                    iv.post(new ImageLoadTask(this, requestId, path, validityCheck, iv, 0));
                    return true;
                case IMAGE:
                    iv = this.imageView;
                    if (iv == null) {
                        iv = new ImageView(this.getContext());
                        iv.setScaleType(this.scaleType);
                        this.addView(iv, new FrameLayout.LayoutParams(-1, -1));
                        this.imageView = iv;
                    }

                    iv.post(new ImageLoadTask(this, requestId, path, validityCheck, iv, 1));

                    return true;
                case SVGA:
                    // The SVGA view gets its loop count and a new MultiAnimCallback for this
                    // request before decoding starts.
                    SVGAImageView svga = this.getOrCreateSvgaView(path, loops, requestId, validityCheck);

                    AnimLoadListener listener = new AnimLoadListener(this, requestId, path, validityCheck, svga);

                    try {
                        boolean isHttp = StringsKt.startsWith(path, "http://", true) || StringsKt.startsWith(path, "https://", true);

                        // Remote sources are fetched by URL, anything else is decoded from its path.
                        if (isHttp) {
                            URL url = new URL(SdkBridge.normalizeUrl(path));
                            this.downloader.decodeFromURL(url, listener);
                        } else {
                            this.downloader.decodeFromPath(path, listener);
                        }
                    } catch (Exception err) {
                        // A failure to start decoding, such as a malformed URL, is reported
                        // through onError only if the request is still current.
                        if (this.isCurrentRequest(requestId, validityCheck, sourceType, path)) {
                            this.hasContent = false;

                            AnimEventListener callback = this.animationCallback;
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    }

                    return true;
                case VAP:
                    AnimView vap = this.vapView;
                    if (vap == null) {
                        vap = new AnimView(Objects.requireNonNull(this.getContext()));
                        vap.setScaleType(ScaleType.FIT_CENTER);

                        this.addView(vap, new FrameLayout.LayoutParams(-1, -1));
                        this.vapView = vap;
                    }

                    // A non-positive loop count means "play practically forever".
                    int repeat = (loops <= 0) ? 999999 : loops;
                    final String asset = path;

                    // Playback starts from a posted task, so it runs on a later pass of the UI
                    // thread's message queue, after this call returns.
                    vap.post(new AnimPlayTask(this, requestId, asset, validityCheck, vap, repeat));

                    return true;
                case NONE:
                    return false;
                default:
                    ErrorThrower.throwNoWhenBranch();
            }

            return false;
        } else {
            return true;
        }
    }

    // True only while the given request is still the latest and its caller still wants the result.
    public final boolean isCurrentRequest(int requestId, ValueProvider3 validityCheck, SourceType sourceType, String path) {
        // Any reset between load and the callback fails the id test; a later load of another path
        // also fails the path test.
        return requestId == this.requestCounter && this.sourceType == sourceType && ObjectsUtil.areEqual(this.sourcePath, path) && (Boolean) validityCheck.invoke();
    }

    public final SVGAImageView getOrCreateSvgaView(String path, int loops, int requestId, ValueProvider3 validityCheck) {
        SVGAImageView svga = this.svgaView;
        if (svga == null) {
            svga = new SVGAImageView(Objects.requireNonNull(this.getContext()));
            svga.setScaleType(scaleType);

            this.addView(svga, new FrameLayout.LayoutParams(-1, -1));
            this.svgaView = svga;
        }

        // Negative loop counts are clamped to 0 here for SVGA, while the VAP branch maps
        // non-positive counts on its own.
        svga.setLoops(loops < 0 ? 0 : loops);
        svga.setCallback(new MultiAnimCallback(this, requestId, path, validityCheck));
        return svga;
    }

    public abstract void onReset();

    @Override
    public final void onDetachedFromWindow() {
        if (this.clearOnDetach) {
            // reset(false) stops playback and invalidates pending callbacks but keeps the child
            // views attached for reuse.
            this.reset(false);
        }

        super.onDetachedFromWindow();
    }

    public final void setAnimationCallback(AnimEventListener callback) {
        this.animationCallback = callback;
    }

    public final void setClearOnDetach(boolean clearOnDetach) {
        this.clearOnDetach = clearOnDetach;
    }

    public final void setContentScaleType(ImageView.ScaleType scaleType) {
        // getClass makes a null scale type fail with NullPointerException before any field
        // changes.
        scaleType.getClass();
        this.scaleType = scaleType;
        // Existing SVGA and image views switch at once and new ones read the field when created;
        // the VAP view keeps the FIT_CENTER it was given when created.
        SVGAImageView svgaView = this.svgaView;

        if (svgaView != null) {
            svgaView.setScaleType(scaleType);
        }

        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }

    /** The constant that callers read before using this class: no special state. */
    public static final int DEFAULT_FLAG = 0;
}
