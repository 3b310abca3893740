/*
 * Caches each parsed SVGA asset in the adapter's video cache and plays it on the row holder
 * captured when the load was requested. The constructor stores the adapter, position, seed and
 * holder, and the parser calls onComplete when it finishes. Playback happens only if that holder
 * still sits at the requested position.
 */
package com.dorranix.live.library.ui.me.shopping.adapter;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import android.view.View;

import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.HashMap;


/**
 * Download callback for CarAdapter. It caches the asset and plays it on the holder captured
 * when the request was made.
 */
public final class CarVideoLoadCallback implements SVGAParser.ParseCompletion {
    public final CarAdapter adapter;
    public final int position;
    public final DressUpBeanSeed seed;
    public final CarAdapter.CarViewHolder holder;

    public CarVideoLoadCallback(CarAdapter adapter, int layoutPosition, DressUpBeanSeed data, CarAdapter.CarViewHolder viewHolder) {
        this.adapter = adapter;
        position = layoutPosition;
        seed = data;
        holder = viewHolder;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        int layoutPosition = position;
        DressUpBeanSeed data = seed;
        CarAdapter.CarViewHolder viewHolder = holder;

        HashMap videoCache = adapter.videoCache;
        // The key joins the position and the URL as text, so position 3 with "a.svg" gives
        // "3a.svg". The asset is cached even if the row has since moved.
        videoCache.put(layoutPosition + data.getVggUrl(), videoItem);

        // A holder rebound to another position since the request returns here, so it does not show
        // this row's asset.
        if (viewHolder.getLayoutPosition() != layoutPosition) {
            return;
        }
        SVGAImageView nVggImage = viewHolder.headwearSvga;
        nVggImage.setVideoItem(videoItem);
        nVggImage.startAnimation();
        nVggImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError() {
    }
}
