package unnamed;

import android.content.res.Resources;
import android.view.animation.Interpolator;

/**
 * Interpolator of MaterialHeaderView's wave animators (kind 1: cubic ease in and out); density
 * turns the header's pixel height into dp.
 */
public final class EaseInterpolator implements Interpolator {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public final int kind;

    public EaseInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (t < 0.5f) {
            return 4 * t * t * t;
        }
        float u = -2 * t + 2;
        return 1 - u * u * u / 2;
    }
}
