/*
 * Drives a horizontal swipe-to-dismiss drag for SwipeDismissBehavior. A pointer is captured when
 * vKmmNTHvG allows it, and vxGGKGxx records that pointer and the child's starting left. gNmgNGxHv
 * clamps each drag and GHNQxmNGG fades the child as it moves. THmmxGKx then either returns the
 * child to its start or sends it one width away.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends ObjectsUtil {
    /**
     * 第一次手指按下的位置留下个id，在多指滑动的时候用。
     */
    public int activePointerId;
    /**
     * 原有的left
     */
    public int originalLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        // -1 means no pointer is captured; THmmxGKx resets it to this value on release.
        this.activePointerId = -1;
    }

    @Override
    public boolean vKmmNTHvG(int pointerId, View child) {
        // A pointer is allowed only if it is the captured one or none is captured, and
        // behavior.vvv must accept the child too.
        return (activePointerId == pointerId || activePointerId == -1) && behavior.vvv(child);
    }

    @Override
    public void vxGGKGxx(int pointerId, View child) {
        activePointerId = pointerId;
        originalLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // HgGgK is true only while requestDisallowInterceptTouchEvent runs on the parent.
            behavior.HgGgK = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.HgGgK = false;
        }
    }

    @Override
    public int gNmgNGxHv(int left, View child) {
        int min, max;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // HgvQg 0 allows a drag toward the end side (right in LTR, left in RTL), 1 toward the
        // other side, and any other value both sides. E.g. with HgvQg 0, LTR, originalLeft 0 and
        // width 300, a left of -50 clamps to 0 and 400 clamps to 300.
        if (behavior.HgvQg == 0) {
            if (isRtl) {
                min = originalLeft - child.getWidth();
                max = originalLeft;
            } else {
                min = originalLeft;
                max = min + child.getWidth();
            }
        } else if (behavior.HgvQg == 1) {
            if (isRtl) {
                min = originalLeft;
                max = min + child.getWidth();
            } else {
                min = originalLeft - child.getWidth();
                max = originalLeft;
            }
        } else {
            min = originalLeft - child.getWidth();
            max = originalLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int gGNgKTxHN(View child) {
        return child.getWidth();
    }

    @Override
    public void mNGTKTxG(int state) {
        // The timeout calls need the coordinatorCallback of QmvHKK's target. State 0 restores the
        // timeout, 1 or 2 pause it, and other states change nothing.
        if (behavior.QmvHKK != null) {
            CoordinatorCallback operateType = ((StateHolder7) behavior.QmvHKK.target).coordinatorCallback;
            // 0: idle, 1: dragging, 2: settling
            if (state != 0) {
                if (state == 1 || state == 2) {
                    ResourceCoordinator.getInstance().pauseTimeout(operateType);
                }
            } else {
                ResourceCoordinator.getInstance().restoreTimeout(operateType);
            }
        }
    }

    @Override
    public void GHNQxmNGG(View child, int left, int top, int dx, int dy) {
        float childWidth = child.getWidth();
        float startAlphaSwipeDistance = childWidth * behavior.GxQxmxv;
        float endAlphaSwipeDistance = childWidth * behavior.TmHQgTN;
        float distance = Math.abs(left - originalLeft);
        // E.g. width 200, GxQxmxv 0.1, TmHQgTN 0.6: the fade starts at 20 and ends at 120, so a
        // distance of 70 gives alpha 1 - 50/100 = 0.5.
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0);
        } else {
            float alpha = Math.min(Math.max(0, 1 - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1);
            child.setAlpha(alpha);
        }
    }

    @Override
    public int QTNvgvQ(int top, View child) {
        // Vertical movement is locked to the child's current top.
        return child.getTop();
    }

    @Override
    public void THmmxGKx(View child, float xvel, float yvel) {
        activePointerId = -1;

        int targetLeft;
        boolean dismiss = false;

        int childWidth = child.getWidth();
        // A fling dismisses toward the end side under HgvQg 0, toward the start side under 1, and
        // in any direction under 2; other values never dismiss.
        if (xvel != 0) {
            int dir = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
            int swipeDirection = behavior.HgvQg;
            if (swipeDirection != 2) {// 不为2的话进入
                if (swipeDirection == 0) {
                    if (dir == 1) {// RTL
                        dismiss = xvel < 0;
                    } else {
                        dismiss = xvel > 0;
                    }
                } else if (swipeDirection == 1) {
                    if (dir == 1) {// RTL
                        dismiss = xvel > 0;
                    } else {
                        dismiss = xvel < 0;
                    }
                }
            } else {
                dismiss = true;
            }
            if (dismiss) {
                // The child leaves to the left when the fling goes left or the child already sits
                // left of its start, and to the right otherwise.
                targetLeft = xvel < 0 || child.getLeft() < originalLeft
                        ? originalLeft - childWidth : originalLeft + childWidth;
            } else {
                targetLeft = originalLeft;
            }
        } else {
            int childLeftDistanceFromMorning = child.getLeft() - originalLeft;
            // With no velocity, a drag of half the width, rounded, is needed: width 300 gives 150,
            // so 149 px snaps back and 150 px dismisses.
            int dismissThresHold = Math.round(child.getWidth() * 0.5f);
            if (Math.abs(childLeftDistanceFromMorning) < dismissThresHold) {
                targetLeft = originalLeft;
            } else {
                dismiss = true;
                targetLeft = xvel < 0 || (xvel == 0
                        && child.getLeft() < originalLeft) ?
                        originalLeft - childWidth : originalLeft + childWidth;
            }
        }

        // If gNxTgQmGx returns true, settling goes on in a SwipeDismissRunnable posted for the
        // next animation frame; otherwise a dismissal hides the child at once.
        if (behavior.GvNgvgH.gNxTgQmGx(targetLeft, child.getTop())) {
            child.postOnAnimation(new SwipeDismissRunnable(behavior, child, dismiss));
        } else if (dismiss && behavior.QmvHKK != null) {
            behavior.QmvHKK.hideView(child);
        }
    }
}
