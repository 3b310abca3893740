/*
 * Routes GestureDetector callbacks to one of several views, chosen by the mode passed to the
 * constructor: mode 1 zooms, pans and dismisses an ImagePreviewDialog, mode 3 reports taps and
 * scrolls to a MessageViewMango, mode 4 drags and clicks a RoomEffectViewLoquat, and mode 5 turns
 * horizontal drags of a SwipeableConstraintLayout into one swipe. Each branch casts target to its
 * mode's type, so target and mode must agree or a ClassCastException is thrown. Other modes, and
 * flings in every mode, get the SimpleOnGestureListener defaults.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.angcyo.tablayout.DslTabLayout;
import com.contrarywind.view.WheelView;
import com.dorranix.live.library.room.avroom.widget.RoomEffectViewLoquat;
import com.dorranix.live.ui.page.room.main.SwipeableConstraintLayout;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import java.util.concurrent.TimeUnit;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    /**
     * Every callback switches on this value, and values without a case take the default behavior.
     */
    public final int mode;
    public final Object target;

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (this.mode) {
            case 1: {
                // Dereferences e, so a null event fails here with a NullPointerException.
                e.getClass();
                ImagePreviewDialog imagePreviewDialog = (ImagePreviewDialog) this.target;
                // Double taps do nothing and return false without a source view or while the
                // dialog is dismissing.
                if (!imagePreviewDialog.hasSourceView || imagePreviewDialog.isDismissing) {
                    return false;
                }
                // Toggles zoom: a scale above 1.01 resets the transform, and anything else zooms
                // to 2.5 around the tap.
                if (imagePreviewDialog.scale > 1.01f) {
                    imagePreviewDialog.resetTransform();
                } else {
                    View view = imagePreviewDialog.previewView;
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("previewView");
                        throw null;
                    }
                    // The pivot is the tap point clamped into the view, so x = -5 becomes 0 and an
                    // x beyond the width becomes the width.
                    view.setPivotX(kotlin.ranges.RangesKt.coerceIn(e.getX(), 0.0f, view.getWidth()));
                    View view2 = imagePreviewDialog.previewView;
                    if (view2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("previewView");
                        throw null;
                    }
                    view2.setPivotY(kotlin.ranges.RangesKt.coerceIn(e.getY(), 0.0f, view2.getHeight()));
                    RectF fitImageBounds = imagePreviewDialog.imageBounds;
                    imagePreviewDialog.scale = 2.5f;
                    // Offsets are clamped after the scale changes and before they become the
                    // animation's target position.
                    imagePreviewDialog.clampOffset();
                    View view3 = imagePreviewDialog.previewView;
                    if (view3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("previewView");
                        throw null;
                    }
                    // Animates over 180 ms to 2.5x, placing the view at the fitted image's
                    // top-left shifted by the clamped offsets.
                    view3.animate().scaleX(2.5f).scaleY(2.5f).x(imagePreviewDialog.offsetX + fitImageBounds.left).y(imagePreviewDialog.offsetY + fitImageBounds.top).setDuration(180L).start();
                }
                return true;
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // GestureDetector returns onDown's result for the down event, so modes 1, 3, 4 and 5
        // report that event as consumed.
        switch (this.mode) {
            case 1:
                e.getClass();
                return true;
            case 3:
                MessageClickCallback clickListener = ((MessageViewMango) this.target).clickListener;
                if (clickListener != null) {
                    clickListener.onTouchDown();
                }
                return true;
            // Records the raw screen position as the baseline for the first onScroll delta.
            case 4:
                ((RoomEffectViewLoquat) this.target).effectWidth = e.getRawX();
                ((RoomEffectViewLoquat) this.target).effectHeight = e.getRawY();
                return true;
            // Clears the flag so that each new gesture can fire one swipe.
            case 5:
                ((SwipeableConstraintLayout) this.target).swipeHandled = false;
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.mode) {
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float scrollX, float scrollY) {
        boolean dragMessages;
        switch (this.mode) {
            case 1:
                e2.getClass();
                ImagePreviewDialog imagePreviewDialog = (ImagePreviewDialog) this.target;
                // Panning applies only when zoomed beyond 1.01, and not during a pinch or while
                // dismissing.
                if (imagePreviewDialog.scale <= 1.01f) {
                    return false;
                }
                ScaleGestureDetector scaleGestureDetector = imagePreviewDialog.scaleDetector;
                if (scaleGestureDetector == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
                    throw null;
                } else if (scaleGestureDetector.isInProgress() || imagePreviewDialog.isDismissing) {
                    return false;
                } else {
                    // scrollX and scrollY are the previous position minus the current one, so
                    // subtracting them moves the image with the finger: a 10 px drag to the right
                    // gives scrollX = -10 and adds 10 to offsetX.
                    imagePreviewDialog.offsetX -= scrollX;
                    imagePreviewDialog.offsetY -= scrollY;
                    imagePreviewDialog.clampOffset();
                    imagePreviewDialog.applyTransform();
                    return true;
                }
            // Any scroll sets hasNewMessages and leaves the event unconsumed.
            case 3:
                ((MessageViewMango) this.target).hasNewMessages = true;
                return false;
            case 4:
                // Uses raw screen coordinates because the view itself moves, and that would shift
                // view-relative coordinates under the finger.
                float rawX = e2.getRawX();
                float lastX = ((RoomEffectViewLoquat) this.target).effectWidth;
                float deltaX = rawX - lastX;
                float rawY = e2.getRawY();
                float lastY = ((RoomEffectViewLoquat) this.target).effectHeight;
                float deltaY = rawY - lastY;
                float newX = ((RoomEffectViewLoquat) this.target).getX() + deltaX;
                float newY = ((RoomEffectViewLoquat) this.target).getY() + deltaY;
                ViewParent parent = ((RoomEffectViewLoquat) this.target).getParent();
                // Keeps the view inside its parent: with a parent width of 1000 and a view width
                // of 200, newX 900 becomes 800 and -20 becomes 0.
                if (parent instanceof View) {
                    View view = (View) parent;
                    newX = Math.max(0.0f, Math.min(newX, (float) (view.getWidth() - ((RoomEffectViewLoquat) this.target).getWidth())));
                    newY = Math.max(0.0f, Math.min(newY, (float) (view.getHeight() - ((RoomEffectViewLoquat) this.target).getHeight())));
                }
                ((RoomEffectViewLoquat) this.target).setX(newX);
                ((RoomEffectViewLoquat) this.target).setY(newY);
                ((RoomEffectViewLoquat) this.target).effectWidth = e2.getRawX();
                ((RoomEffectViewLoquat) this.target).effectHeight = e2.getRawY();
                return true;
            case 5:
                // If either event is null, the swipe is skipped and the event is left unconsumed.
                if (e1 == null || e2 == null) {
                    return false;
                }
                // The value 1 is View.LAYOUT_DIRECTION_RTL. The negated distance below is this
                // step's finger movement, which is positive when moving right.
                boolean isRtl = ((SwipeableConstraintLayout) this.target).getLayoutDirection() == 1;
                float translationX = -scrollX;
                // Requires mostly horizontal movement and no swipe already fired in this gesture.
                if (!(Math.abs(translationX) > Math.abs(-scrollY)) || ((SwipeableConstraintLayout) this.target).swipeHandled) {
                    return false;
                }
                // Only movement toward the end side (right in LTR, left in RTL) translates the
                // view; movement the other way is consumed without moving it.
                if (!(isRtl ? translationX < 0.0f : translationX > 0.0f)) {
                    return true;
                }
                ((SwipeableConstraintLayout) this.target).setTranslationX(((SwipeableConstraintLayout) this.target).getTranslationX() + translationX);
                // The swipe fires once the total translation reaches 100 px: in LTR with scrollX =
                // -30 per event it grows to 30, 60, 90 and 120, firing on the fourth.
                if (Math.abs(((SwipeableConstraintLayout) this.target).getTranslationX()) < 100.0f) {
                    return true;
                }
                SwipeListener swipeListener = ((SwipeableConstraintLayout) this.target).swipeListener;
                if (swipeListener == null) {
                    // Without a listener the flag stays unset, so translation keeps accumulating
                    // on later scrolls.
                    return true;
                }
                swipeListener.onSwiped();
                ((SwipeableConstraintLayout) this.target).swipeHandled = true;
                return true;
            default:
                return super.onScroll(e1, e2, scrollX, scrollY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.mode) {
            // Uses the confirmed single tap so that the first tap of a double tap does not dismiss
            // the preview before onDoubleTap can zoom.
            case 1:
                e.getClass();
                ((ImagePreviewDialog) this.target).dismissWithAnimation();
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (this.mode) {
            // Fires on every tap release, even when a second tap follows.
            case 3:
                MessageClickCallback clickListener = ((MessageViewMango) this.target).clickListener;
                if (clickListener != null) {
                    clickListener.onClick();
                }
                return true;
            // Routes the tap through the view's performClick, so the view's own click handling
            // runs.
            case 4:
                ((RoomEffectViewLoquat) this.target).performClick();
                return true;
            default:
                return super.onSingleTapUp(e);
        }
    }

    public GestureHandler(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
