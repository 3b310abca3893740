/*
 * Relays animation events and SVGA parse results from a loader to its MultiAnimView owner. It does
 * so only while owner.isCurrentRequest confirms that the token, callback, source type and key
 * still describe the owner's latest request; events from superseded requests are dropped. Each
 * relay updates owner.hasContent and then notifies owner.animationCallback when one is set.
 * sourceTag holds a SourceType or an SVGAImageView depending on the constructor, and each method
 * casts it to the type it needs.
 */
package com.dorranix.live.ui.widget;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ValueProvider3;
import unnamed.AnimEventListener;

public final class AnimLoadListener implements AnimEventListener, SVGAParser.ParseCompletion {
    public final MultiAnimView owner;
    public final int token;
    public final Object sourceTag;
    public final String key;
    public final ValueProvider3 callback;

    /**
     * sourceTag holds a source type here. Only the AnimEventListener methods may be used, because
     * they cast it to SourceType.
     */
    public AnimLoadListener(MultiAnimView owner, int token, SourceType type, String key, ValueProvider3 callback) {
        this.owner = owner;
        this.token = token;
        this.sourceTag = type;
        this.key = key;
        this.callback = callback;
    }

    /**
     * Here sourceTag holds the target view. onComplete casts it to SVGAImageView, while onError
     * never reads sourceTag and always matches the request as SVGA.
     */
    public AnimLoadListener(MultiAnimView owner, int token, String key, ValueProvider3 callback, SVGAImageView sourceTag) {
        this.owner = owner;
        this.token = token;
        this.key = key;
        this.callback = callback;
        this.sourceTag = sourceTag;
    }

    @Override
    public void onAnimFailed() {
        SourceType type = (SourceType) sourceTag;
        String keyValue = this.key;
        ValueProvider3 callbackValue = callback;
        MultiAnimView owner = this.owner;
        if (owner.isCurrentRequest(token, callbackValue, type, keyValue)) {
            owner.hasContent = false;
            AnimEventListener listener = owner.animationCallback;
            if (listener != null) {
                listener.onAnimFailed();
            }
        }
    }

    @Override
    public void onAnimPaused() {
        SourceType type = (SourceType) sourceTag;
        String keyValue = this.key;
        ValueProvider3 callbackValue = callback;
        MultiAnimView owner = this.owner;
        if (owner.isCurrentRequest(token, callbackValue, type, keyValue)) {
            // A pause counts as no content shown, as do failure, error and finish; only
            // onAnimStarted and a completed parse set hasContent to true.
            owner.hasContent = false;
            AnimEventListener listener = owner.animationCallback;
            if (listener != null) {
                listener.onAnimPaused();
            }
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity movie) {
        SVGAImageView view = (SVGAImageView) sourceTag;
        SourceType type = SourceType.SVGA;
        String keyValue = this.key;
        ValueProvider3 callbackValue = callback;
        MultiAnimView owner = this.owner;
        // A parse that finishes after a newer request has started releases its movie's sound,
        // because that movie is never put on the view.
        if (!owner.isCurrentRequest(token, callbackValue, type, keyValue)) {
            movie.releaseSound();
            return;
        }

        // The movie previously held in pendingRequest has its sound released before the reference
        // is overwritten by the new one.
        SVGAVideoEntity previousMovie = owner.pendingRequest;
        if (previousMovie != null) {
            previousMovie.releaseSound();
        }

        owner.pendingRequest = movie;
        // Parsed movies stored here are flagged reusable, whereas SvgaItemCallback stores its
        // movies with this flag false.
        owner.reusable = true;
        // The movie is set before startAnimation so playback begins on the new movie; hasContent
        // and onAnimStarted follow only after playback is started.
        view.setVideoItem(movie);
        view.startAnimation();
        owner.hasContent = true;
        AnimEventListener listener = owner.animationCallback;
        if (listener != null) {
            listener.onAnimStarted();
        }
    }

    @Override
    public void onError() {
        SourceType type = SourceType.SVGA;
        String keyValue = this.key;
        ValueProvider3 callbackValue = callback;
        MultiAnimView owner = this.owner;
        if (owner.isCurrentRequest(token, callbackValue, type, keyValue)) {
            owner.hasContent = false;
            AnimEventListener listener = owner.animationCallback;
            if (listener != null) {
                listener.onAnimFailed();
            }
        }
    }

    @Override
    public void onAnimStarted() {
        SourceType type = (SourceType) sourceTag;
        String keyValue = this.key;
        ValueProvider3 callbackValue = callback;
        MultiAnimView owner = this.owner;
        if (owner.isCurrentRequest(token, callbackValue, type, keyValue)) {
            owner.hasContent = true;
            AnimEventListener listener = owner.animationCallback;
            if (listener != null) {
                listener.onAnimStarted();
            }
        }
    }

    @Override
    public void onAnimFinished() {
        SourceType type = (SourceType) sourceTag;
        String keyValue = this.key;
        ValueProvider3 callbackValue = callback;
        MultiAnimView owner = this.owner;
        if (owner.isCurrentRequest(token, callbackValue, type, keyValue)) {
            owner.hasContent = false;
            AnimEventListener listener = owner.animationCallback;
            if (listener != null) {
                listener.onAnimFinished();
            }
        }
    }
}
