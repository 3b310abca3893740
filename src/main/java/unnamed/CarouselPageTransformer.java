/*
 * Page transformer for a ViewPager2 that turns the pager into a carousel: the page in focus stays
 * full size while its neighbours shrink, slide inward and sit behind it.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE  = 0.7f;
    private static final float PRELOAD_OFFSET_DP = 24f;

    // Shrinks side pages and pulls them toward the center so neighbouring pages peek in.
    @Override
    public final void transformPage(View page, float position) {
        float clamped = CommonUtils.clampFloat(Math.abs(position), 0f, 1f);

        // For a clamped value of 0 the scale is 1. At 0.5 it is 1 - 0.3 × 0.5 = 0.85, and at 1 it
        // reaches MIN_SCALE, 0.7.
        float scale = 1f - (1f - MIN_SCALE) * clamped;
        page.setScaleX(scale);
        page.setScaleY(scale);

        float dm = page.getResources().getDisplayMetrics().density;
        // At density 1 with a 300-pixel page: 24 + (300 - 193.2) / 2 - 10 = 67.4 pixels of inward
        // shift per unit of position.
        float offsetX = PRELOAD_OFFSET_DP * dm + (page.getWidth() - 276f * dm * MIN_SCALE) / 2f - dm * 10f;

        // A very narrow page would give a negative offset and push neighbours outward, so the
        // offset is floored at zero.
        if (offsetX < 0f) offsetX = 0f;
        page.setTranslationX(-position * offsetX);

        // The centred page gets Z 0 and side pages go down to -1, so the focused page draws on
        // top.
        page.setTranslationZ(-clamped);
    }
}
