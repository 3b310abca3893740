package unnamed;

/**
 * The sizes, in pixels, that an RtlDrawableIndicatorCherry fits its page bitmaps to.
 */
public final class IndicatorSize {
    public int normalWidth;
    public int normalHeight;
    public int selectedWidth;
    public int selectedHeight;
}
