/*
 * Relays playback events from an SVGA player and a VAP player back to the owning MultiAnimView,
 * for one load request fixed at construction. Each forwarding method first calls
 * owner.isCurrentRequest with the stored id, path and check, and with the source type of the
 * player that raised the event, so events from a replaced or unwanted request are dropped. Events
 * that pass update the owner's hasContent flag and go to the owner's AnimEventListener, if one is
 * set.
 */
package com.dorranix.live.ui.widget;

import com.opensource.svgaplayer.SVGACallback;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import unnamed.AnimEventListener;
import unnamed.ValueProvider3;

public final class MultiAnimCallback implements IAnimListener, SVGACallback {
    public final MultiAnimView owner;

    /**
     * Holds the value of owner.requestCounter at load time; any later reset on the owner raises
     * the counter and makes this callback inert.
     */
    public final int requestId;

    public final String source;

    public final ValueProvider3 validityCheck;

    public MultiAnimCallback(MultiAnimView owner, int requestId, String source, ValueProvider3 validityCheck) {
        this.owner = owner;
        this.requestId = requestId;
        this.source = source;
        this.validityCheck = validityCheck;
    }

    @Override
    public void onVideoComplete() {
        if (this.owner.isCurrentRequest(this.requestId, this.validityCheck, SourceType.VAP, this.source)) {
            // Clearing hasContent makes isSameSource false, so a later load of the same path plays
            // again instead of returning early.
            this.owner.hasContent = false;
            AnimEventListener listener = this.owner.animationCallback;

            if (listener != null) {
                listener.onAnimFinished();
            }
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * The end of a VAP video after a stop is not forwarded either.
     */
    @Override
    public void onVideoDestroy() {
    }

    @Override
    public void onRepeat() {
        if (this.owner.isCurrentRequest(this.requestId, this.validityCheck, SourceType.SVGA, this.source)) {
            // Each SVGA repeat marks content as present again, which keeps isSameSource true while
            // the loop continues.
            this.owner.hasContent = true;
            AnimEventListener listener = this.owner.animationCallback;

            if (listener != null) {
                listener.onAnimRepeat();
            }
        }
    }

    @Override
    public void onVideoStart() {
        if (this.owner.isCurrentRequest(this.requestId, this.validityCheck, SourceType.VAP, this.source)) {
            this.owner.hasContent = true;
            AnimEventListener listener = this.owner.animationCallback;

            if (listener != null) {
                listener.onAnimStarted();
            }
        }
    }

    @Override
    public void onFailed(int what, String msg) {
        if (this.owner.isCurrentRequest(this.requestId, this.validityCheck, SourceType.VAP, this.source)) {
            this.owner.hasContent = false;
            AnimEventListener listener = this.owner.animationCallback;

            if (listener != null) {
                listener.onError();
            }
        }
    }

    @Override
    public void onFinished() {
        if (this.owner.isCurrentRequest(this.requestId, this.validityCheck, SourceType.SVGA, this.source)) {
            this.owner.hasContent = false;
            AnimEventListener listener = this.owner.animationCallback;

            if (listener != null) {
                listener.onAnimFinished();
            }
        }
    }

    @Override
    public void onSuspend() {
    }

    @Override
    public boolean onVideoConfigReady(AnimConfig config) {
        // Calling getClass on a null config throws NullPointerException before the request check
        // runs.
        config.getClass();

        // The VAP player gets this request's verdict: true only while the request is still current
        // and wanted.
        return this.owner.isCurrentRequest(this.requestId, this.validityCheck, SourceType.VAP, this.source);
    }

    @Override
    public void onVideoRender(int what, AnimConfig config) {
    }
}
