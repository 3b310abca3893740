/*
 * Drives a background color animation: on each frame it blends the start and end colors by the
 * animator's current fraction and applies the result to the held Dimensions view.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class BackgroundColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Dimensions view;
    public final int startColor;
    public final int endColor;

    public BackgroundColorAnimatorListener(Dimensions rootRenderer, int startColor, int endColor, int variant) {
        this.view = rootRenderer;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast requires a float-valued animator such as ValueAnimator.ofFloat; any other value
        // type throws ClassCastException.
        float fraction = (Float) animator.getAnimatedValue();
        Dimensions dimensions = this.view;
        dimensions.setBackgroundColor((Integer) dimensions.argbEvaluator.evaluate(fraction, this.startColor, this.endColor));
        if (dimensions.currentInfo != null) {
            dimensions.getCurrentPosition();
            dimensions.getDisplayingUri();
        }
    }
}
