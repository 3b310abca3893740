// Stand-in for bannerviewpager's BannerViewPager (com.zhpan.bannerview), not served: a ViewPager2 of banner
// pages from a BaseBannerAdapter, turning pages by itself every interval while auto play is on (back to the
// first after the last when it can loop), with an optional indicator view that follows the page.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicatorView;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int scrollDuration = 500;
    private final CompositePageTransformer pageTransformers = new CompositePageTransformer();
    private boolean started;
    private final Runnable turnPage = this::turnPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setPageTransformer(pageTransformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) indicatorView.onPageSelected(position);
            }
        });
    }

    // Takes any page adapter: the app's own adapters are declared over Object, not over the pager's type.
    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = (BaseBannerAdapter<T>) adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        viewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    public BannerViewPager<T> setRTLMode(boolean rtl) {
        viewPager.setLayoutDirection(rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        return this;
    }

    // ViewPager2 keeps its own smooth-scroll speed; the duration is held for callers that read it.
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    /** Lets the neighbouring pages show by the given widths on each side. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        pages.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        pageTransformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** MULTI_PAGE_SCALE (8) shrinks the side pages to the given scale; other styles leave pages as they are. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        if (pageStyle == 8) {
            pageTransformers.addTransformer((page, position) -> {
                float scale = pageScale + (1 - pageScale) * (1 - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        if (indicatorView != null) indicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        if (indicatorView != null) {
            indicatorView.setPageSize(adapter.getItemCount());
            indicatorView.onPageSelected(0);
        }
        startLoop();
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) viewPager.setAdapter(adapter);
        if (indicatorView != null) indicatorView.setPageSize(adapter.getItemCount());
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        stopLoop();
        if (!autoPlay || adapter == null || adapter.getItemCount() <= 1) return;
        started = true;
        handler.postDelayed(turnPage, interval);
    }

    public void stopLoop() {
        started = false;
        handler.removeCallbacks(turnPage);
    }

    private void turnPage() {
        if (!started || adapter == null) return;
        RecyclerView.Adapter<?> current = viewPager.getAdapter();
        int count = current == null ? 0 : current.getItemCount();
        int next = viewPager.getCurrentItem() + 1;
        if (next >= count) {
            if (!canLoop) return;
            next = 0;
        }
        // Wrapping from the last page back to the first jumps without animation (smoothScroll is
        // false only when next is 0), unlike the library, whose looping banner keeps scrolling
        // forward over a repeated page list.
        viewPager.setCurrentItem(next, next != 0);
        handler.postDelayed(turnPage, interval);
    }

    public void onPause() {
        stopLoop();
    }

    public void onResume() {
        startLoop();
    }

    public void onDestroy() {
        stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Auto play is not started again when the view is attached once more, unlike the library,
        // which restarts the loop on attach; here only startLoop, onResume or refreshData resume
        // it.
        stopLoop();
        super.onDetachedFromWindow();
    }
}
