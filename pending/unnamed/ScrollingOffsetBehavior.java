/*
 * Lays out and measures a view placed below an AppBarLayout inside a CoordinatorLayout.
 * onMeasureChild sizes a match_parent or wrap_content child to the space under the app bar plus
 * its scroll range. onLayoutChild then places the child just below the app bar, applies gravity
 * and horizontal insets, and lifts it by an overlap from the app bar's scroll state. The two Rect
 * fields are scratch space reused on each layout, and verticalOffset keeps the child's gap below
 * the app bar after the last layout.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

public abstract class ScrollingOffsetBehavior extends OffsetBehavior {
    /**
     * Upper bound of the overlap getScrollOffset returns; zero turns the overlap off.
     */
    public int overlayTop;
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    public int verticalOffset = 0;

    public ScrollingOffsetBehavior() {
    }

    public ScrollingOffsetBehavior(int i) {
        super(0);
    }

    /**
     * Maps app bar scroll state to an overlap from 0 to overlayTop: with overlayTop 40, range 200,
     * no down pre-scroll and behavior offset -100, f is -100/200 + 1 = 0.5, giving 20.
     */
    public final int getScrollOffset(View view) {
        if (this.overlayTop == 0) {
            return 0;
        }
        float f = 0.0f;
        if (view instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
            ViewBehavior viewBehavior = ((CoordinatorLayoutParams) appBarLayout.getLayoutParams()).behavior;
            int behaviorOffset = viewBehavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior) viewBehavior).mvNTQ() : 0;
            // The fraction is computed only with no down pre-scroll range, or when the offset
            // range still exceeds it; otherwise f stays 0.
            if (downNestedPreScrollRange == 0 || totalScrollRange + behaviorOffset > downNestedPreScrollRange) {
                int range = totalScrollRange - downNestedPreScrollRange;
                // A zero range would divide by zero, so f stays 0 instead.
                if (range != 0) {
                    f = ((float) behaviorOffset / range) + 1.0f;
                }
            }
        }
        // Clamping keeps the result within 0..overlayTop even when f falls outside 0..1.
        return ClampHelper.clampInt((int) (f * this.overlayTop), 0, this.overlayTop);
    }

    @Override // unnamed.OffsetBehavior
    public final void onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Without an AppBarLayout dependency the coordinator lays the child out normally below.
        View dependency = AppBarLayout.ScrollingViewBehavior.QmvQg(coordinatorLayout.HgGgK(view));
        if (dependency != null) {
            CoordinatorLayoutParams coordinatorLayoutParams = (CoordinatorLayoutParams) view.getLayoutParams();
            int paddingLeft = coordinatorLayout.getPaddingLeft() + coordinatorLayoutParams.leftMargin;
            int bottom = dependency.getBottom() + coordinatorLayoutParams.topMargin;
            int right = (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - coordinatorLayoutParams.rightMargin;
            int height = coordinatorLayout.getHeight();
            // The frame starts at the app bar's bottom and is one coordinator height tall, less
            // padding and margins.
            int rectBottom = ((dependency.getBottom() + height) - coordinatorLayout.getPaddingBottom()) - coordinatorLayoutParams.bottomMargin;
            Rect rect = this.childRect;
            rect.set(paddingLeft, bottom, right, rectBottom);
            WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            // Horizontal insets apply only when the coordinator fits system windows and the child
            // does not.
            if (lastWindowInsets != null && coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                rect.left = lastWindowInsets.QmvHKK() + rect.left;
                rect.right -= lastWindowInsets.GgG();
            }
            int i3 = coordinatorLayoutParams.gravity;
            // Uses a fixed default gravity when the layout params set none.
            if (i3 == 0) {
                i3 = 8388659;
            }
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            Rect rect2 = this.outRect;
            Gravity.apply(i3, measuredWidth, measuredHeight, rect, rect2, i);
            int scrollOffset = getScrollOffset(dependency);
            // The child moves up by the overlap, so the app bar covers that much of it.
            view.layout(rect2.left, rect2.top - scrollOffset, rect2.right, rect2.bottom - scrollOffset);
            // Taken from the frame before the overlap shift, so it reflects gravity placement
            // only.
            this.verticalOffset = rect2.top - dependency.getBottom();
            return;
        }
        // Default layout leaves no app bar gap to record.
        coordinatorLayout.QGgGxNmNG(i, view);
        this.verticalOffset = 0;
    }

    @Override // unnamed.OffsetBehavior
    public final boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        int i4 = view.getLayoutParams().height;
        // Only match_parent (-1) and wrap_content (-2) heights are handled; other heights return
        // false so the coordinator measures normally.
        if (i4 == -1 || i4 == -2) {
            AppBarLayout appBarLayout = AppBarLayout.ScrollingViewBehavior.QmvQg(coordinatorLayout.HgGgK(view));
            if (appBarLayout != null) {
                int size2 = View.MeasureSpec.getSize(i3);
                // A zero parent size falls back to the coordinator height; otherwise two of the
                // last window insets are added when the app bar fits system windows.
                if (size2 > 0) {
                    if (appBarLayout.getFitsSystemWindows()) {
                        WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            size2 += lastWindowInsets.HgGgK() + lastWindowInsets.GvNgvgH();
                        }
                    }
                } else {
                    size2 = coordinatorLayout.getHeight();
                }
                int availableHeight = appBarLayout.getTotalScrollRange() + size2;
                int measuredHeight = appBarLayout.getMeasuredHeight();
                // SearchBar behavior keeps the full height and moves the child up over the app
                // bar; other behaviors subtract the app bar height. Example: size 1000, range 200,
                // app bar 300 gives 900.
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    view.setTranslationY(-measuredHeight);
                } else {
                    view.setTranslationY(0.0f);
                    availableHeight -= measuredHeight;
                }
                // match_parent measures EXACTLY and wrap_content AT_MOST.
                coordinatorLayout.HKQ(view, i, i2, View.MeasureSpec.makeMeasureSpec(availableHeight, i4 == -1 ? 1073741824 : Integer.MIN_VALUE));
                return true;
            }
        }
        return false;
    }
}
