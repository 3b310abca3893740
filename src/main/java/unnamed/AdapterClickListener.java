package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A click on a view inside a RoomMoreAdapter row. Kind 18 is a report photo's delete icon: it
 * tells the adapter's removeCallback the row's position and the photo.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final RoomMoreAdapter adapter;
    public final int kind;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public AdapterClickListener(RoomMoreAdapter adapter, int kind, Object item, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind == 18 && adapter.removeCallback != null) {
            adapter.removeCallback.onItemClick(holder.getBindingAdapterPosition(), kind, item);
        }
    }
}
