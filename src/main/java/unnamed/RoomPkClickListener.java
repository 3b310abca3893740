/*
 * Click handler for one item and action of a RoomMoreAdapter list. It forwards the item's seed and
 * its adapter position at click time to the adapter's itemClickCallback. The action is tagged 0 or
 * 1 to match kind, and 2 for any other kind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;

public final class RoomPkClickListener implements View.OnClickListener {
    // Passed as the action argument to the item click callback (0, 1 or 2).
    public final int kind;
    public final BindingListAdapter owner;
    public final RoomPkInfoBeanSeed seed;
    public final RecyclerView.ViewHolder viewHolder;

    public RoomPkClickListener(BindingListAdapter bindingListAdapter, RoomPkInfoBeanSeed roomPkInfoBeanSeed, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = bindingListAdapter;
        this.seed = roomPkInfoBeanSeed;
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RecyclerView.ViewHolder holder = this.viewHolder;
        RoomPkInfoBeanSeed roomPkInfoBeanSeed = this.seed;
        // The owner must be a RoomMoreAdapter; any other adapter fails with ClassCastException on
        // click.
        RoomMoreAdapter adapter = (RoomMoreAdapter) this.owner;
        switch (kind) {
            case 0: {
                // With no callback set, the click is ignored.
                ItemClickCallback itemClickCallback = adapter.itemClickCallback;
                if (itemClickCallback != null) {
                    // The position is read at click time, not bind time, so it follows moves. For
                    // an item already removed, RecyclerView gives NO_POSITION (-1).
                    itemClickCallback.onItemClick(holder.getBindingAdapterPosition(), 0, roomPkInfoBeanSeed);
                }
                return;
            }
            case 1: {
                ItemClickCallback itemClickCallback = adapter.itemClickCallback;
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(holder.getBindingAdapterPosition(), 1, roomPkInfoBeanSeed);
                }
                return;
            }
            default: {
                ItemClickCallback itemClickCallback = adapter.itemClickCallback;
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(holder.getBindingAdapterPosition(), 2, roomPkInfoBeanSeed);
                }
                return;
            }
        }
    }
}
