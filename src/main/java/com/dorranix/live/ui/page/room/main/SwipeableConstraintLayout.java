/*
 * Lets a ConstraintLayout take over horizontal drags from its children and its parent. Every event
 * goes to the GestureDetector, in both onInterceptTouchEvent and onTouchEvent. The layout claims
 * the gesture once a move exceeds the touch slop more horizontally than vertically. Releasing or
 * cancelling slides the view back to translationX 0, clears the swipe flags and gives interception
 * back to the parent.
 */
package com.dorranix.live.ui.page.room.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;


import unnamed.GestureHandler;
import unnamed.SwipeListener;

public class SwipeableConstraintLayout extends ConstraintLayout {

    public final GestureDetector gestureDetector;
    /**
     * Where the current gesture went down; each move is measured from here, not from the previous
     * move.
     */
    public float downX, downY;
    public final int touchSlop;
    public boolean isSwiping = false;
    public boolean swipeHandled = false;

    public SwipeListener swipeListener;

    public SwipeableConstraintLayout(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureHandler(this , 5));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureHandler(this , 5));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false); // 초기 false
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isSwiping) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        if (Math.abs(dx) > Math.abs(dy)) {
                            // 수평 이동 > 수직 이동
                            isSwiping = true;
                            ViewParent parent2 = getParent();
                            if (parent2 != null) {
                                // Stops scrolling parents from taking over the swipe once it is
                                // horizontal.
                                parent2.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                }
                break;
        }
        return isSwiping;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The 200ms animation returns any drag offset to rest.
                animate().translationX(0).setDuration(200).start();
                swipeHandled = false;

                // 필요 시 부모에게 허용 다시 풀기
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                isSwiping = false;
                break;
        }
        return handled || isSwiping;
    }
}
