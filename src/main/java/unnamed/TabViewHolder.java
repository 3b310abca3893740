package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final TabItemBinding binding;

    public TabViewHolder(TabItemBinding binding) {
        // binding.root must be a LinearLayout, otherwise this cast throws ClassCastException.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }

    /** The received happy-bag record row (HappyBagRecordAdapter): its views, with no tab binding. */
    public UserTitleModule owner;

    public TabViewHolder(UserTitleModule owner) {
        super((LinearLayout) owner.source);
        this.binding = null;
        this.owner = owner;
    }
}
