/*
 * Hosts a ViewPager2 as its first child and decides, for each touch gesture, whether the pager or
 * an enclosing scroll container gets the swipe. On ACTION_DOWN it stops ancestors from
 * intercepting. On each ACTION_MOVE it checks whether the gesture has left the slop without being
 * a horizontal scroll the pager can take, and once that happens it lets the parent intercept for
 * the rest of the gesture. On ACTION_UP or ACTION_CANCEL it releases the parent. With paging off,
 * no pager, or fewer than two items, the parent may always intercept, and the override of
 * requestDisallowInterceptTouchEvent keeps child requests from undoing that.
 */
package com.dorranix.live.library.ui.home.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


public final class HomeRoomPagerHost extends FrameLayout {
    /**
     * Scaled distance in pixels; motion within it on both axes is not yet treated as a drag.
     */
    public final int touchSlop;
    public boolean pagingEnabled = true;
    public float touchStartX;
    public float touchStartY;
    /**
     * Set to true during a gesture and kept until the next ACTION_DOWN on the pager path clears
     * it. It also filters child requests in requestDisallowInterceptTouchEvent.
     */
    public boolean allowParentIntercept;

    public HomeRoomPagerHost(Context context) {
        this(context, null, 2, null);
    }

    public HomeRoomPagerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Default-argument constructor: bit 2 in defStyle means attrs was omitted. The one-argument
     * constructor passes 2, so it ends up calling super with null attrs.
     */
    public HomeRoomPagerHost(Context context, AttributeSet attrs, int defStyle, DefaultConstructorMarker marker) {
        this(context, (defStyle & 2) != 0 ? null : attrs);
    }

    /**
     * Only the first child is looked at; any other type gives null, which turns paging handling
     * off.
     */
    private ViewPager2 getPager() {
        View child = getChildAt(0);
        return child instanceof ViewPager2 ? (ViewPager2) child : null;
    }

    /**
     * Uses the canScrollHorizontally convention: a negative direction is toward the start and a
     * positive one toward the end.
     */
    public boolean canPagerScroll(int direction) {
        ViewPager2 pager;
        return pagingEnabled && (pager = getPager()) != null && pager.canScrollHorizontally(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewPager2 pager = getPager();
        if (pagingEnabled && pager != null) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            // A null adapter counts as zero items; with a single page there is nothing to swipe,
            // so control goes to the fallback below.
            if ((adapter != null ? adapter.getItemCount() : 0) >= 2) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN -> {
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                        allowParentIntercept = false;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    case MotionEvent.ACTION_MOVE -> {
                        float dx = event.getX() - touchStartX;
                        float dy = event.getY() - touchStartY;
                        // A finger moving right (dx > 0) drags content toward the start, hence -1.
                        // A dx of 0 gives direction 0.
                        int direction = dx > 0f ? -1 : dx < 0f ? 1 : 0;
                        boolean canScrollHorizontally = pager.canScrollHorizontally(direction);
                        // The pager keeps the gesture while it stays within the slop or is a horizontal
                        // scroll it can take; otherwise the parent may intercept from now on.
                        if (!allowParentIntercept) {
                            // Example with touchSlop 8: dx -20, dy 5 is outside the slop,
                            // horizontal, and the pager can scroll, so the flag stays false. dx 3,
                            // dy 30 is outside the slop and vertical, so the flag becomes true.
                            allowParentIntercept = !((Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) || (Math.abs(dx) > Math.abs(dy) && canScrollHorizontally));
                        }
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(!allowParentIntercept);
                        }
                        return super.dispatchTouchEvent(event);
                    }
                    // Releasing at gesture end lets the parent intercept the next gesture until
                    // its ACTION_DOWN blocks it again.
                    case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return super.dispatchTouchEvent(event);
            }
        }

        // The fallback path hands every gesture to the parent.
        allowParentIntercept = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child's request to block interception is turned into false once the parent has been
        // given the gesture or paging is off. The host's own calls go to getParent() directly and
        // skip this filter.
        super.requestDisallowInterceptTouchEvent(disallowIntercept && !allowParentIntercept && pagingEnabled);
    }

    /**
     * Keeps the pager's own swipe input in step with the flag. Disabling it also releases the
     * parent at once, without waiting for the next gesture.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
        ViewPager2 pager = getPager();
        if (pager != null) {
            pager.setUserInputEnabled(enabled);
        }
        if (!enabled) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

}
