/*
 * Holds interpolators shared across the app, created once in the static initializer, and helpers
 * that blend between two values. lerpInt rounds its result to an int, lerp hands the blending to
 * CommonHelper, and clampedLerp first maps a value inside an edge range to a 0..1 fraction.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public static final LinearInterpolator linearInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;
    public static final StepInterpolator oneInterpolator;
    public static final StepInterpolator zeroInterpolator;
    public static final StepInterpolator fallbackInterpolator;

    public static int lerpInt(float t, int start, int end) {
        // Example: t 0.5, start 10, end 15 gives 10 + round(2.5) = 13; t outside 0..1 extrapolates
        // past the ends.
        return start + Math.round(t * (float)(end - start));
    }

    public static float lerp(float start, float end, float fraction) {
        return CommonHelper.scaleAndOffset(end, start, fraction, start);
    }

    public static float clampedLerp(float startValue, float endValue, float startEdge, float endEdge, float value) {
        // Values at or past either edge return the end value directly, so equal edges never reach
        // the division. Example: edges 0..100 and value 25 pass fraction 0.25 to lerp.
        if (value <= startEdge) {
            return startValue;
        }
        return value >= endEdge ? endValue : InterpolatorUtils.lerp(startValue, endValue, (value - startEdge) / (endEdge - startEdge));
    }

    static {
        linearInterpolator = new LinearInterpolator();
        oneInterpolator = new StepInterpolator(1);
        zeroInterpolator = new StepInterpolator(0);
        fallbackInterpolator = new StepInterpolator(StepInterpolator.DEFAULT_STEPS);
        decelerateInterpolator = new DecelerateInterpolator();
    }
}
