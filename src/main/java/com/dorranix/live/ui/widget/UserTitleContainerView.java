/*
 * Lays out user titles as UserTitleView children in a grid of four per row, with each item sized
 * from the available width. setItemCounts keeps only positive ids, removes duplicates in
 * first-seen order, and reuses matching children in place instead of rebuilding. A title whose
 * showTitle returns false is dropped, and leftover children are trimmed through removeViewsFrom.
 * Margins are then set by row and column. Children removed through clearAll or removeViewsFrom get
 * reset(true) first. The view is hidden (8) when nothing is shown and made visible (0) otherwise.
 */
package com.dorranix.live.ui.widget;

import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.DensityUtils;

public final class UserTitleContainerView extends FlexboxLayout {
    public UserTitleContainerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The flexbox layout reads its own attributes (direction, wrap, alignment, dividers).
        super(context, attributeSet, defStyleAttr);
    }

    public UserTitleContainerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserTitleContainerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UserTitleContainerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final void clearAll() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            UserTitleView userTitleView = childAt instanceof UserTitleView ? (UserTitleView) childAt : null;
            if (userTitleView != null) {
                userTitleView.reset(true);
            }
        }
        // Each UserTitleView is reset before all children are removed and the container is set to
        // GONE (8).
        removeAllViews();
        setVisibility(8);
    }

    public final void removeViewsFrom(int start) {
        // Walks from the last child down to start, so each removal leaves the indexes still to
        // visit unchanged; for example, five children with start 2 removes indexes 4, 3 and 2. If
        // start is past the last index, nothing is removed.
        int index = getChildCount() - 1;
        if (start <= index) {
            while (true) {
                int previous = index - 1;
                View childAt = getChildAt(index);
                UserTitleView userTitleView = childAt instanceof UserTitleView ? (UserTitleView) childAt : null;
                if (userTitleView != null) {
                    userTitleView.reset(true);
                }
                removeViewAt(index);
                if (index == start) {
                    return;
                } else {
                    index = previous;
                }
            }
        }
    }

    public final void setItemCounts(ArrayList<Integer> ids) {
        ArrayList positiveIds = new ArrayList();
        Iterator<Integer> it = ids.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Number) next).intValue() > 0) {
                positiveIds.add(next);
            }
        }
        // Kotlin's toMutableSet keeps first-occurrence order, so [3, 0, 5, 3] becomes [3, 5].
        List titles = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(positiveIds));
        if (titles.isEmpty()) {
            // With no titles, every child is reset and removed.
            removeViewsFrom(0);
            setVisibility(8);
            return;
        }
        int spacing = DensityUtils.dp(8.0f);
        // Available width: own width, then the layout params width, then the screen width.
        int width = (getWidth() - getPaddingStart()) - getPaddingEnd();
        Integer availableWidth = Integer.valueOf(width);
        // A width of zero or less, for example before the first layout pass, counts as unknown;
        // MATCH_PARENT and WRAP_CONTENT params widths are negative, so they fall through to the
        // screen width.
        if (width <= 0) {
            availableWidth = null;
        }
        if (availableWidth == null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            int paramsWidth = layoutParams != null ? layoutParams.width : 0;
            int innerWidth = (paramsWidth - getPaddingStart()) - getPaddingEnd();
            availableWidth = Integer.valueOf(innerWidth);
            if (innerWidth <= 0) {
                availableWidth = null;
            }
            if (availableWidth == null) {
                availableWidth = Integer.valueOf(getResources().getDisplayMetrics().widthPixels);
            }
        }
        int totalWidth = availableWidth.intValue();
        // Four items per row; the item height keeps a 936:300 ratio to its width.
        int itemWidth = (totalWidth - (spacing * 3)) / 4;
        if (itemWidth < 1) {
            itemWidth = 1;
        }
        int itemHeight = (itemWidth * 300) / 936;
        if (itemHeight < 1) {
            itemHeight = 1;
        }
        // index counts the children kept so far, and the current title is placed at that position.
        int index = 0;
        for (Object item : titles) {
            int titleId = ((Number) item).intValue();
            View childAt = getChildAt(index);
            UserTitleView userTitleView = childAt instanceof UserTitleView ? (UserTitleView) childAt : null;
            // A child at this slot that is not a UserTitleView is removed and replaced by a new
            // one at the same index.
            if (userTitleView == null) {
                if (childAt != null) {
                    removeViewAt(index);
                }
                userTitleView = new UserTitleView((Context) Objects.requireNonNull(getContext()), null, 0);
                addView(userTitleView, index);
            }
            // When showTitle returns false, the child is removed and index does not advance, so
            // the next title takes this slot.
            if (userTitleView.showTitle(titleId)) {
                ViewGroup.LayoutParams childParams = userTitleView.getLayoutParams();
                FlexboxLayout.LayoutParams flowParams = childParams instanceof FlexboxLayout.LayoutParams ? (FlexboxLayout.LayoutParams) childParams : null;
                if (flowParams == null) {
                    flowParams = new FlexboxLayout.LayoutParams(itemWidth, itemHeight);
                }
                flowParams.width = itemWidth;
                flowParams.height = itemHeight;
                userTitleView.setLayoutParams(flowParams);
                index++;
            } else {
                removeViewAt(index);
            }
        }
        // Removes children left over from an earlier, longer list.
        removeViewsFrom(index);
        int childCount = getChildCount();
        if (childCount == 0) {
            setVisibility(8);
            return;
        }
        int lastIndex = childCount - 1;
        // For six children, lastIndex is 5 and lastRow is 1. Positions 0 to 3 get a bottom margin,
        // position 3 (column 3) and position 5 (the last child) get no right margin, and positions
        // 4 and 5 get no bottom margin.
        int lastRow = lastIndex / 4;
        int position = 0;
        while (position < childCount) {
            View child = getChildAt(position);
            int column = position % 4;
            int row = position / 4;
            ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
            // This cast holds because every child kept by the loop above was given
            // FlexboxLayout.LayoutParams.
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) childLayoutParams;
            // Spacing is only added between items, so a full row takes 4 * itemWidth + 3 *
            // spacing, which fits the measured width.
            params.rightMargin = (column == 3 || position == lastIndex) ? 0 : spacing;
            params.bottomMargin = row == lastRow ? 0 : spacing;
            child.setLayoutParams(params);
            position++;
        }
        setVisibility(0);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detaching resets and removes all titles and hides the view, so it stays empty until
        // setItemCounts is called again.
        clearAll();
        super.onDetachedFromWindow();
    }
}
