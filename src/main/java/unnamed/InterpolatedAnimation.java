/*
 * Keeps an animation step's fixed index, duration and optional interpolator. Progress is set from
 * outside and read back through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public final Interpolator interpolator;
    public final long duration;
    public final int index;
    public float progress;

    public InterpolatedAnimation(int index, Interpolator interpolator, long duration) {
        this.index = index;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public int getIndex() {
        return index;
    }

    public long getDuration() {
        return duration;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Without an interpolator the raw progress is returned, so 0.25 stays 0.25, which gives linear
     * timing.
     */
    public float getInterpolatedProgress() {
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }
}
