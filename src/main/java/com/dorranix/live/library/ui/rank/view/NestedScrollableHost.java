/*
 * Wraps one scrollable child inside a ViewPager2, so drags along the pager's axis stay with the
 * child while it can still scroll that way and pass to the pager once it can't.
 * onInterceptTouchEvent finds the nearest ViewPager2 above it and checks the child's scrolling
 * along the pager's orientation. It then sets requestDisallowInterceptTouchEvent on its direct
 * parent through the gesture: claimed on down, decided on a move once the touch slop is passed,
 * and released on up or cancel. The down position carries from one event to the next. Whether to
 * intercept is still left to FrameLayout.
 */
package com.dorranix.live.library.ui.rank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.CrashReportContinuation;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Set on ACTION_DOWN and used on later moves to measure how far the drag has gone from its
     * start.
     */
    public float downX;
    public float downY;
    /**
     * The system's scaled touch slop in pixels; while both weighted distances stay within it, no
     * decision is made.
     */
    public final int touchSlop;

    /**
     * Only the first child is checked, and a host with no child reports that it cannot scroll.
     */
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    public final boolean canChildScroll(float delta, int orientation) {
        // The sign is flipped because content moves against the finger. A drag to the right (delta
        // > 0) asks canScrollHorizontally(-1), meaning whether the child can still scroll back
        // toward its start.
        int signum = -((int) Math.signum(delta));
        // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
        if (orientation == 0) {
            View child = getChild();
            if (child != null) {
                return child.canScrollHorizontally(signum);
            }
            return false;
        }
        if (orientation == 1) {
            View child = getChild();
            if (child != null) {
                return child.canScrollVertically(signum);
            }
            return false;
        }
        CrashReportContinuation.throwEmptyArgument();
        return false;
    }

    /**
     * Climbs the parents until it finds a ViewPager2 or a parent that is not a View; it returns
     * null when no pager encloses this host.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        if (!(parent instanceof View)) {
            parent = null;
        }
        View view = (View) parent;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent2 = view.getParent();
            view = (View) (parent2 instanceof View ? parent2 : null);
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return null;
    }

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way along the pager's axis, nothing is changed and
            // the pager handles the gesture as usual.
            if (canChildScroll(-1.0f, orientation) || canChildScroll(1.0f, orientation)) {
                // Action 0 is ACTION_DOWN. Telling the parents not to intercept lets the moves
                // that follow reach this host before the pager can take them.
                if (ev.getAction() == 0) {
                    this.downX = ev.getX();
                    this.downY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == 2) {
                    float x = ev.getX() - this.downX;
                    float y = ev.getY() - this.downY;
                    boolean z = orientation == 0;
                    // The distance along the pager's axis is halved, so the cross direction wins
                    // unless the axis drag is more than twice as long. Take a horizontal pager, x
                    // = 30, y = 20 and a slop of 16: fAbs is 15 and fAbs2 is 20, so the slop is
                    // passed and the drag is released to the parents.
                    float fAbs = Math.abs(x) * (z ? 0.5f : 1.0f);
                    float fAbs2 = Math.abs(y) * (z ? 1.0f : 0.5f);
                    float f = this.touchSlop;
                    if (fAbs > f || fAbs2 > f) {
                        // A perpendicular drag is released to all parents. An axis drag stays with
                        // the child only if it can scroll that way, otherwise it is released to the
                        // pager.
                        if (z == (fAbs2 > fAbs)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canChildScroll(z ? x : y, orientation)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else if (ev.getAction() == 1 || ev.getAction() == 3) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
