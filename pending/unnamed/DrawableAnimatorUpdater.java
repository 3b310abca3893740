/*
 * Forwards each animation frame value to an AnimatedProgressHolder. The value is first applied to
 * the shared ProgressAnimState through the static applyFraction, then the holder updates its frame
 * from that state and invalidates itself so it is redrawn.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedProgressHolder drawable;
    public final ProgressAnimState gradient;

    public DrawableAnimatorUpdater(AnimatedProgressHolder drawable, ProgressAnimState gradient) {
        this.drawable = drawable;
        this.gradient = gradient;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        // The cast assumes the animator yields Float values, as one built with
        // ValueAnimator.ofFloat does; any other value type throws ClassCastException here.
        float val = (Float) anim.getAnimatedValue();
        AnimatedProgressHolder.applyFraction(val, gradient);
        drawable.updateFrame(val, gradient, false);
        drawable.invalidateSelf();
    }
}
