/*
 * Plays the asset the parser returns on the binding's sivHeadwear view, wrapped in an
 * SVGADrawable. There is no position check, so it plays on whichever row the binding shows when
 * parsing completes.
 */
package com.dorranix.live.library.ui.me.shopping.adapter;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ItemStoreMineListCherryBinding;

/**
 * Plays a loaded SVGA asset on the store row's headwear view (eventBuilder.sivHeadwear).
 */
public final class SvgaDrawableLoader implements SVGAParser.ParseCompletion {

    public final ItemStoreMineListCherryBinding eventBuilder;

    public SvgaDrawableLoader(ItemStoreMineListCherryBinding targetView) {
        eventBuilder = targetView;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        SVGAImageView imageView = eventBuilder.sivHeadwear;
        imageView.setImageDrawable(drawable);
        // Must follow setImageDrawable, since startAnimation plays the SVGADrawable currently set
        // on the view.
        imageView.startAnimation();
    }

    @Override
    public final void onError() {
    }
}
