package com.dorranix.live.library.ui.me.shopping.adapter;

import com.opensource.svgaplayer.SVGAImageView;

import unnamed.CompletionListener;
import unnamed.HeadwearDiscountBinding;
import unnamed.MovieAsset;
import unnamed.SvgaDrawable;

/**
 * Plays a loaded SVGA asset on binding.headwearSvgaView, which must be an SVGAImageView.
 */
public final class SvgaImageLoader implements CompletionListener {

    public final HeadwearDiscountBinding binding;

    public SvgaImageLoader(HeadwearDiscountBinding bindingg) {
        binding = bindingg;
    }

    @Override
    public final void onComplete(MovieAsset videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        SVGAImageView imageView = (SVGAImageView) binding.headwearSvgaView;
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
