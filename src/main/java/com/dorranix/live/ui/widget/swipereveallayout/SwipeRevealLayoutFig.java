/*
 * Places the actions behind a front view that is stretched to the row's full size, and moves the
 * front with a ViewDragHelper. Touches go to the helper; its callback limits the drag to the
 * actions' width and reports how far the row has slid. Releasing a drag, or calling open or close,
 * goes through settle. settle either animates the front, with computeScroll driving each frame, or
 * moves it at once. It updates state and calls the listener only when the state actually changes.
 */
package com.dorranix.live.ui.widget.swipereveallayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * A list row whose front view (the second child) slides sideways to reveal the actions behind it
 * (the first child). dragEdge 1 reveals the actions on the left, 2 on the right. state is 0 when
 * closed, 2 when open. A row is drawn closed, and a swipe opens it only once setOpened(true) allows
 * that (the conversation list does on each bind in a left-to-right layout).
 */
public class SwipeRevealLayoutFig extends ViewGroup {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;
    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 2;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayoutFig view);

        void onOpened(SwipeRevealLayoutFig view);

        void onSlide(SwipeRevealLayoutFig view, float slideOffset);
    }

    /**
     * Only settle changes this, and onLayout reads it to place the front, so a row that has
     * settled open stays open through a relayout.
     */
    public int state = STATE_CLOSE;
    private int dragEdge = DRAG_EDGE_RIGHT;
    private SwipeListener swipeListener;
    /**
     * False by default, so tryCaptureView refuses every drag until setOpened(true); open and close
     * ignore it.
     */
    private boolean openable;
    private final ViewDragHelper dragHelper;

    public SwipeRevealLayoutFig(Context context) {
        this(context, null);
    }

    public SwipeRevealLayoutFig(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return openable && child == mainView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // The front's left edge is kept between 0 and the actions' width. With 120 px
                // actions on the right edge, a drag to -200 stops at -120.
                int range = secondaryView().getMeasuredWidth();
                return dragEdge == DRAG_EDGE_LEFT ? Math.max(0, Math.min(left, range)) : Math.max(-range, Math.min(left, 0));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return secondaryView().getMeasuredWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                int range = secondaryView().getMeasuredWidth();
                // The offset runs from 0 to 1; a left of -60 with a range of 120 gives 0.5. A zero
                // range skips the call, so no division by zero happens.
                if (swipeListener != null && range > 0) swipeListener.onSlide(SwipeRevealLayoutFig.this, Math.abs(left) / (float) range);
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int range = secondaryView().getMeasuredWidth();
                // Fling velocity is ignored; with a range of 120 the front must be more than 60 px
                // out to open, and exactly 60 closes it.
                boolean open = Math.abs(releasedChild.getLeft()) > range / 2;
                settle(open, true);
            }
        });
    }

    /**
     * The callbacks use both children without null checks, so the layout needs at least two
     * children before any touch.
     */
    private View secondaryView() { return getChildAt(0); }

    private View mainView() { return getChildAt(1); }

    public int getDragEdge() { return dragEdge; }

    public void setDragEdgeFig(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    public void setSwipeListenerFig(SwipeListener listener) { swipeListener = listener; }

    /** Whether a swipe may open the row; the row stays as it is drawn. */
    public void setOpened(boolean opened) {
        openable = opened;
    }

    public void open(boolean animation) { settle(true, animation); }

    public void close(boolean animation) { settle(false, animation); }

    /**
     * The front's left edge when open: positive for left actions, negative for right ones, and 0
     * with no children.
     */
    private int openLeft() {
        int range = secondaryView() == null ? 0 : secondaryView().getMeasuredWidth();
        return dragEdge == DRAG_EDGE_LEFT ? range : -range;
    }

    private void settle(boolean open, boolean animation) {
        int target = open ? openLeft() : 0;
        int newState = open ? STATE_OPEN : STATE_CLOSE;
        View main = mainView();
        if (main != null) {
            // smoothSlideViewTo returns false when the front is already at the target, and the
            // offset below is then zero.
            if (animation && dragHelper.smoothSlideViewTo(main, target, main.getTop())) {
                postInvalidateOnAnimation();
            } else {
                main.offsetLeftAndRight(target - main.getLeft());
            }
        }
        // The state and the listener change as soon as settle starts, before any animation ends.
        if (newState != state) {
            state = newState;
            if (swipeListener != null) {
                if (open) swipeListener.onOpened(this);
                else swipeListener.onClosed(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Each frame advances the slide one step and asks for another frame until the helper
        // reports the slide is done.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps later events of the gesture coming to the helper after the down
        // event.
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The actions show only while the front is slid away: the list draws a front transparent.
        return (child != secondaryView() || mainView().getLeft() != 0) && super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row takes the largest child's size; the front is then measured to exactly that size,
        // so it covers the actions completely.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        View main = mainView();
        if (main != null) {
            main.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View secondary = secondaryView();
        View main = mainView();
        int width = r - l;
        int height = b - t;
        if (secondary != null) {
            int w = secondary.getMeasuredWidth();
            // The actions sit against the edge they are revealed from; with right actions 120 px
            // wide in a 400 px row they span 280 to 400.
            int left = dragEdge == DRAG_EDGE_LEFT ? 0 : width - w;
            secondary.layout(left, 0, left + w, height);
        }
        if (main != null) {
            // The front is placed from the state, not from its current drag position, so a layout
            // pass puts it at 0 or fully open.
            int left = state == STATE_OPEN ? openLeft() : 0;
            main.layout(left, 0, left + width, height);
        }
    }
}
