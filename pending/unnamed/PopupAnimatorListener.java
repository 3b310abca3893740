package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Types 0 and 1 pair an Activity owner with a PopupWindow target. Every other type pairs a
 * SpinnerRing owner with a SpinnerDrawable target, and the casts below rely on these pairings.
 */
public final class PopupAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Object owner;
    public final Object target;

    public PopupAnimatorListener(SpinnerDrawable drawable, SpinnerRing ring) {
        this.type = 2;
        this.target = drawable;
        this.owner = ring;
    }

    // Empty per-type handlers.
    private final void onFirstPopupCancel(Animator animator) {}

    private final void onFirstPopupEnd(Animator animator) {}

    private final void onFirstPopupRepeat(Animator animator) {}

    private final void onSecondPopupCancel(Animator animator) {}

    private final void onSecondPopupEnd(Animator animator) {}

    private final void onSecondPopupRepeat(Animator animator) {}

    private final void onSpinnerCancel(Animator animator) {}

    private final void onSpinnerEnd(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        int currentType = this.type;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int currentType = this.type;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Types 0 and 1 ignore repeats.
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                {
                    SpinnerDrawable drawable = (SpinnerDrawable) this.target;
                    SpinnerRing ring = (SpinnerRing) this.owner;
                    // Each repeat completes the cycle at full progress and saves the current trims
                    // and rotation as the next cycle's start. The color index wraps, e.g. with 3
                    // colors, 2 becomes 0.
                    drawable.applyTransformation(1.0F, ring, true);
                    ring.startingStartTrim = ring.startTrim;
                    ring.startingEndTrim = ring.endTrim;
                    ring.startingRotation = ring.rotation;
                    ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
                    // When finishing, the animator is restarted with a 1332 ms duration and the
                    // arrow is hidden, instead of counting another rotation.
                    if (drawable.finishing) {
                        drawable.finishing = false;
                        animator.cancel();
                        animator.setDuration(1332L);
                        animator.start();
                        if (ring.arrowShown) {
                            ring.arrowShown = false;
                        }
                        break;
                    }
                    // Counts one per normal cycle; onAnimationStart resets it to 0.
                    drawable.rotationCount += 1.0F;
                    break;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int currentType = this.type;
        Object ownerObject = this.owner;
        Object targetObject = this.target;
        switch (currentType) {
            case 0:
                {
                    PopupWindow window = (PopupWindow) targetObject;
                    Activity activity = (Activity) ownerObject;
                    // If the activity is finishing or destroyed when the animation starts, the
                    // animation is cancelled and a showing window is dismissed.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        animator.cancel();
                        if (window != null && window.isShowing()) {
                            window.dismiss();
                        }
                    }
                    return;
                }
            case 1:
                {
                    PopupWindow window = (PopupWindow) targetObject;
                    Activity activity = (Activity) ownerObject;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        animator.cancel();
                        if (window != null && window.isShowing()) {
                            window.dismiss();
                        }
                    }
                    return;
                }
            default:
                ((SpinnerDrawable) targetObject).rotationCount = 0.0F;
                return;
        }
    }

    /**
     * type is stored as given; any value other than 0 or 1 takes the spinner branches, and their
     * casts fail.
     */
    public PopupAnimatorListener(Activity activity, PopupWindow window, int type) {
        this.type = type;
        this.owner = activity;
        this.target = window;
    }
}
