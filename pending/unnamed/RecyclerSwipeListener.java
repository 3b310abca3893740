/*
 * Feeds RecyclerView touch events into a SwipeTouchHelper, which holds all gesture state: the
 * active pointer, start coordinates, velocity tracker, selected holder and running recover
 * animations. Intercept decides whether the RecyclerView hands the gesture over. On down it
 * records the start point and may catch an item still settling from an earlier swipe, and it
 * returns true only once a view is being swiped. From then on onTouchEvent drives the swipe on
 * moves and ends it on up or cancel, while a child's disallow request drops the selection.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerSwipeListener implements RecyclerTouchListener
{
    public final SwipeTouchHelper helper;

    public RecyclerSwipeListener(final SwipeTouchHelper touchHelper) {
        this.helper = touchHelper;
    }

    @Override
    public final boolean onInterceptTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
        final SwipeTouchHelper touchHelper = this.helper;
        // The gesture detector sees every event, including the ones that end a gesture, before the
        // swipe logic runs.
        touchHelper.recyclerHolder.gestureDetector.onTouchEvent(motionEvent);
        final int actionMasked = motionEvent.getActionMasked();
        xNKNT recoverAnimation = null;
        // Action 0 is ACTION_DOWN: a new gesture starts, tracked by the first pointer.
        if (actionMasked == 0) {
            touchHelper.activePointerId = motionEvent.getPointerId(0);
            touchHelper.initialX = motionEvent.getX();
            touchHelper.initialY = motionEvent.getY();
            // A tracker left from an earlier gesture is recycled, so velocity is measured from
            // this down only.
            final VelocityTracker velocityTracker = touchHelper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            touchHelper.velocityTracker = VelocityTracker.obtain();
            if (touchHelper.swipingView == null) {
                final ArrayList recoverAnimations = touchHelper.recoverAnimations;
                if (!recoverAnimations.isEmpty()) {
                    final View viewUnder = touchHelper.findViewUnder(motionEvent);
                    // Scans from the newest recover animation, so the most recently released item
                    // under the finger wins.
                    for (int i = recoverAnimations.size() - 1; i >= 0; --i) {
                        final xNKNT recoverAnimation2 = (xNKNT) recoverAnimations.get(i);
                        if (recoverAnimation2.viewHolder.itemView == viewUnder) {
                            recoverAnimation = recoverAnimation2;
                            break;
                        }
                    }
                }
                if (recoverAnimation != null) {
                    final RecyclerView.ViewHolder viewHolder = recoverAnimation.viewHolder;
                    // Offsets the start point by where the settling item currently sits, so it
                    // does not jump when caught. A touch at 300 with currentX 120 gives initialX
                    // 180.
                    touchHelper.initialX -= recoverAnimation.currentX;
                    touchHelper.initialY -= recoverAnimation.currentY;
                    // clearView is called only when the view was still listed in pendingCleanup;
                    // remove both checks for it and takes it off the list.
                    touchHelper.endRecoverAnimation(viewHolder, true);
                    if (touchHelper.pendingCleanup.remove(viewHolder.itemView)) {
                        touchHelper.callback.clearView(touchHelper.recyclerView, viewHolder);
                    }
                    // Reselects the holder with the action state it had when released, then moves
                    // it using pointer index 0 so the item carries on from where it was caught.
                    touchHelper.select(viewHolder, recoverAnimation.actionState);
                    touchHelper.moveSwipe(touchHelper.selectedHolder, 0, motionEvent);
                }
            }
        }
        else if (actionMasked != 3 && actionMasked != 1) {
            // Any action other than down, up (1) or cancel (3) goes to handleMotion, provided a
            // pointer is active and still present in this event; findPointerIndex gives -1 once
            // that pointer has left.
            final int activePointerId = touchHelper.activePointerId;
            if (activePointerId != -1) {
                final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                if (pointerIndex >= 0) {
                    touchHelper.handleMotion(actionMasked, pointerIndex, motionEvent);
                }
            }
        }
        else {
            // Up or cancel ends the gesture: the pointer is forgotten and the selection cleared.
            touchHelper.activePointerId = -1;
            touchHelper.select((RecyclerView.ViewHolder)null, 0);
        }
        // The event is added after the branches, so a down event lands in the tracker just
        // obtained for it.
        final VelocityTracker velocityTracker2 = touchHelper.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        // Returning true makes RecyclerView send the rest of the gesture to onTouchEvent instead
        // of scrolling.
        return touchHelper.swipingView != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean b) {
        // Only a request to disallow clears the selection; false is ignored.
        if (!b) {
            return;
        }
        this.helper.select((RecyclerView.ViewHolder)null, 0);
    }

    @Override
    public final void onTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
        final SwipeTouchHelper touchHelper = this.helper;
        final ImmersionBarTask settleRunnable = touchHelper.settleRunnable;
        touchHelper.recyclerHolder.gestureDetector.onTouchEvent(motionEvent);
        final VelocityTracker velocityTracker = touchHelper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // With no active pointer (-1) the event only reaches the detector and the tracker.
        if (touchHelper.activePointerId != -1) {
            final int actionMasked = motionEvent.getActionMasked();
            final int pointerIndex = motionEvent.findPointerIndex(touchHelper.activePointerId);
            if (pointerIndex >= 0) {
                touchHelper.handleMotion(actionMasked, pointerIndex, motionEvent);
            }
            final RecyclerView.ViewHolder swipingView = touchHelper.swipingView;
            // handleMotion may not have started a swipe; with nothing swiped there is nothing more
            // to do.
            if (swipingView == null) {
                return;
            }
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        if (actionMasked != 6) {
                            return;
                        }
                        // Action 6 is ACTION_POINTER_UP. If the lifted pointer is the active one,
                        // tracking passes to another of the first two pointers: lifting index 0
                        // hands over to index 1, and lifting any other index hands over to index
                        // 0.
                        final int actionIndex = motionEvent.getActionIndex();
                        if (motionEvent.getPointerId(actionIndex) == touchHelper.activePointerId) {
                            int n2;
                            if (actionIndex == 0) {
                                n2 = 1;
                            }
                            else {
                                n2 = 0;
                            }
                            touchHelper.activePointerId = motionEvent.getPointerId(n2);
                            touchHelper.moveSwipe(touchHelper.selectedHolder, actionIndex, motionEvent);
                            return;
                        }
                        return;
                    }
                    else {
                        // Cancel clears the tracker so no samples from the cancelled gesture
                        // remain, then falls through to the deselection shared with up.
                        final VelocityTracker velocityTracker2 = touchHelper.velocityTracker;
                        if (velocityTracker2 != null) {
                            velocityTracker2.clear();
                        }
                    }
                }
                else {
                    // Action 2 is ACTION_MOVE; it is skipped when the active pointer is absent
                    // from this event.
                    if (pointerIndex < 0) {
                        return;
                    }
                    touchHelper.moveSwipe(touchHelper.selectedHolder, pointerIndex, motionEvent);
                    touchHelper.dragView(swipingView);
                    // The queued settle runnable is removed and then run directly, so it runs once
                    // now and is not also pending for later.
                    touchHelper.recyclerView.removeCallbacks(settleRunnable);
                    settleRunnable.run();
                    touchHelper.recyclerView.invalidate();
                    return;
                }
            }
            // Up, and cancel after clearing the tracker, drop the selection and forget the
            // pointer.
            touchHelper.select(null, 0);
            touchHelper.activePointerId = -1;
        }
    }
}
