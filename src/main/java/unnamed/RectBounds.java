/*
 * Mutable edge coordinates of a rectangle; width is right minus left, so left 10 and right 40 give
 * 30.
 */
package unnamed;

public final class RectBounds {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }
}
