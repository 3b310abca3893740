package unnamed;

import android.view.View;

/**
 * Long presses on a BindingListAdapter row: the adapter takes no long-press action, so the press is
 * left unconsumed and the view's own handling applies.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BindingListAdapter adapter;
    public final BindingViewHolder holder;

    public ItemLongClickListener(BindingListAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
