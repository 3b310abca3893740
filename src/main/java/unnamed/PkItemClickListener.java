package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;

/**
 * A button of a PK row (RoomMoreAdapter item type 4, RoomItemAdapter's waiting PKs): tells the adapter's item click
 * callback the row's position, which button (0, 1, or 2 for the creator's action) and the PK.
 */
public final class PkItemClickListener implements View.OnClickListener {
    public final BindingListAdapter adapter;
    public final RoomPkInfoBeanSeed pkInfo;
    public final RecyclerView.ViewHolder holder;
    public final int action;

    public PkItemClickListener(BindingListAdapter adapter, RoomPkInfoBeanSeed pkInfo, RecyclerView.ViewHolder holder, int action) {
        this.adapter = adapter;
        this.pkInfo = pkInfo;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ItemClickCallback callback = adapter.itemClickCallback;
        if (callback != null) {
            callback.onItemClick(holder.getBindingAdapterPosition(), action, pkInfo);
        }
    }
}
