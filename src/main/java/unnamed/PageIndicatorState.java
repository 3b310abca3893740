/*
 * Tracks the per-position scale and selection flags of a pager indicator and forwards each change
 * to the title views of the host PagerNavigator. setScale and updateOffset store values in
 * scaleValues, but only when their gating conditions hold. showPage and hidePage record the
 * selection in visibleFlags, and hidePage can also scroll the host's scroll view to bring a title
 * into view. Callbacks reach only children that implement ProgressListener2, and a null host or
 * container skips them while the flags are still recorded.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

public final class PageIndicatorState {
    public int currentPosition;
    public SparseBooleanArray visibleFlags;
    public float positionOffset;
    public int selectedPosition;
    public int pendingPosition;
    /**
     * Maps a position to a Float scale, and setScale reads a missing entry as 0.
     */
    public SparseArray scaleValues;
    public int scrollState;
    public boolean isIdle;
    public PagerNavigator host;

    public final void setScale(int position, float scale, boolean reversed, boolean animation) {
        // Example: with selectedPosition 3, position 4 and a stored scale of 0.5 pass the test,
        // but a stored 1.0 is skipped unless the state is idle, the position is pending,
        // scrollState is 1, or animation is set.
        SparseArray sparseArray = this.scaleValues;
        // Neighbours of the selected page are only updated while not yet fully scaled, unless forced.
        if (this.isIdle || position == this.pendingPosition || this.scrollState == 1 || ((position == this.selectedPosition - 1 || position == this.selectedPosition + 1) && ((Float) sparseArray.get(position, Float.valueOf(0.0f))).floatValue() != 1.0f) || animation) {
            PagerNavigator pagerNavigator = this.host;
            if (pagerNavigator != null) {
                // currentPosition is passed as the second argument to every child callback in this
                // class.
                int i = this.currentPosition;
                ViewGroup viewGroup = pagerNavigator.titleContainer;
                if (viewGroup != null) {
                    View child = viewGroup.getChildAt(position);
                    if (child instanceof ProgressListener2) {
                        ((ProgressListener2) child).onScroll(position, i, scale, reversed);
                    }
                }
            }
            // Skipped calls leave the previously stored scale in place.
            sparseArray.put(position, scale);
        }
    }

    public final void showPage(int position) {
        PagerNavigator pagerNavigator = this.host;
        if (pagerNavigator != null) {
            int i = this.currentPosition;
            ViewGroup viewGroup = pagerNavigator.titleContainer;
            if (viewGroup != null) {
                View child = viewGroup.getChildAt(position);
                if (child instanceof ProgressListener2) {
                    ((ProgressListener2) child).onSelect(position, i);
                }
            }
        }
        this.visibleFlags.put(position, true);
    }

    public final void hidePage(int position) {
        PagerNavigator pagerNavigator = this.host;
        if (pagerNavigator != null) {
            int i = this.currentPosition;
            ArrayList<PointInfo> arrayList = pagerNavigator.itemPositions;
            ViewGroup viewGroup = pagerNavigator.titleContainer;
            if (viewGroup != null) {
                View child = viewGroup.getChildAt(position);
                if (child instanceof ProgressListener2) {
                    ((ProgressListener2) child).onProgress(position, i);
                }
                // Auto-scroll happens only when neither adjustMode nor followTouch is set, the
                // scroll view exists and item positions are known.
                if (!pagerNavigator.adjustMode && !pagerNavigator.followTouch && pagerNavigator.scrollView != null && arrayList.size() > 0) {
                    // The index is clamped to the last item. Example: with 5 positions, position 7
                    // uses index 4.
                    PointInfo pointInfo = arrayList.get(Math.min(arrayList.size() - 1, position));
                    if (pagerNavigator.enablePivotScroll) {
                        // This centres the item at the pivot. Example: left 200, width 100, a 400
                        // wide view and pivot 0.5 give 250 - 200 = 50.
                        float scrollWidth = (float) ((pointInfo.width() / 2 + pointInfo.left) - (pagerNavigator.scrollView.getWidth() * pagerNavigator.scrollPivotX));
                        if (pagerNavigator.smoothScroll) {
                            pagerNavigator.scrollView.smoothScrollTo((int) scrollWidth, 0);
                        } else {
                            pagerNavigator.scrollView.scrollTo((int) scrollWidth, 0);
                        }
                    } else if (pagerNavigator.scrollView.getScrollX() > pointInfo.left) {
                        if (pagerNavigator.smoothScroll) {
                            pagerNavigator.scrollView.smoothScrollTo(pointInfo.left, 0);
                        } else {
                            pagerNavigator.scrollView.scrollTo(pointInfo.left, 0);
                        }
                    } else if (pagerNavigator.scrollView.getScrollX() + pagerNavigator.getWidth() < pointInfo.right) {
                        if (pagerNavigator.smoothScroll) {
                            pagerNavigator.scrollView.smoothScrollTo(pointInfo.right - pagerNavigator.getWidth(), 0);
                        } else {
                            pagerNavigator.scrollView.scrollTo(pointInfo.right - pagerNavigator.getWidth(), 0);
                        }
                    }
                }
            }
        }
        this.visibleFlags.put(position, false);
    }

    public final void updateOffset(int position, float offset, boolean reversed, boolean animation) {
        // Only the selected position is updated, unless the state is idle, scrollState is 1, or
        // animation forces the update.
        if (this.isIdle || position == this.selectedPosition || this.scrollState == 1 || animation) {
            PagerNavigator pagerNavigator = this.host;
            if (pagerNavigator != null) {
                int i = this.currentPosition;
                ViewGroup viewGroup = pagerNavigator.titleContainer;
                if (viewGroup != null) {
                    View child = viewGroup.getChildAt(position);
                    if (child instanceof ProgressListener2) {
                        ((ProgressListener2) child).onFling(position, i, offset, reversed);
                    }
                }
            }
            // Example: an offset of 0.25 stores 0.75. An offset of 0 stores 1.0, which then stops
            // setScale from updating that position as a neighbour.
            this.scaleValues.put(position, 1.0f - offset);
        }
    }
}
