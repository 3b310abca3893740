package com.dorranix.live.library.ui.me.shopping.adapter;

import com.opensource.svgaplayer.SVGAImageView;

import unnamed.CompletionListener;
import unnamed.EventBuilder;
import unnamed.MovieAsset;
import unnamed.SvgaDrawable;

/**
 * Plays a loaded SVGA asset on eventBuilder's target view, which must be an SVGAImageView.
 */
public final class SvgaDrawableLoader implements CompletionListener {

    public final EventBuilder eventBuilder;

    public SvgaDrawableLoader(EventBuilder targetView) {
        eventBuilder = targetView;
    }

    @Override
    public final void onComplete(MovieAsset videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        SVGAImageView imageView = (SVGAImageView) eventBuilder.targetView;
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
    }

    /**
     * Failures are ignored, and the view keeps its previous drawable.
     */
    @Override
    public final void onError() {
    }
}
