/*
 * Mutable set of public drawing and animation settings for a circular indicator, each field
 * starting at a fixed default.
 */
package unnamed;

import android.graphics.RectF;

public final class CircleIndicatorConfig {
    public int currentIndex = -1;
    /**
     * Both arrays have a fixed length of four, so valid indices run from 0 to 3.
     */
    public final int[] colors = new int[4];
    public final float[] radii = new float[4];
    public int strokeWidth = 0;
    /**
     * Packed ARGB value: white with alpha 0x4C (76 of 255).
     */
    public int color = 0x4CFFFFFF;
    public int startAngle = 0;
    public int sweepAngle = 0;
    public int offset = 0;
    public float scale = 1f;
    public float alpha = 1f;
    public float progress = 0;
    public float ratio = 0.5f;
    public float radius = 20.0f;

    public boolean enabled = true;
    public long startTime;
    public boolean clockwise = true;
    public long duration = 1000;
    public boolean visible = true;
    public int step = 1;

    public int lastIndex = -1;

    public CircleIndicatorConfig() {
        new RectF();
    }
}
