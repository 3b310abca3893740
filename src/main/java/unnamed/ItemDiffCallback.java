package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * The list adapters' item comparison; kind is the caller's number for its list. An item stays
 * the same item, with the same contents, while it equals the one before.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback(0);
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
