/*
 * Drives one cycle of the spinner arc. applyTransformation moves the ring's start trim, end trim
 * and rotation forward from their starting values by interpolated amounts, notifying the ring
 * after each change. It then sets the drawable's overall rotation from its rotation count and
 * redraws it.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SpinnerAnimation extends Animation {
    public final ProgressSpinnerDrawable view;
    public final SpinnerRing ringState;

    public SpinnerAnimation(ProgressSpinnerDrawable view, SpinnerRing ringState) {
        this.view = view;
        this.ringState = ringState;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        SpinnerRing ring = this.ringState;
        // Trace: stroke width 4 and radius 10 give 4 / 62.83 ≈ 0.0637, which toRadians turns into
        // about 0.00111.
        float minTrim = (float) Math.toRadians(ring.strokeWidth / (ring.ringRadius * 6.283185307179586));
        float startingStartTrim = ring.startingStartTrim;
        float startingEndTrim = ring.startingEndTrim;
        float startingRotation = ring.startingRotation;
        // The start trim advances by at most 0.8 minus minTrim over the cycle, so it stays
        // slightly short of the 0.8 that the end trim advances.
        ring.startTrim = ProgressSpinnerDrawable.TRIM_START_INTERPOLATOR.getInterpolation(interpolatedTime) * (0.8F - minTrim) + startingStartTrim;
        ring.notifyChanged();
        ring.endTrim = ProgressSpinnerDrawable.TRIM_END_INTERPOLATOR.getInterpolation(interpolatedTime) * 0.8F + startingEndTrim;
        ring.notifyChanged();
        // The ring turns a quarter more in each cycle, scaled linearly by interpolatedTime.
        ring.rotation = startingRotation + 0.25F * interpolatedTime;
        ring.notifyChanged();
        ProgressSpinnerDrawable drawable = this.view;
        // Example: rotationCount 2 at interpolatedTime 0.5 gives 2 / 5 × 720 + 72 = 360 degrees.
        drawable.rotation = drawable.rotationCount / 5.0F * 720.0F + 144.0F * interpolatedTime;
        drawable.invalidateSelf();
    }
}
