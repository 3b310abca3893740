/*
 * Reacts to animator events for a ProgressAnimatorDelegate, with kind choosing the reaction. Kind
 * 1 clears the owner's animators when an animation ends and then hands the owner's drawable to its
 * completion callback. Kind 0 steps the owner's color index on each repeat. Every other pairing of
 * kind and event only runs the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ProgressAnimatorDelegate owner;

    public ProgressAnimatorListener(ProgressAnimatorDelegate delegate, int i2) {
        this.kind = i2;
        this.owner = delegate;
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                ProgressAnimatorDelegate delegate = this.owner;
                delegate.clearAnimators();
                AnimationCompleteCallback callback = delegate.completeCallback;
                // The completion callback is optional; without one the animators are still
                // cleared.
                if (callback != null) {
                    callback.onDrawableReady((IndicatorDrawable) delegate.drawable);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animator);
                ProgressAnimatorDelegate delegate = this.owner;
                // Advances by 4 and wraps by the color count: with 6 colors, offset 4 becomes (4 +
                // 4) % 6 = 2. An empty color array makes the modulo throw ArithmeticException.
                delegate.colorIndexOffset = (delegate.colorIndexOffset + 4) % delegate.spec.colors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
