/*
 * Measures a rectangle as a fixed fraction of its shorter side, with equality and hashing based on
 * that fraction alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinSideRatio implements RectMeasurer {
    public final float ratio;

    public MinSideRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float measure(RectF target) {
        float width = target.width();
        float height = target.height();
        // For example, a 200 by 100 rectangle with ratio 0.25 measures 100 times 0.25, which is
        // 25.
        return Math.min(width, height) * ratio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinSideRatio)) {
            return false;
        }
        return ratio == ((MinSideRatio) other).ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(ratio)});
    }

    @Override
    public String toString() {
        // Shown as a whole percentage: the ratio times 100 is cut toward zero, so 0.255 prints as
        // 25 followed by a percent sign.
        return CommonUtils2.appendIntString(new StringBuilder(), (int) (ratio * 100.0f), "%");
    }
}
