/*
 * Makes layout and vertical scroll passes catch any Exception and print its stack trace rather
 * than let it propagate. Both overrides are final, so a subclass cannot remove the guard.
 */
package com.dorranix.live.library.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;


/**
 * 捕获Recyclerview 布局和滚动时抛出的异常
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    /**
     * Uses LinearLayoutManager's defaults: vertical and not reversed.
     */
    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Reads orientation and related settings from XML attributes when the manager is named in a
     * layout.
     */
    public RecyclerViewNoBugLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Exceptions during layout are printed and swallowed, and children stay wherever super left
     * them.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only Exception subclasses are caught; an Error still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A scroll that throws reports 0 pixels consumed.
        return 0;
    }
}
