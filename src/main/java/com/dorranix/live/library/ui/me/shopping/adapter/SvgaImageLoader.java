/*
 * Wraps each parsed SVGA asset in a drawable, sets it on the discount binding's headwearSvgaView,
 * and starts playback.
 */
package com.dorranix.live.library.ui.me.shopping.adapter;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.HeadwearDiscountBinding;

public final class SvgaImageLoader implements SVGAParser.ParseCompletion {

    public final HeadwearDiscountBinding binding;

    public SvgaImageLoader(HeadwearDiscountBinding bindingg) {
        binding = bindingg;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        // The cast throws ClassCastException if the bound view is not an SVGAImageView.
        SVGAImageView imageView = (SVGAImageView) binding.headwearSvgaView;
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
    }

    @Override
    public final void onError() {
    }
}
