/*
 * A vertical four-column grid that sizes itself from its items so it can wrap content: onMeasure
 * measures item views with unbounded specs, adds one item extent per row on the stacking axis and
 * takes the cross extent from the first item. A dimension whose spec is EXACTLY keeps the parent's
 * size instead.
 */
package com.dorranix.live.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;


public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Last measured item width and height, margins included; as a field it keeps its values across
     * passes, so an item that fails to measure reuses the previous size.
     */
    public final int[] measuredSizes = new int[2];

    /**
     * Four spans, vertical, not reversed.
     */
    public FullyGridLayoutManager(ChargeFeedbackActivityApricot context) {
        super(context, 4, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
        int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int itemCount = getItemCount();
        int spanCount = getSpanCount();

        for (int i = 0; i < itemCount; i++) {
            int hSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int wSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            // Only indices below the state's item count are measured; a measuring failure is
            // printed and the loop goes on with the stored size.
            if (i < state.getItemCount()) {
                try {
                    View view = recycler.getViewForPosition(0);
                    if (view != null) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                        view.measure(ViewGroup.getChildMeasureSpec(wSpec,
                                getPaddingLeft() + getPaddingRight(), lp.width),
                                ViewGroup.getChildMeasureSpec(hSpec,
                                        getPaddingTop() + getPaddingBottom(), lp.height));

                        measuredSizes[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                        measuredSizes[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                        // The view goes back to the recycler once its size is read, so measuring
                        // leaves no view attached.
                        recycler.recycleView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % spanCount == 0) {
                    width += measuredSizes[0];
                }
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                // One row extent is added each time i starts a row: vertical, 4 spans, 6 items 50
                // px tall gives rows at i 0 and 4, so height 100.
                if (i % spanCount == 0) {
                    height += measuredSizes[1];
                }
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }

        // An EXACTLY spec wins over the computed size; with no items and no exact spec the result
        // is 0 by 0.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }
}
