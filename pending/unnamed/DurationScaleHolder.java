/*
 * Keeps a duration-scale callback for a host and removes it from ValueAnimator's global
 * duration-scale listeners on unregister.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleHolder {

    public final DurationScaleHost hub;
    public DurationScaleCallback listener;

    public DurationScaleHolder(DurationScaleHost hub) {
        this.hub = hub;
    }

    public final boolean unregister() {
        boolean unregisterDurationScaleChangeListener = ValueAnimator.unregisterDurationScaleChangeListener(listener);
        // Cleared so the holder no longer references the callback; the result reports whether
        // ValueAnimator actually removed it.
        listener = null;
        return unregisterDurationScaleChangeListener;
    }
}
