package com.dorranix.live.library.ui.me.shopping.adapter;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.EventBuilder;

/**
 * Plays a loaded SVGA asset on eventBuilder's target view, which must be an SVGAImageView.
 */
public final class SvgaDrawableLoader implements SVGAParser.ParseCompletion {

    public final EventBuilder eventBuilder;

    public SvgaDrawableLoader(EventBuilder targetView) {
        eventBuilder = targetView;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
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
