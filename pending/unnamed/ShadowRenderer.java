/*
 * Keeps the paints, path and gradient color and stop arrays used to draw shadows, along with three
 * color variants derived from one base shadow color. setShadowColor recomputes these variants and
 * updates the shadow paint, so later drawing picks up the new color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0F, 0.5F, 1.0F};
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0F, 0.0F, 0.5F, 1.0F};
    public int shadowRed;

    public int shadowAlpha;
    public int shadowBlue;
    public final Path outlinePath = new Path();
    public final Paint transparentPaint;
    public final Paint shadowPaint;
    public final Paint fillPaint;
    public final Paint strokePaint;

    public ShadowRenderer() {
        this.shadowPaint = new Paint();
        // Starts with the default shadow color, so the variants are set before any drawing.
        this.setShadowColor(-16777216);
        this.transparentPaint = new Paint();
        this.transparentPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copies fillPaint's settings at this point, so strokePaint also starts with FILL style.
        this.strokePaint = new Paint(this.fillPaint);
    }

    public final void setShadowColor(int color) {
        // Derives three variants of the same color with different alpha values; the shadow paint
        // uses the one built with 68.
        this.shadowAlpha = ColorUtils.withAlpha(color, 68);
        this.shadowRed = ColorUtils.withAlpha(color, 20);
        this.shadowBlue = ColorUtils.withAlpha(color, 0);
        this.shadowPaint.setColor(this.shadowAlpha);
    }
}
