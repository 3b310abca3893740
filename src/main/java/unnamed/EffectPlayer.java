/*
 * Each play builds its own view and callbacks, and these capture the caller's token. Every
 * asynchronous step checks that token again on the container's thread before it touches the view,
 * so a late movie or file from an older play is dropped. SVGA movies are loaded by URL and started
 * in place. Any other format is first fetched to a cache file on a background thread that all
 * players share, then played by AnimView. Every finishing path goes through dismiss, which clears
 * the container and reports to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorranix.live.manager.effect.RoomEffectScene;
import com.dorranix.live.manager.effect.RoomEffectSource;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The room effect window's player (RoomEffectViewLoquat.effectWindow): plays one gift effect at a
 * time in its container, SVGA through SVGAParser and SVGAImageView, VAP and MP4 through AnimView
 * (the video is fetched into the cache first), and tells its listener when the play ends. timer
 * holds the play token: startNanos is the generation the caller took, running whether that play
 * is current; a callback whose token no longer matches is dropped.
 */
public final class EffectPlayer {
    /**
     * This executor is static, so the video downloads of all players run one at a time, in the
     * order they were asked for.
     */
    private static final ExecutorService downloads = Executors.newSingleThreadExecutor();

    public final FrameLayout container;
    public final AnimEventListener listener;
    public final ElapsedTimer timer = new ElapsedTimer(0);

    public EffectPlayer(FrameLayout container, AnimEventListener listener) {
        this.container = container;
        this.listener = listener;
    }

    public void play(long token, RoomEffectSource source, RoomEffectScene scene, boolean forceFullScreen,
                     SVGADynamicEntity dynamicEntity, int mp4Type) {
        // Nothing to play ends the play at once, so the gift queue moves on.
        if (source == null || source.url == null || !timer.matchesStart(token)) {
            // A stale token also lands here, but dismiss ignores it, so no listener call is made
            // for that play.
            dismiss(token, false);
            return;
        }
        // This clears whatever an earlier play left in the container before the new view is added.
        stop();
        // Full-screen gifts, or a forced fill, are cropped to fill the container; every other
        // scene fits inside it whole.
        boolean fill = forceFullScreen || scene == RoomEffectScene.FULL_SCREEN_GIFT;
        Context context = container.getContext();
        if (source.format == RoomEffectSource.Format.SVGA) {
            SVGAImageView view = new SVGAImageView(context);
            view.setScaleType(fill ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            // A single loop means onFinished marks the natural end of this play, and the view is
            // cleared when it stops.
            view.setLoops(1);
            view.setClearsAfterStop(true);
            view.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    dismiss(token, false);
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                }
            });
            container.addView(view, new FrameLayout.LayoutParams(-1, -1));
            try {
                new SVGAParser(context).download(new URL(source.url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // The view work is posted to the container's thread. The token check drops
                        // a movie that arrives after another play or a dismiss has taken over.
                        container.post(() -> {
                            if (!timer.matchesStart(token)) {
                                return;
                            }
                            if (dynamicEntity != null) {
                                view.setVideoItem(videoItem, dynamicEntity);
                            } else {
                                view.setVideoItem(videoItem);
                            }
                            view.startAnimation();
                        });
                    }

                    @Override
                    public void onError() {
                        container.post(() -> dismiss(token, false));
                    }
                });
            } catch (Exception e) {
                // A malformed URL, or anything else thrown while starting the load, ends the play
                // as a normal finish.
                dismiss(token, false);
            }
            return;
        }
        AnimView view = new AnimView(context);
        view.setScaleType(fill ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
        view.setLoop(1);
        view.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
                // Completion and failure both post a normal finish, so the listener hears
                // onEffectFinished either way.
                container.post(() -> dismiss(token, false));
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                container.post(() -> dismiss(token, false));
            }
        });
        container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        File dir = new File(context.getCacheDir(), "room_effect");
        String url = source.url;
        downloads.execute(() -> {
            // The cache name is the URL's hash code in hex. For example, a hash of 255 gives
            // ff.mp4.
            File file = new File(dir, Integer.toHexString(url.hashCode()) + ".mp4");
            try {
                // If the file already exists, it is played from the cache without downloading
                // again.
                if (!file.isFile()) {
                    dir.mkdirs();
                    // Bytes go to a .part file, and only a finished copy is renamed into place. An
                    // interrupted download therefore is not taken as complete by the isFile check.
                    File part = new File(dir, file.getName() + ".part");
                    try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    part.renameTo(file);
                }
            } catch (Exception e) {
                // Any exception while fetching leaves file null, and the posted step turns that
                // into a finish.
                file = null;
            }
            File played = file;
            container.post(() -> {
                // A failed fetch ends the play through dismiss, which still ignores a stale token.
                // A successful fetch for a stale token stays in the cache but is not played.
                if (played == null) {
                    dismiss(token, false);
                } else if (timer.matchesStart(token)) {
                    view.startPlay(played);
                }
            });
        });
    }

    /**
     * Ends the play that token names: the views go and the listener hears a stop (stopped) or a
     * finish. Another token is ignored.
     */
    public void dismiss(long token, boolean stopped) {
        if (!timer.matchesStart(token)) {
            return;
        }
        // The play is marked as no longer running before the views go and the listener is told.
        timer.running = false;
        stop();
        if (stopped) {
            listener.onEffectStop();
        } else {
            listener.onEffectFinished();
        }
    }

    /** Stops what plays and empties the container; the caller has moved the token on first. */
    public void stop() {
        // This walks the children from last to first and stops each SVGA or AnimView before all
        // children are removed; other views are just removed.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child instanceof SVGAImageView) {
                ((SVGAImageView) child).stopAnimation(true);
            } else if (child instanceof AnimView) {
                ((AnimView) child).stopPlay();
            }
        }
        container.removeAllViews();
    }

    /**
     * Releasing only empties the container. The timer and the shared download thread are left as
     * they are, and the listener hears nothing.
     */
    public void release() {
        stop();
    }
}
