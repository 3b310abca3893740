/*
 * Mutable stroke settings, with defaults of butt caps, miter joins and an empty dash array.
 */
package unnamed;

public final class StrokeStyle
{
    public String cap = "butt";
    public int color;
    public float[] dashArray = new float[0];
    public String join = "miter";
    public float strokeWidth;
    public int alpha;
    public int shadowColor;
}
