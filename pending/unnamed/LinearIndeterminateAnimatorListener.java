/*
 * One adapter class serves as two different listeners on the same indeterminate animator, chosen
 * by mode. Mode 1 handles the end of the animation by finishing completion and notifying the
 * drawable callback. Mode 0 handles each repeat by advancing the segment index and raising the
 * reset flag. Any other mode and event pairing only runs the base adapter's behavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LinearIndeterminateAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final LinearIndeterminateAnimator holder;

    public LinearIndeterminateAnimatorListener(LinearIndeterminateAnimator linearIndeterminateAnimator, int n) {
        this.mode = n;
        this.holder = linearIndeterminateAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch(this.mode) {
            case 1: {
                super.onAnimationEnd(animator);
                LinearIndeterminateAnimator linearIndeterminateAnimator = this.holder;
                // Completion is finished before the callback fires, so the callback sees the
                // finished state.
                linearIndeterminateAnimator.finishCompletion();
                DrawableCallback callback = linearIndeterminateAnimator.callback;
                // The callback is optional; with none set, the end is handled without
                // notification.
                if(callback != null) {
                    callback.onDrawableReady(((ProgressDrawable) linearIndeterminateAnimator.state));
                }
                return;
            }
            default: {
                super.onAnimationEnd(animator);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch(this.mode) {
            case 0: {
                super.onAnimationRepeat(animator);
                LinearIndeterminateAnimator linearIndeterminateAnimator = this.holder;
                // The index wraps modulo the interpolator count; with 3 interpolators it cycles 0,
                // 1, 2, 0.
                linearIndeterminateAnimator.nextSegment = (linearIndeterminateAnimator.nextSegment + 1) % linearIndeterminateAnimator.spec.interpolators.length;
                // Raises the animator's pending-reset flag together with the segment change.
                linearIndeterminateAnimator.pendingReset = true;
                return;
            }
            default: {
                super.onAnimationRepeat(animator);
            }
        }
    }
}
