/*
 * Hosts one NavigatorView inside a FrameLayout and forwards page selection, scroll-state and
 * scroll-offset events to it, dropping them while no navigator is set. setNavigator swaps the
 * child view and notifies the new navigator once it is attached.
 */
package com.dorranix.live.library.ui.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NavigatorView;

public class MagicIndicatorApple extends FrameLayout {
    public NavigatorView navigator;

    public MagicIndicatorApple(Context context) {
        super(context);
    }

    public MagicIndicatorApple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public final void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    /**
     * The offset comes first and the position second, and both are passed on in that same order.
     */
    public final void onPageScrolled(float positionOffset, int position, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(positionOffset, position, positionOffsetPixels);
        }
    }

    public NavigatorView getNavigator() {
        return navigator;
    }

    public void setNavigator(NavigatorView navigator) {
        // Setting the same instance again returns early, so it is not removed, re-added or
        // notified twice.
        if (this.navigator == navigator) {
            return;
        }
        this.navigator = navigator;
        removeAllViews();
        // A navigator that is not a View, including null, is stored but nothing is added, and the
        // old child is already gone.
        if (this.navigator instanceof View) {
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) this.navigator, lp);
            // This runs only after addView, so the navigator is already a child when notified.
            this.navigator.onAttachToMagicIndicator();
        }
    }
}
