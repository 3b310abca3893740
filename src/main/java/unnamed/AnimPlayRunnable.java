/*
 * Plays an animation file on a given AnimView when run, optionally gated by a condition provider.
 * The loop count, video mode and scale type are set on the view first. Then a wrapped listener is
 * attached, and only after that does playback of the resource's file start.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public final class AnimPlayRunnable implements Runnable {
    public final ValueProvider3 condition;
    public final AnimResource resource;
    public final AnimView player;
    public final int loopCount;
    public final AnimEventListener listener;
    public final boolean centerCrop;

    public AnimPlayRunnable(
            ValueProvider3 condition,
            AnimResource resource,
            AnimView player,
            int loopCount,
            AnimEventListener listener,
            boolean centerCrop,
            Bitmap bitmap,
            int n){

        this.condition = condition;
        this.resource = resource;
        this.player = player;
        this.loopCount = loopCount;
        this.listener = listener;
        this.centerCrop = centerCrop;
    }

    @Override
    public final void run() {
        // A null condition means play without checking; otherwise the provider's result is cast to
        // Boolean, so it must return a non-null Boolean or the unboxing throws.
        if (this.condition == null || (Boolean) this.condition.invoke()) {
            File file = this.resource.file;

            this.player.setLoop(loopCount);
            final AnimView animPlayer = this.player;
            // Video mode 0 is set only after checking that the view's inner player field is
            // non-null; a null field goes to ObjectsUtil.throwUninitialized with "player", and
            // playback never starts.
            if (animPlayer instanceof AnimView) {
                if (((AnimView) animPlayer).player == null) {
                    ObjectsUtil.throwUninitialized("player");
                    throw null;
                }
                ((AnimView) animPlayer).setVideoMode(0);
            } else if (animPlayer instanceof AnimTextureView) {
                if (((AnimTextureView) animPlayer).player == null) {
                    ObjectsUtil.throwUninitialized("player");
                    throw null;
                }
                ((AnimTextureView) animPlayer).setVideoMode(0);
            }

            // true selects CENTER_CROP and false selects FIT_CENTER, so no other scale type can be
            // applied here.
            if (centerCrop) {
                animPlayer.setScaleType(ScaleType.CENTER_CROP);
            } else {
                animPlayer.setScaleType(ScaleType.FIT_CENTER);
            }

            // The listener is set before startPlay so it is already attached when playback begins;
            // the caller's listener is wrapped in a TaggedCallbackHolder with tag 13.
            player.setAnimListener(new TaggedCallbackHolder(this.listener, 13));
            player.startPlay(file);
        }
    }
}
