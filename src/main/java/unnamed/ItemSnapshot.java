/*
 * Mutable record of an item's state, flags, index, offset and view holder.
 */
package unnamed;

public final class ItemSnapshot {
    public int state;
    public androidx.recyclerview.widget.RecyclerView.ViewHolder recyclerViewAnchor;
    public int flags;
    public int index;
    public int offset;
}
