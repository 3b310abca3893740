package com.dorranix.live.library.ui.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NavigatorView;

/**
 * Hosts one navigator and forwards pager callbacks to it. Callbacks are dropped while no navigator
 * is set.
 */
public class MagicIndicatorApple extends FrameLayout {
    public NavigatorView navigatorApple;

    public MagicIndicatorApple(Context context) {
        super(context);
    }

    public MagicIndicatorApple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void onPageSelected(int position) {
        if (navigatorApple != null) {
            ((NavigatorView) navigatorApple).onPageSelected(position);
        }
    }

    public final void onPageScrollStateChanged(int state) {
        if (navigatorApple != null) {
            ((NavigatorView) navigatorApple).onPageScrollStateChanged(state);
        }
    }

    public final void onPageScrolled(float positionOffset, int position, int positionOffsetPixels) {
        if (navigatorApple != null) {
            ((NavigatorView) navigatorApple).onPageScrolled(positionOffset, position, positionOffsetPixels);
        }
    }

    public NavigatorView getNavigator() {
        return navigatorApple;
    }

    public void setNavigator(NavigatorView navigatorApple) {
        // Passing the current navigator again returns here, so it is not removed, re-added or
        // re-attached.
        if (this.navigatorApple == navigatorApple) {
            return;
        }
        this.navigatorApple = navigatorApple;
        // The old navigator is removed even when the new one is null or not a View.
        removeAllViews();
        // Only a View navigator is added, filling this layout, and is then told it was attached.
        if (this.navigatorApple instanceof View) {
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) this.navigatorApple, lp);
            ((NavigatorView) this.navigatorApple).onAttachToMagicIndicator();
        }
    }
}
