/*
 * Animator listener whose kind picks its behaviour for a snackbar's show or hide animation on a
 * shared target. At animation end, kinds 0 and 2 report the view hidden and every other kind
 * reports it shown. At start, kind 1 fades the message in from transparent, along with the action
 * when it is visible. Kind 2 fades them out from opaque, and other kinds add nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {

   
    public final int kind;
    public final StateHolder7 target;

    public SnackbarAnimatorListener(StateHolder7 target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * The middle argument is ignored; only the third becomes kind.
     */
    public SnackbarAnimatorListener(StateHolder7 target, int i, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.kind) {
            case 0:
                this.target.onViewHidden();
                return;
            case 1:
                this.target.onViewShown();
                return;
            case 2:
                this.target.onViewHidden();
                return;
            default:
                this.target.onViewShown();
                return;
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (this.kind) {
            case 1: {
                final SnackbarContentLayout contentLayout = this.target.contentLayout;
                final int total = this.target.totalDuration;
                final int animDuration = this.target.animDuration;
                contentLayout.messageView.setAlpha(0.0f);
                final long n = animDuration;
                // The fade starts after totalDuration minus animDuration and lasts animDuration,
                // so it finishes totalDuration ms after scheduling. For example, with 250 and 180
                // it waits 70 ms, then runs 180 ms.
                contentLayout.messageView.animate().alpha(1.0f).setDuration(n).setInterpolator(contentLayout.interpolator).setStartDelay(total - animDuration).start();
                // Visibility 0 is View.VISIBLE; a hidden action keeps its alpha and gets no
                // animation.
                if (contentLayout.actionView.getVisibility() == 0) {
                    contentLayout.actionView.setAlpha(0.0f);
                    contentLayout.actionView.animate().alpha(1.0f).setDuration(n).setInterpolator(contentLayout.interpolator).setStartDelay(total - animDuration).start();
                }
                return;
            }
            case 2: {
                final SnackbarContentLayout contentLayout2 = this.target.contentLayout;
                final int duration = this.target.duration;
                contentLayout2.messageView.setAlpha(1.0f);
                final long n2 = duration;
                // Fades out at once, with zero start delay, over the target's duration field
                // rather than animDuration.
                contentLayout2.messageView.animate().alpha(0.0f).setDuration(n2).setInterpolator(contentLayout2.interpolator).setStartDelay(0L).start();
                if (contentLayout2.actionView.getVisibility() == 0) {
                    contentLayout2.actionView.setAlpha(1.0f);
                    contentLayout2.actionView.animate().alpha(0.0f).setDuration(n2).setInterpolator(contentLayout2.interpolator).setStartDelay(0L).start();
                }
                return;
            }
            default:
                // AnimatorListenerAdapter's onAnimationStart has an empty body, so kinds other
                // than 1 and 2 do nothing at start.
                super.onAnimationStart(animator);
                return;
        }
    }
}
