/*
 * Sizes a view to a w:h aspect ratio inside a realWidth × realHeight area and writes the result,
 * centered, into the given FrameLayout params. It also keeps the size for getSize and records in
 * clipped whether the result overflows the area.
 */
package unnamed;

import android.widget.FrameLayout;

import kotlin.Pair;

public final class AspectRatioSizer implements ViewSizeCalculator {
    public boolean clipped;
    public int height;
    public int width;

    @Override
    public final Pair getSize() {
        return new Pair(Integer.valueOf(this.width), Integer.valueOf(this.height));
    }

    @Override
    public final FrameLayout.LayoutParams fitToAspectRatio(int realWidth, int realHeight, int w, int h, FrameLayout.LayoutParams layoutParams) {
        Pair pair;
        boolean z = true;
        boolean z2 = (((float) realWidth) / ((float) realHeight)) > ((float) w) / ((float) h);
        float f = ((float) w / (float) h);
        boolean clipped = false;
        if (z2) {
            // Fit to the height unless that leaves less than 97% of the width used; then fill the width and clip
            int i = (int) (((float) realHeight) * f);
            // Example: a 1000×500 area at 16:9 (f ≈ 1.778) is wider than the ratio. Fitting the
            // height gives 888 wide, 88.8% of 1000, so the size is clipped to 1000×562. A
            // realWidth of 0 gives ratio 0 and counts as clipped.
            float f2 = realWidth > 0 ? ((float) i / (float) realWidth) : 0.0f;
            clipped = f2 < 0.97f;
            pair = clipped ? new Pair(realWidth, (int) (((float) realWidth) / f)) : new Pair(i, realHeight);
        } else {
            // An area no wider than the ratio fills its width, e.g. 1000×1000 at 16:9 gives
            // 1000×562.
            pair = new Pair(realWidth, (int) (((float) realWidth / f)));
        }
        this.clipped = clipped;
        int intValue = ((Number) pair.component1()).intValue();
        int intValue2 = ((Number) pair.component2()).intValue();
        // The params and stored size stay unchanged only when both sides are 0 or less.
        if (intValue <= 0 && intValue2 <= 0) {
            z = false;
        }
        if (z) {
            this.width = intValue;
            this.height = intValue2;
            layoutParams.width = intValue;
            layoutParams.height = intValue2;
            // 17 is Gravity.CENTER.
            layoutParams.gravity = 17;
        }
        return layoutParams;
    }
}
