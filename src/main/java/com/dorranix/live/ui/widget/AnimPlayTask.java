/*
 * Runnable that starts one animation in an AnimView for a MultiAnimView, but only while the
 * request it captured (position, callback and path) is still the loader's current VAP request.
 * Paths with an http or https scheme go to VideoCacheUtils.loadBitmap, together with listeners
 * bound to the same request. Any other path is played from the app's assets.
 */
package com.dorranix.live.ui.widget;

import kotlin.text.StringsKt;
import com.dorranix.live.ui.page.room.Mp4TypeEnumSeed;
import com.tencent.qgame.animplayer.AnimView;

import unnamed.ValueProvider3;
import unnamed.VideoCacheUtils;

/**
 * 动画播放任务
 */
public final class AnimPlayTask implements Runnable {
    public final int position;
    public final ValueProvider3 callback;
    public final String path;
    public final int loopCount;
    public final AnimView view;
    public final MultiAnimView loader;

    public AnimPlayTask(MultiAnimView loader, int position, String path, ValueProvider3 callback, AnimView view, int loopCount) {
        this.loader = loader;
        this.position = position;
        this.path = path;
        this.callback = callback;
        this.view = view;
        this.loopCount = loopCount;
    }

    @Override
    public final void run() {
        // When the loader no longer reports this request as current, the task does nothing.
        if (!loader.isCurrentRequest(position, callback, SourceType.VAP, path)) return;
        boolean isNetwork = (StringsKt.startsWith(path, "http://", true) || StringsKt.startsWith(path, "https://", true));
        if (isNetwork) {
            VideoCacheUtils.loadBitmap(view, path, loopCount, new AnimLoadListener(loader, position, SourceType.VAP, path, callback),
                    false, null, Mp4TypeEnumSeed.VAP_Seed.getType(),
                    new SourceLoadAction(loader, position, path, callback, 0));
        } else {
            view.setLoop(loopCount);
            view.setAnimListener(new MultiAnimCallback(loader, position, path, callback));
            view.startPlay(loader.getContext().getAssets(), path);
        }
    }
}
