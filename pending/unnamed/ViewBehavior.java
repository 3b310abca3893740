/*
 * Gives default callbacks for a child view's behaviour inside a CoordinatorLayout, and subclasses
 * override only the hooks they need. Every boolean hook returns false, and most void hooks do
 * nothing. onNestedPreScroll instead claims the whole offered scroll, and the saved state is the
 * framework's empty state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewBehavior {
    public void onAttachedToLayoutParams(CoordinatorLayoutParams lp) {
    }

    public void onDetachedFromLayoutParams() {
    }

    /**
     * Returning false reports the event as not handled by this behaviour.
     */
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public void resetTouchState(CoordinatorLayout parent, View child) {
    }

    public boolean canScrollFrom(View child) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean dependsOnView(View child, View dependency) {
        return false;
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public boolean isHeaderView(View child) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View target, int axes, int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
    }

    /**
     * Unlike onNestedPreScroll, this variant leaves consumed unchanged.
     */
    public void onNestedPreScrollTyped(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * consumed holds the x and y totals at indexes 0 and 1 and must have at least two slots.
     * Example: {0, 0} with dx 5 and dy -3 becomes {5, -3}.
     */
    public void onNestedPreScroll(CoordinatorLayout parent, View child, int type, int dx, int dy, int[] consumed) {
        // By default the whole offered distance is reported as consumed.
        consumed[0] += dx;
        consumed[1] += dy;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    /**
     * Because nothing is saved, the empty onRestoreInstanceState below has nothing to restore.
     */
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
    }

}
