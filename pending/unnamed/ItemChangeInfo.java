/*
 * Holds one RecyclerView item change as mutable public fields: the old and new view holders plus
 * start and end coordinates, with a debug string listing each.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemChangeInfo {
    public RecyclerView.ViewHolder oldHolder, newHolder;
    public int fromX, fromY, toX, toY;

    @Override
    public String toString() {
        // The last value, toY, and the closing brace are passed to CommonUtils2.appendIntChar,
        // which ends the text.
        return CommonUtils2.appendIntChar(
                new StringBuilder("ChangeInfo{oldHolder=").append(oldHolder)
                        .append(", newHolder=").append(newHolder)
                        .append(", fromX=").append(fromX)
                        .append(", fromY=").append(fromY)
                        .append(", toX=").append(toX)
                        .append(", toY=")
                , toY, '}');
    }
}
