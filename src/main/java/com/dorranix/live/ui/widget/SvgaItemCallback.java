/*
 * Handles a parsed SVGA movie for a UserAvatarBorderView. When the token, callback and key still
 * match the owner's current SVGA request, it stores the movie as pendingRequest with reusable
 * false, puts it on the view and lets nextCallback act on it. It then starts playback, sets
 * hasContent and reports onAnimStarted. Results for superseded requests are ignored, and every
 * call returns Unit.
 */
package com.dorranix.live.ui.widget;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ActionCallable;
import unnamed.AnimEventListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SvgaItemCallback implements Function1 {
    public final UserAvatarBorderView owner;
    public final int token;
    public final String key;
    public final ActionCallable callback;
    public final SVGAImageView svgaView;
    public final Function1 nextCallback;

    public SvgaItemCallback(UserAvatarBorderView owner, int token, String key, ActionCallable callback, SVGAImageView svgaView, Function1 nextCallback) {
        this.owner = owner;
        this.token = token;
        this.key = key;
        this.callback = callback;
        this.svgaView = svgaView;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Object invoke(Object movie) {
        SVGAVideoEntity movieValue = (SVGAVideoEntity) movie;
        // getClass throws NullPointerException on a null movie before any owner state changes.
        movieValue.getClass();
        SourceType type = SourceType.SVGA;
        UserAvatarBorderView owner = this.owner;
        if (owner.isCurrentRequest(token, callback, type, key)) {
            owner.pendingRequest = movieValue;
            owner.reusable = false;
            SVGAImageView view = svgaView;
            // nextCallback runs after the movie is set and before playback starts; its result must
            // be a Boolean, which is then discarded.
            view.setVideoItem(movieValue);
            ((Boolean) nextCallback.invoke(movieValue)).booleanValue();
            view.startAnimation();
            owner.hasContent = true;
            AnimEventListener listener = owner.animationCallback;
            if (listener != null) {
                listener.onAnimStarted();
            }
        }

        return Unit.INSTANCE;
    }

}
