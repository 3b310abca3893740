/*
 * Watches an animation on a popup window and, when the animation starts, stops it if the owning
 * activity is already going away. Only onAnimationStart acts: for types 0 and 1 it cancels the
 * animator and dismisses a showing popup once the activity is finishing or destroyed, and
 * otherwise leaves both alone. Cancel, end and repeat events do nothing for any type, and both
 * types run the same code.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Types 0 and 1 pair an Activity owner with a PopupWindow target (the banner popups). The spinner
 * type (a SpinnerRing owner with a SpinnerDrawable target) stands in PopupAnimatorListenerInternals.java.txt.
 */
public final class PopupAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Object owner;
    public final Object target;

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
        switch (this.type) {
            case 0:
            case 1:
                break;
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
                    // Checking both states covers the span after finish() is called as well as
                    // after destruction, so the popup is not kept on a window that is being torn
                    // down.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        // Cancelling first stops further frames; any cancel or end callbacks this
                        // fires land in this listener's no-op handlers.
                        animator.cancel();
                        // The window may be null, and dismiss runs only for a popup still on
                        // screen.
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
                    // Same check as type 0: a live activity leaves both the animation and the
                    // popup untouched.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        animator.cancel();
                        if (window != null && window.isShowing()) {
                            window.dismiss();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * type is stored as given; any value other than 0 or 1 does nothing.
     */
    public PopupAnimatorListener(Activity activity, PopupWindow window, int type) {
        this.type = type;
        this.owner = activity;
        this.target = window;
    }
}
