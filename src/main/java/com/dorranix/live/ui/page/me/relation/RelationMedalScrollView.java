/*
 * Decides, gesture by gesture, whether a horizontally scrolling view or its parent handles a drag.
 * On down it records the start point and, if the content can scroll either way, blocks the parent
 * from intercepting. On each move past the touch slop it locks the direction once; a vertical lock
 * gives interception back to the parent, so vertical swipes reach it. After the superclass has
 * dispatched, up or cancel releases the parent and clears the per-gesture state.
 */
package com.dorranix.live.ui.page.me.relation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import unnamed.ObjectsUtil;

public final class RelationMedalScrollView extends HorizontalScrollView {

    public final int touchSlop;
    public float downX;
    public float downY;
    /**
     * Null until the first move past the slop; TRUE means horizontal and FALSE means vertical.
     */
    public Boolean directionLocked;
    /**
     * Recomputed on every down and cleared on up or cancel, so a gesture never inherits the last
     * one's decision.
     */
    public boolean scrollable;

    public RelationMedalScrollView(Context context) {
        this(context, null);
    }

    public RelationMedalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelationMedalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                directionLocked = null;
                // Content no wider than the view scrolls neither way, so the parent is left free
                // to take the gesture from the start.
                scrollable = canScrollHorizontally(-1) || canScrollHorizontally(1);
                final ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(scrollable);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (scrollable) {
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    // With a slop of 8, a move of dx 12, dy 5 locks TRUE and dx 3, dy 10 locks
                    // FALSE; a tie locks FALSE because dx > dy fails. Once set, the lock holds
                    // until the gesture ends.
                    if (directionLocked == null && Math.max(dx, dy) > touchSlop) {
                        directionLocked = dx > dy;
                    }
                    final ViewParent viewParent = getParent();
                    if (viewParent != null) {
                        // Before the lock, directionLocked is null, so verticalDrag is false and
                        // the parent stays blocked within the slop.
                        boolean verticalDrag = ObjectsUtil.equals(directionLocked, Boolean.FALSE);
                        viewParent.requestDisallowInterceptTouchEvent(!verticalDrag);
                    }
                }
                break;
        }
        // The superclass scrolls using the same event, whatever was decided about the parent
        // above.
        final boolean retValue = super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                directionLocked = null;
                scrollable = false;
                break;
        }
        return retValue;
    }
}
