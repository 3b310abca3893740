/*
 * Gallery-style banner: every setBannerGalleryEffect overload ends in the four-argument form,
 * which adds page transformers and pads the ViewPager2's inner RecyclerView so neighbouring pages
 * show beside the current one. The shorter overloads use 0.85 as the minimum scale and, where only
 * one padding is given, the same value on both sides.
 */
package com.dorranix.live.ui.widget.rtl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import unnamed.DensityUtils;
import unnamed.ScaleDepthPageTransformer;

public class RtlBanner extends Banner {
    @Override
    public final Banner setBannerGalleryEffect(int leftMargin, int rightMargin, int itemWidth, float minScale) {
        // itemWidth, in dp, is the gap between pages; zero or negative adds no margin transformer.
        if (itemWidth > 0) {
            addPageTransformer(new MarginPageTransformer((int) BannerUtils.dp2px(itemWidth)));
        }

        // Scaling applies only for a minScale strictly between 0 and 1; 0 or 1.0 adds no scaling
        // transformer.
        if (minScale < 1.0f && minScale > 0.0f) {
            ScaleDepthPageTransformer transformer = new ScaleDepthPageTransformer();
            transformer.minScale = 0.85f;
            transformer.translationDistance = DensityUtils.dpToPx(10.0f);

            transformer.minScale = minScale;
            addPageTransformer(transformer);
        }

        // Each side's padding is dp(margin + itemWidth), and only when that side's margin is
        // positive: left 20 and item 10 give dp2px(30) at the start, right 0 gives 0 at the end.
        int paddingStart = 0;
        if (leftMargin > 0) {
            paddingStart = (int) BannerUtils.dp2px(leftMargin + itemWidth);
        }

        int paddingEnd = 0;
        if (rightMargin > 0) {
            paddingEnd = (int) BannerUtils.dp2px(rightMargin + itemWidth);
        }

        // Child 0 of a ViewPager2 is its internal RecyclerView, which holds the pages.
        RecyclerView recyclerView = (RecyclerView) getViewPager2().getChildAt(0);
        // Padding follows the paging axis: start and end become left and right when horizontal,
        // top and bottom when vertical.
        if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView.setPadding(paddingStart, 0, paddingEnd, 0);

        } else {
            recyclerView.setPadding(0, paddingStart, 0, paddingEnd);
        }

        // Without this the pages would be clipped at the padding and the neighbours would not
        // show.
        recyclerView.setClipToPadding(false);
        return this;
    }

    @Override
    public final Banner setBannerGalleryEffect(int paddingPx, int itemWidth) {
        return setBannerGalleryEffect(paddingPx, paddingPx, itemWidth, 0.85f);
    }

    @Override
    public final Banner setBannerGalleryEffect(int paddingPx, int itemWidth, float minScale) {
        return setBannerGalleryEffect(paddingPx, paddingPx, itemWidth, minScale);
    }

    @Override
    public final Banner setBannerGalleryEffect(int leftMargin, int rightMargin, int itemWidth) {
        return setBannerGalleryEffect(leftMargin, rightMargin, itemWidth, 0.85f);
    }

    protected RtlBanner() {
        super(null);
    }

    public RtlBanner(Context context) {
        super(context);
    }

    public RtlBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
