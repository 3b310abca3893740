// Stand-in for DslTabLayout (com.angcyo.tablayout), not served: a row (or column) of tab views; a click on a
// tab selects it.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Choosing a tab only marks that child as selected; unlike the library's tab layout, no indicator
 * is drawn and no selection callback runs.
 */
public class DslTabLayout extends LinearLayout {

    private int currentItem = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }

    public boolean isLayoutRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    public int getCurrentItemIndex() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v)));
        if (currentItem < 0) setCurrentItem(0);
    }
}
