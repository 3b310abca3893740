package unnamed;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.WindowInsetsAnimation;

/**
 * Adapts a platform WindowInsetsAnimation to the InterpolatedAnimation API. The four overrides
 * below read from or write to the wrapped object.
 */
public final class InsetsAnimationWrapper extends InterpolatedAnimation {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The zero and null arguments are not used by the overrides below, which delegate to the
        // platform animation.
        super(0, null, 0L);
        this.animation = animation;
    }

    public static Insets getLowerBounds(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getLowerBound());
    }

    public static Insets getUpperBounds(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * The platform view holds one insets animation callback, so this replaces any earlier one.
     */
    public static void setCallback(View view, BaseResolver2 callback) {
        view.setWindowInsetsAnimationCallback(new InsetsAnimationCallbackProxy(callback));
    }

    @Override
    public final int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public final long getDurationMillis() {
        return animation.getDurationMillis();
    }

    @Override
    public final void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    @Override
    public final float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }
}
