/*
 * Plays queued lucky-gift winning animations one after another in a single SVGAImageView and runs
 * a finish action once the queue drains. startPlayApple adds an entry under this object's lock and
 * launches a start coroutine only when nothing is playing. Because this object is the view's SVGA
 * callback, each finished play calls onFinished and then nextApple. nextApple drops the head entry
 * and either launches the next coroutine or stops playback and calls onQueueFinished. The queue
 * and isPlaying are shared state, and both are only touched while holding the lock.
 */
package com.dorranix.live.ui.widget;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import android.content.Context;
import android.view.View;

import com.dorranix.live.ui.page.room.main.dialog.LuckyGiftComboAction;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Triple;

import com.opensource.svgaplayer.SVGACallback;
import unnamed.AvatarSaver;
import unnamed.CoroutineLauncher;
import unnamed.ListUtils;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.TypedDispatcher;

public final class GiftWinningAnimQueue implements SVGACallback {

    /**
     * Invoked by nextApple when the queue becomes empty, before isPlaying is cleared.
     */
    public final LuckyGiftComboAction onQueueFinished;

    public final SVGAParser svgaDownloader;
    public View anchorView;

    /**
     * Guarded by this object's lock; while true, startPlayApple only enqueues, so at most one
     * start coroutine is launched per run of the queue.
     */
    public boolean isPlaying;

    public SVGAVideoEntity movieAsset;

    public AvatarSaver avatarSaver;

    public SVGADrawable svgaDrawable;

    public final SVGAImageView svgImg;
    /**
     * Holds Triple entries; the head entry is only removed when a play finishes, in nextApple.
     */
    public final LinkedList queue;

    public GiftWinningAnimQueue(Context context, SVGAImageView svgImg, LuckyGiftComboAction luckyGiftComboAction) {
        this.svgImg = svgImg;
        this.onQueueFinished = luckyGiftComboAction;
        this.svgaDownloader = new SVGAParser(context);
        // Registering this object as the callback is what makes the end of each play reach
        // onFinished and advance the queue.
        svgImg.setCallback(this);
        this.queue = new LinkedList();
    }

    // Stops the current playback and loads lucky_gift_winning.svga again.
    public static final void loadWinningAnim(GiftWinningAnimQueue animQueue) {
        // Each held resource is null-checked before release because any of them may not have been
        // assigned yet.
        SVGAVideoEntity movieAsset = animQueue.movieAsset;
        if (movieAsset != null) {
            movieAsset.releaseSound();
        }
        AvatarSaver avatarSaver = animQueue.avatarSaver;
        if (avatarSaver != null) {
            avatarSaver.stop();
        }
        SVGADrawable svgaDrawable = animQueue.svgaDrawable;
        if (svgaDrawable != null) {
            svgaDrawable.clear();
        }
        // Playback is stopped before the new decode starts, so the old animation is not still
        // running when the decode result arrives.
        animQueue.svgImg.stopAnimation();
        SVGAParser svgaDownloader = animQueue.svgaDownloader;
        if (svgaDownloader != null) {
            TypedDispatcher dispatcher = new TypedDispatcher(animQueue, 9);
            AtomicInteger counter = SVGAParser.COUNTER;
            svgaDownloader.decodeFromAssets("lucky_gift_winning.svga", dispatcher);
        }
    }

    public final void startPlayApple(LinkedHashMap extras, View view) {
        // Holding the lock makes the enqueue and the isPlaying check one step, so a concurrent
        // nextApple cannot empty the queue in between.
        synchronized (this) {
            this.queue.offer(new Triple("https://img.media-assets.example/assets/lucky_gift_winning.svga", extras, null));
            if (!this.isPlaying) {
                this.isPlaying = true;
                this.anchorView = view;
                // Only the first call of a burst gets here; for example, three quick calls give
                // one start launch, then two next launches, then the finish path.
                CoroutineLauncher.launch(ListUtils.appScope(), null, null, SvgQueueAnimViewAppleStartPlayKt.startPlayAppleBlock(this), 3);
            }
        }
    }

    @Override
    public final void onPause() {
    }

    public final synchronized void nextApple() {
        // Removes the entry that just finished; on an empty queue poll returns null and does not
        // throw.
        this.queue.poll();
        if (!this.queue.isEmpty()) {
            CoroutineLauncher.launch(ListUtils.appScope(), null, null, SvgQueueAnimViewAppleNextKt.nextAppleBlock(this), 3);
            return;
        }
        SVGAVideoEntity movieAsset = this.movieAsset;
        if (movieAsset != null) {
            movieAsset.releaseSound();
        }
        // The finish action runs after playback stops; isPlaying stays true until after it
        // returns, and the lock is held throughout, so a concurrent startPlayApple waits.
        this.svgImg.stopAnimation();
        this.onQueueFinished.invoke();
        this.isPlaying = false;
        View view = this.anchorView;
        if (view != null) {
            view.clearAnimation();
        }
    }

    @Override
    public final void onFinished() {
        // The SVGA view calls this at the end of each play.
        nextApple();
    }

    @Override
    public final void onRepeat() {
    }
}
