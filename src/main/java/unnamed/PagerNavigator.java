/*
 * Tab strip for a pager. It inflates a layout holding a scroll view, a title container and an
 * indicator container, fills the titles and indicator from a BaseTabAdapter, and follows page
 * events. navigatorState holds the shared paging state: the tab count (kept in its currentPosition
 * field), the selected and previous positions, the scroll state, the last combined offset,
 * visibility flags and per-tab scales. Pager callbacks update that state, pass scroll progress to
 * the indicator and scroll the strip. onLayout measures each title into itemPositions, which both
 * the indicator and the follow-touch scrolling read.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dorranix.live.R;

import java.util.ArrayList;

public final class PagerNavigator extends FrameLayout implements NavigatorView {
    public final PageIndicatorState navigatorState;
    public int leftPadding;
    public int rightPadding;
    public IndicatorListener pagerIndicator;
    public LinearLayout indicatorContainer;
    public LinearLayout titleContainer;
    public HorizontalScrollView scrollView;
    public BaseTabAdapter adapter;
    public boolean indicatorOnTop;
    public boolean adjustMode;
    /**
     * Fraction of the scroll view's width at which the centre of the current tab is placed while
     * following touch; 0.5 centres it.
     */
    public float scrollPivotX = 0.5f;
    public boolean smoothScroll = true;
    public boolean followTouch = true;
    /**
     * One PointInfo per tab, rebuilt on every layout; indices match tab indices.
     */
    public final ArrayList itemPositions = new ArrayList<>();
    /**
     * Registered on the adapter's observable in setAdapter and unregistered when the adapter is
     * replaced.
     */
    public final DataObserver dataObserver = new DataObserver(this, 0);
    public boolean reselectWhenLayout = true;
    public boolean enablePivotScroll;


    public PagerNavigator(Context context) {
        super(context);
        // The state's sparse collections are created here, and host links it back to this view.
        PageIndicatorState state = new PageIndicatorState();
        state.visibleFlags = new SparseBooleanArray();
        state.scaleValues = new SparseArray<>();
        navigatorState = state;
        navigatorState.host = this;
    }

    public final void populate() {
        // Clears children first so repeated calls do not stack layouts on top of each other.
        removeAllViews();

        // In adjust mode the non-scrolling layout is used, and each title gets zero width with
        // weight 1 so all tabs share the width equally; otherwise titles wrap their content inside
        // the scroll view.
        View root = adjustMode ? LayoutInflater.from(getContext()).inflate(R.layout.pager_navigator_layout_no_scroll_fig, this)
                : LayoutInflater.from(getContext()).inflate(R.layout.pager_navigator_layout_fig, this);

        scrollView = root.findViewById(R.id.scroll_view);

        titleContainer = root.findViewById(R.id.title_container);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);

        indicatorContainer = root.findViewById(R.id.indicator_container);
        if (indicatorOnTop) {
            // Moving the indicator container to the front draws it above the titles.
            indicatorContainer.getParent().bringChildToFront(indicatorContainer);
        }

        // With no adapter, setAdapter sets this count to 0, so getTitleView is never reached.
        int count = navigatorState.currentPosition;
        for (int i = 0; i < count; i++) {
            View value = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams layoutParams;
            if (adjustMode) {
                layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1.0f;
            } else {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView(value, layoutParams);
        }

        // A new indicator is requested on every populate. If it carries no layout params, it fills
        // its container.
        if (adapter != null) {
            IndicatorListener indicator = adapter.getIndicator(getContext());
            pagerIndicator = indicator;
            LayoutParams layoutParams = (LayoutParams) ((View) indicator).getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            indicatorContainer.addView((View) indicator, layoutParams);

        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        setPendingPosition(state);
    }

    @Override
    public final void onPageSelected(int position) {
        selectItem(position);
    }

    // The host builds the strip once it holds this navigator.
    @Override
    public final void onAttachToMagicIndicator() {
        populate();
    }

    /**
     * Stores the value as scrollState, which onPageScrolled and onLayout compare with 0. Without
     * an adapter, the value is dropped.
     */
    public final void setPendingPosition(int position) {
        if (adapter == null) {
            return;
        }
        navigatorState.scrollState = position;
    }

    public final void selectItem(int position) {
        if (adapter != null) {
            int currentPosition = position;
            PageIndicatorState manager = navigatorState;
            // The old selection is kept in pendingPosition before it is overwritten.
            manager.pendingPosition = manager.selectedPosition;
            manager.selectedPosition = currentPosition;
            // hidePage runs for the new selection and showPage for each other tab whose
            // visibleFlags entry is false.
            manager.hidePage(currentPosition);
            for (int i = 0; i < manager.currentPosition; i++) {
                if (i != manager.selectedPosition && !manager.visibleFlags.get(i)) {
                    manager.showPage(i);
                }
            }
        }
    }

    public final void onPageScrolled(float positionOffset, int position, int i2) {
        if (adapter == null) {
            return;
        }
        // Whole page plus fraction, for example position 2 with offset 0.25 gives 2.25. It is
        // compared with the stored value to find the direction, and a tie counts as rightward.
        float experience = position + positionOffset;

        SparseArray<Float> scales = navigatorState.scaleValues;
        float lastExperience = navigatorState.positionOffset;
        boolean isRightScroll = lastExperience <= experience;

        // With scrollState 0, every unselected tab is shown if needed and reset to scale 1; a tab
        // with no entry reads as 0, so it is also set. The selected tab gets updateOffset 1 and
        // hidePage.
        if (navigatorState.scrollState == 0) {
            for (int j = 0; j < navigatorState.currentPosition; j++) {
                if (j != navigatorState.selectedPosition) {
                    if (!navigatorState.visibleFlags.get(j)) {
                        navigatorState.showPage(j);
                    }
                    float scale = 1.0f;
                    if (scales.get(j, 0.0f) != scale) {
                        navigatorState.setScale(j, scale, false, true);
                    }
                }
            }

            navigatorState.updateOffset(navigatorState.selectedPosition, 1.0f, false, true);
            navigatorState.hidePage(navigatorState.selectedPosition);
            navigatorState.positionOffset = experience;
        } else if (experience != lastExperience) {
            int lastIndex = position;
            int currentIndex = position + 1;
            // false only when a rightward scroll has just settled on a page
            boolean scrollInProgress = true;
            // A rightward move that lands exactly on a page, for example reaching 3.0 from 2.9,
            // reports position 3 with offset 0. The pair becomes tabs 2 and 3, so setScale(2, 1)
            // and updateOffset(3, 1) complete the transition.
            if (positionOffset == 0.0f && isRightScroll) {
                currentIndex = lastIndex - 1;
                scrollInProgress = false;
            }

            // All tabs outside the active pair are pushed back to scale 1 unless already there.
            for (int k = 0; k < navigatorState.currentPosition; k++) {
                if (k != lastIndex && k != currentIndex && scales.get(k, 0.0f) != 1.0f) {
                    navigatorState.setScale(k, 1.0f, isRightScroll, true);
                }
            }

            if (scrollInProgress) {
                if (isRightScroll) {
                    navigatorState.setScale(lastIndex, positionOffset, true, false);
                    navigatorState.updateOffset(currentIndex, positionOffset, true, false);
                } else {
                    navigatorState.setScale(currentIndex, 1.0f - positionOffset, false, false);
                    navigatorState.updateOffset(lastIndex, 1.0f - positionOffset, false, false);
                }
            } else {
                navigatorState.setScale(currentIndex, 1.0f - positionOffset, true, false);
                navigatorState.updateOffset(lastIndex, 1.0f - positionOffset, true, false);
            }
            navigatorState.positionOffset = experience;
        }


        if (pagerIndicator != null) {
            pagerIndicator.onPageScrolled(positionOffset, position);
        }

        // Follow-touch scrolling needs measured positions and an in-range position. With no layout
        // yet, itemPositions is empty and this is skipped.
        if (scrollView != null && itemPositions.size() > 0 && position >= 0 && position < itemPositions.size() && followTouch) {
            // Both indices are clamped to the last tab, so on the final page current and next are
            // the same tab. For example, with 5 tabs and position 4, both are 4.
            int min = Math.min(itemPositions.size() - 1, position);
            int min2 = Math.min(itemPositions.size() - 1, position + 1);
            PointInfo current = (PointInfo) itemPositions.get(min);
            PointInfo next = (PointInfo) itemPositions.get(min2);
            // Scroll x that puts a tab's centre at the pivot. For example, left 300, width 100,
            // view width 400, pivot 0.5 gives 300 + 50 - 200 = 150.
            float currentScrollX = (current.left + (current.width() / 2)) - (scrollView.getWidth() * scrollPivotX);
            float nextScrollX = (next.left + (next.width() / 2)) - (scrollView.getWidth() * scrollPivotX);
            scrollView.scrollTo((int) CommonHelper.scaleAndOffset(nextScrollX, currentScrollX, positionOffset, currentScrollX), 0);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (adapter != null) {
            int i = 0;
            itemPositions.clear();
            int oncePosition = navigatorState.currentPosition;
            while (i < oncePosition) {
                PointInfo data = new PointInfo();
                View view = titleContainer.getChildAt(i);
                // A missing child still adds a PointInfo with default fields, so the list length
                // always equals the tab count.
                if (view != null) {
                    data.left = view.getLeft();
                    data.top = view.getTop();
                    data.right = view.getRight();
                    int viewBottom = view.getBottom();
                    // Views that report content bounds supply them; for other views the content
                    // bounds are the view bounds.
                    if (view instanceof ContentInsetsProvider) {
                        ContentInsetsProvider contentInsetsProvider = (ContentInsetsProvider) view;
                        data.contentLeft = contentInsetsProvider.getContentLeft();
                        data.contentTop = contentInsetsProvider.getContentTop();
                        data.contentRight = contentInsetsProvider.getContentRight();
                        data.contentBottom = contentInsetsProvider.getContentBottom();
                    } else {
                        data.contentLeft = data.left;
                        data.contentTop = data.top;
                        data.contentRight = data.right;
                        data.contentBottom = viewBottom;
                    }
                }
                itemPositions.add(data);
                i++;
            }
            if (pagerIndicator != null) {
                pagerIndicator.setPositionData(itemPositions);
            }

            // When idle, the selection and a zero-offset scroll are replayed, so scales, the
            // indicator and the scroll offset match the new measurements.
            if (reselectWhenLayout && navigatorState.scrollState == 0) {
                selectItem(navigatorState.selectedPosition);
                onPageScrolled(0.0f, navigatorState.selectedPosition, 0);
            }
        }
    }

    public void setAdapter(BaseTabAdapter baseTabAdapter) {
        BaseTabAdapter baseAdapter = adapter;
        // Setting the same adapter again is a no-op and keeps the current state.
        if (baseAdapter == baseTabAdapter) {
            return;
        }
        if (baseAdapter != null) {
            baseAdapter.observable.unregisterObserver(dataObserver);
        }

        this.adapter = baseTabAdapter;

        if (adapter == null) {
            // Clearing the adapter resets the count and per-tab state, then rebuilds an empty
            // strip.
            navigatorState.currentPosition = 0;
            navigatorState.visibleFlags.clear();
            navigatorState.scaleValues.clear();
            this.populate();
        } else {
            baseTabAdapter.observable.registerObserver(dataObserver);
            navigatorState.currentPosition = adapter.getCount();
            navigatorState.visibleFlags.clear();
            navigatorState.scaleValues.clear();

            // A null titleContainer means populate has not run yet. The change notification, which
            // reaches dataObserver, is sent only once the strip exists.
            if (titleContainer != null) {
                adapter.observable.notifyChanged();
            }
        }
    }

    public void setSmoothScroll(boolean bl) {
        smoothScroll = bl;
    }

    public void setIndicatorOnTop(boolean bl) {
        indicatorOnTop = bl;
    }

    public void setEnablePivotScroll(boolean bl) {
        enablePivotScroll = bl;
    }

    public void setScrollPivotX(float f) {
        scrollPivotX = f;
    }

    public void setAdjustMode(boolean bl) {
        adjustMode = bl;
    }

    public void setLeftPadding(int padding) {
        leftPadding = padding;
    }

    public void setRightPadding(int padding) {
        rightPadding = padding;
    }

    public void setFollowTouch(boolean bl) {
        followTouch = bl;
    }

    public void setReselectWhenLayout(boolean bl) {
        reselectWhenLayout = bl;
    }

    /**
     * Stored in the shared state's isIdle flag rather than on this view.
     */
    public void setSkimOver(boolean bl) {
        navigatorState.isIdle = bl;
    }


    public BaseTabAdapter getAdapter() {
        return adapter;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public IndicatorListener getPagerIndicator() {
        return pagerIndicator;
    }

}
