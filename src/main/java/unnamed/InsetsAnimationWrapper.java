/*
 * Adapts a platform WindowInsetsAnimation to the InterpolatedAnimation type. Type mask, duration
 * and fraction calls are forwarded to the wrapped object rather than to superclass state.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InterpolatedAnimation {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The superclass receives 0, null and 0L; the overridden getters below read from animation
        // instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    /**
     * Converts the platform Insets of a Bounds into the androidx Insets type.
     */
    public static Insets getLowerBoundInsets(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getLowerBound());
    }

    public static Insets getUpperBoundInsets(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getUpperBound());
    }

    @Override
    public final int getIndex() {
        // getIndex reports the animation's insets type mask.
        return animation.getTypeMask();
    }

    @Override
    public final long getDuration() {
        return animation.getDurationMillis();
    }

    @Override
    public final void setProgress(float fraction) {
        animation.setFraction(fraction);
    }

    @Override
    public final float getInterpolatedProgress() {
        return animation.getInterpolatedFraction();
    }
}
