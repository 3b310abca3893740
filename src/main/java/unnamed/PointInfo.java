package unnamed;

/**
 * Where one tab title sits in the tab strip: its bounds and the bounds of its content (the text),
 * in pixels, as PagerNavigator measures them on layout for the indicators.
 */
public final class PointInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
