package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.core.room.bean.ChatSelectBgBean;

/**
 * The taps of one room background row (ThemeBgAdapter). Built with the row's binding first: a tap
 * on the picture selects the row and shows its use/cancel controls. Built with the adapter first:
 * the row's confirm button hands the background to the adapter's item callback with the page's
 * edit mode (use it, as ClickActionListener2's theme branch does).
 */
public final class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeBgAdapter adapter;
    public final ChatSelectBgBean item;
    public final RecyclerView.ViewHolder holder;
    public final ChatSelectBgBinding binding;
    public final boolean confirm;

    public ThemeItemClickListener(ChatSelectBgBinding binding, ChatSelectBgBean item, ThemeBgAdapter adapter, RecyclerView.ViewHolder holder) {
        this.binding = binding;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.confirm = false;
    }

    public ThemeItemClickListener(ThemeBgAdapter adapter, ChatSelectBgBean item, RecyclerView.ViewHolder holder, ChatSelectBgBinding binding) {
        this.binding = binding;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.confirm = true;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (!confirm) {
            adapter.selectItem(position, true);
            return;
        }
        ItemClickCallback callback = adapter.itemClickCallback;
        if (callback != null) {
            callback.onItemClick(position, adapter.editMode, item);
        }
    }
}
