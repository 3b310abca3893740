/*
 * Mutable holder of scroll, touch and fling fields with public defaults and no behaviour of its
 * own.
 */
package unnamed;

import android.content.res.Resources;

public final class ScrollState {

    public int overScrollX;

    public int overScrollY;

    public int velocityX;

    public int velocityY;

    public int activePointerId = -1;

    public boolean scrolling = false;

    public final RoundRectStyle scroller = new RoundRectStyle();

    public boolean dragging;

    public int scrollOffset = 0;

    public float friction = 0.85f;
    /**
     * 20 density-independent units converted to pixels and rounded: a density of 2.0 gives 40.5,
     * which truncates to 40.
     */
    public int touchSlop = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    public int flingState = 0;
    /**
     * Both fling bounds start at the same value, -1000.
     */
    public int minFlingY = -1000;
    public int maxFlingY = -1000;

    public float offsetX;

    public float offsetY;

    public Object tag;

    public int state;

    /** The key SortComparator3 kind 9 orders these by, ascending. */
    public int value;
}
