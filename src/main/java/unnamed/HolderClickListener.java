package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A click on a row's child view handed to the row adapter's item child click listener with the
 * row's data position, as the holder's own child clicks are. The kind tells the two ranking
 * adapters apart; both go the same way.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final int kind;

    public HolderClickListener(BaseViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) holder.getBindingAdapter();
        int position = holder.getBindingAdapterPosition();
        if (adapter == null || adapter.getOnItemChildClickListener() == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, position - adapter.getHeaderLayoutCount());
    }
}
