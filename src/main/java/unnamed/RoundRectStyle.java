/*
 * Mutable style values for a rounded rectangle: corner radii based on 8 dp converted to pixels,
 * stroke and fill colors, shadow color and elevation.
 */
package unnamed;

import android.graphics.Color;

public final class RoundRectStyle {

    public float baseRadius = CommonUtils3.dpToPx(8.0F);

    /**
     * Both top corners copy baseRadius when the object is built, so later changes to baseRadius do
     * not reach them.
     */
    public float topLeftRadius = baseRadius;
    public float topRightRadius = baseRadius;
    public float explicitRadius;

    public float strokeWidth;
    public int fillColor = Color.parseColor("#8C18171C");
    public int strokeColor = Color.parseColor("#8C6C6D72");
    public int shadowColor;
    public int elevation = 0;
    
    public int fillColorIndex;
    public int strokeColorIndex;
    public int strokeColorValue;

    /**
     * 获取圆角半径
     */
    public final float getRadius() {
        // Any positive explicitRadius wins. For example, 8 dp at density 2 is 16 px, which gives a
        // radius of 8 px when explicitRadius is unset.
        if (explicitRadius > 0) return explicitRadius;
        // 未单独设置时，取基础半径的一半
        return baseRadius / 2;
    }
}
