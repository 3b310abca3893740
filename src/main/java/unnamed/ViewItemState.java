/*
 * Plain mutable holder for one item's display state: the item and its data, child lists, flags,
 * indexes, counts, alpha and an anchor view, with no behavior of its own.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewItemState {
    public Object item;
    public ArrayList children;
    public boolean enabled;
    public int spanCount;
    public Object extra;
    public Object title;
    public int itemIndex;
    public Object tag;
    public Object data;
    public ArrayList pendingChildren;
    public float alpha;
    public int itemType;
    public Object payload;
    public int rowIndex;
    public View anchorView;
    public boolean selected;
    public Boolean expanded;
    public Boolean visible;
    public int columnCount;
}
