/*
 * Immutable color value: hue, saturation and lightness as floats, plus an integer alpha.
 */
package unnamed;

public final class HslaColor
{
    public final float hue;
    public final float saturation;
    public final float lightness;
    public final int alpha;

	public HslaColor(float hue, float saturation, float lightness, int alpha) 
	{
		this.hue = hue;
		this.saturation = saturation;
		this.lightness = lightness;
		this.alpha = alpha;
	}
}
