/*
 * Shrinks and shifts ViewPager2 pages by their distance from the centre page, never below
 * minScale.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class MinScalePageTransformer implements ViewPager2.PageTransformer {
    public final float minScale;
    public float scaleFactor;

    public MinScalePageTransformer(float f) {
        minScale = f;
        boolean z = false;
        // Bounds are inclusive, so 0 and 1 pass; any other value goes to Logger2.fail, and
        // construction does not complete.
        if (0.0f <= f && f <= 1.0f) {
            z = true;
        }
        if (z) {
            this.scaleFactor = 0.2f;
        } else {
            Logger2.fail("minScale value should be between 1.0 to 0.0");
            throw null;
        }
    }

    @Override
    public final void transformPage(View view, float f) {
        view.getClass();
        // Smaller minScale means faster shrinking: 0.8 or more gives 0.2, 0.6 to under 0.8 gives
        // 0.3, and below 0.6 gives 0.4. It is recomputed on every call.
        float f2 = (this.minScale >= 0.8d ? 0.2f : this.minScale >= 0.6d ? 0.3f : 0.4f);
        this.scaleFactor = f2;
        // Pages farther from centre get lower elevation, so the centre page draws on top.
        view.setElevation(-Math.abs(f));
        Math.max(1.0f - Math.abs(f * 0.5f), 0.5f);
        // Example: minScale 0.7 gives factor 0.3; at position 0.5 the scale is 0.85, and at 1.5
        // the raw 0.55 is raised to 0.7.
        float max = Math.max(1.0f - Math.abs(this.scaleFactor * f), this.minScale);
        view.setScaleX(max);
        view.setScaleY(max);
        // Moves each side page toward centre by its width times how much it shrank.
        view.setTranslationX(((f > 0.0f ? -view.getWidth() : view.getWidth()) * (1.0f - max)) + (CommonUtils3.dpToPx(0.0f) * f));
    }
}
