/*
 * Animator listener that changes host.view's visibility. Variant 0 makes the view VISIBLE when the
 * animation starts, and any other variant sets it GONE when the animation ends. The cancel and
 * repeat callbacks change nothing. Because host.view is read on each callback and null is skipped,
 * the view present at that moment is the one affected.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    public final AnimatorHost host;
    public final int variant;

    public VisibilityAnimatorListener(AnimatorHost animatorHost, int i) {
        super();
        variant = i;
        host = animatorHost;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = variant;
        animator.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = variant;
        animator.getClass();
        // Variant 0 shows the view on start; every other variant hides it on end.
        if (i != 0) {
            // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled hide
            // animation still leaves the view GONE.
            View view = host.view;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = variant;
        animator.getClass();
        if (i == 0) {
            View view = host.view;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = variant;
        animator.getClass();
    }
}
