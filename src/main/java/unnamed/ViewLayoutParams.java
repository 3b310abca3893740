/*
 * Plain mutable holder for a bounds rectangle, gravity, radius, angle, four paddings and a size;
 * gravity starts at 51, and enabled is always true.
 */
package unnamed;

import android.graphics.RectF;

public final class ViewLayoutParams {
    public final boolean enabled = true;
    public final RectF bounds = new RectF();
    public int gravity = 51;
    public float radius;
    public float angle;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int width;
    public int height;
}
