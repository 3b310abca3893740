// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), not served: an ImageView that plays an
// SVGA movie. A renderer is not rebuilt here: playing steps through the movie's frames at its frame rate on
// the main looper without drawing them, and reports onStart, onStep, onRepeat, onFinished and onPause to its
// callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Steps a movie's frame index with post and postDelayed at its FPS and reports progress to an
 * SVGACallback; unlike SVGAPlayer, nothing is drawn and no sounds play in this stub.
 */
public class SVGAImageView extends AppCompatImageView {

    public enum FillMode {
        Backward, Forward, Clear
    }

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int playedLoops;
    private final Runnable step = this::step;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores the attributes, so svga attributes such as autoPlay, source and loopCount
     * in a layout take no effect and must be set in code.
     */
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, dynamicItem));
    }

    /** Sets the movie drawable the view plays (null drops it). */
    public void setMDrawable(SVGADrawable drawable) {
        setImageDrawable(drawable);
    }

    /** The movie drawable the view shows, or null. */
    public SVGADrawable getMDrawable() {
        return svgaDrawable();
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        removeCallbacks(step);
        animating = true;
        frame = 0;
        playedLoops = 0;
        drawable.setCurrentFrame(0);
        if (callback != null) callback.onStart();
        post(step);
    }

    private void step() {
        SVGADrawable drawable = svgaDrawable();
        if (!animating || drawable == null) return;
        SVGAVideoEntity video = drawable.getVideoItem();
        int frames = video.getFrames();
        if (frames > 0 && callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        frame++;
        if (frame >= frames) {
            playedLoops++;
            if (loops > 0 && playedLoops >= loops || frames == 0) {
                finish();
                return;
            }
            frame = 0;
            if (callback != null) callback.onRepeat();
        }
        drawable.setCurrentFrame(frame);
        postDelayed(step, 1000L / Math.max(1, video.getFPS()));
    }

    private void finish() {
        animating = false;
        if (clearsAfterStop || fillMode == FillMode.Clear) {
            SVGADrawable drawable = svgaDrawable();
            if (drawable != null) drawable.setCurrentFrame(0);
        }
        if (callback != null) callback.onFinished();
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        pauseAnimation();
        this.frame = frame;
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            animating = true;
            post(step);
        }
    }

    public void pauseAnimation() {
        removeCallbacks(step);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops and drops the movie, so the view shows nothing until a new one is set. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(step);
        boolean wasAnimating = animating;
        animating = false;
        if (clear) {
            SVGADrawable drawable = svgaDrawable();
            if (drawable != null) drawable.setCurrentFrame(0);
        }
        if (wasAnimating && callback != null) callback.onPause();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
