/*
 * Plays queued animations one at a time on the given AnimView and invokes onFinished once nothing
 * is left to play or a playback fails. The constructor registers this object as the view's
 * listener, and the end of each playback arrives through onVideoDestroy, which calls nextApple.
 * nextApple drops the head of the queue, then either launches a coroutine for the next entry or
 * reports the end.
 */
package com.dorranix.live.ui.widget;

import android.content.Context;

import com.dorranix.live.ui.page.room.main.dialog.LuckyGiftComboAction;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.util.LinkedList;

import okhttp3.OkHttpClient;

import unnamed.CoroutineLauncher;
import unnamed.ListUtils;

public final class VapQueueAnimView implements IAnimListener {
    public final Context context;
    public final AnimView animView;
    public final LuckyGiftComboAction onFinished;
    public final OkHttpClient httpClient;
    public final LinkedList queue;

    /**
     * Polls before the emptiness check, so the check counts only entries left after the head is
     * dropped; an already empty queue polls null and goes straight to onFinished.
     */
    public final void nextApple() {
        LinkedList list = this.queue;
        list.poll();
        if (!list.isEmpty()) {
            CoroutineLauncher.launch(ListUtils.defaultScope(), null, null, NextKt.nextAppleBlock(this), 3);
        } else {
            this.onFinished.invoke();
        }
    }

    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void onFailed(int i, String str) {
        this.onFinished.invoke();
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig decodeConfig) {
        // getClass throws NullPointerException on a null config; any other config is accepted by
        // returning true.
        decodeConfig.getClass();
        return true;
    }

    @Override
    public final void onVideoDestroy() {
        // The end after a stop, not completion, advances the queue. onVideoComplete does nothing.
        this.nextApple();
    }

    @Override
    public final void onVideoComplete() {
    }

    @Override
    public final void onVideoRender(int i, AnimConfig gifConfig) {
    }

    public VapQueueAnimView(Context context, AnimView animView, LuckyGiftComboAction onFinished) {
        animView.getClass();
        this.context = context;
        this.animView = animView;
        this.onFinished = onFinished;
        this.httpClient = new OkHttpClient();
        this.queue = new LinkedList();
        // Registered last, so every callback finds all fields already assigned.
        animView.setAnimListener(this);
    }
}
