/*
 * Runs on demand to put one image into a target ImageView on behalf of a MultiAnimView, but only
 * while the owner still reports the same index, callback, source type and url as its current
 * request. Mode 0 hands the url to SdkBridge without a placeholder. Any other mode loads the
 * normalized url through Glide. After either load is started it sets the owner's hasContent flag
 * and notifies the owner's animation listener, if one is set.
 */
package com.dorranix.live.ui.widget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import unnamed.AnimEventListener;
import unnamed.SdkBridge;
import unnamed.ValueProvider3;

public final class ImageLoadTask implements Runnable {
    // 0 loads the url as a GIF, anything else as a still image
    public final int mode;
    public final MultiAnimView owner;
    public final int index;
    public final String url;
    public final ValueProvider3 callback;
    public final ImageView target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // If the owner answers false here, nothing is loaded and neither hasContent nor
                // the listener is touched.
                if (this.owner.isCurrentRequest(this.index, this.callback, SourceType.GIF, this.url)) {
                    SdkBridge.loadImageNoPlaceholder(this.owner.getContext(), this.url, this.target);

                    this.owner.hasContent = true;
                    AnimEventListener listener = this.owner.animationCallback;
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }
                return;
            default:
                if (this.owner.isCurrentRequest(this.index, this.callback, SourceType.IMAGE, this.url)) {
                    // The url passes through SdkBridge.normalizeUrl first. DiskCacheStrategy.ALL
                    // keeps both the source data and the transformed result in Glide's disk cache.
                    Glide.with(this.owner.getContext()).load(SdkBridge.normalizeUrl(this.url))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(this.target);

                    // Glide loads asynchronously, so the flag and onLoaded fire once the request
                    // is started, not when the bitmap arrives.
                    this.owner.hasContent = true;
                    AnimEventListener listener = this.owner.animationCallback;
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }
                return;
        }
    }

    /**
     * mode comes last, after the target view, and is stored unchecked.
     */
    public ImageLoadTask(MultiAnimView owner, int index, String url, ValueProvider3 callback, ImageView target, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.url = url;
        this.callback = callback;
        this.target = target;
    }
}
