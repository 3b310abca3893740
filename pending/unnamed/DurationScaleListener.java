/*
 * Copies each animator duration-scale change into the owner's holder, replacing the previous scale
 * with the new value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final ScaleHolder owner;

    public DurationScaleListener(ScaleHolder scaleHolder) {
        this.owner = scaleHolder;
    }

    @Override
    public final void onChanged(float f) {
        this.owner.holder.scale = f;
    }
}
