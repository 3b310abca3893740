// Stand-in for VAP's AnimView (com.tencent.qgame.animplayer), not served: a view that plays an alpha video
// (mp4) from a file or the assets. A video renderer is not rebuilt here: playing decodes nothing; it reports
// the start, then each of the config's frames at its frame rate on the main looper, then the end (and repeats
// for setLoop) to the listener, or onFailed when the file or asset does not exist.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AnimView extends FrameLayout {

    public static final int REPORT_ERROR_TYPE_FILE_ERROR = 10007;

    private IAnimListener animListener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private boolean running;
    private int frame;
    private int playedLoops;
    private final AnimConfig config = new AnimConfig();
    private final Runnable step = this::step;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        start(file != null && file.isFile());
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        boolean exists;
        try (InputStream ignored = assetManager.open(assetsPath)) {
            exists = true;
        } catch (IOException e) {
            exists = false;
        }
        start(exists);
    }

    private void start(boolean exists) {
        removeCallbacks(step);
        if (!exists) {
            running = false;
            if (animListener != null) animListener.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "file not found");
            return;
        }
        if (animListener != null && !animListener.onVideoConfigReady(config)) return;
        running = true;
        frame = 0;
        playedLoops = 0;
        if (animListener != null) animListener.onVideoStart();
        post(step);
    }

    private void step() {
        if (!running) return;
        if (frame < config.totalFrames) {
            if (animListener != null) animListener.onVideoRender(frame, config);
            frame++;
            postDelayed(step, 1000L / Math.max(1, config.fps));
            return;
        }
        playedLoops++;
        if (playedLoops < loop && config.totalFrames > 0) {
            frame = 0;
            post(step);
            return;
        }
        running = false;
        if (animListener != null) animListener.onVideoComplete();
    }

    public void stopPlay() {
        removeCallbacks(step);
        boolean wasRunning = running;
        running = false;
        if (wasRunning && animListener != null) animListener.onVideoDestroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }

    // Where the alpha channel sits in the video's frames (VAP's VIDEO_MODE_* values); the stand-in decodes
    // no video, so it is only kept for the next play.
    private int videoMode;

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    // VAP's inner player, which setVideoMode configures; the stand-in is its own player, so it is set from the start.
    public final Object player = this;
}
