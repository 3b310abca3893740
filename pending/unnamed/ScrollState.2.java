/*
 * Plain mutable record of two offsets, a tag, a state and a drag flag.
 */
package unnamed;

public final class ScrollState {
    public float offsetX;
    public float offsetY;
    public Object tag;
    public int state;
    public boolean dragging;
}
