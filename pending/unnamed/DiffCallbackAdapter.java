/*
 * Adapts the old and new lists held by a DiffRunnable to DiffUtil's Callback. Both list sizes are
 * read from those two lists. Each comparison is passed on to the ItemCallback stored in the
 * differ's config, but null items are settled here first so the ItemCallback only ever receives
 * two non-null items.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import java.util.List;

public final class DiffCallbackAdapter extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final DiffRunnable diffData;

    public DiffCallbackAdapter(DiffRunnable diffData) {
        this.diffData = diffData;
    }

    @Override
    public final int getOldListSize() {
        return ((List) this.diffData.oldList).size();
    }

    @Override
    public final int getNewListSize() {
        return ((List) this.diffData.newList).size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DiffRunnable diffData = this.diffData;
        Object oldItem = ((List) diffData.oldList).get(oldItemPosition);
        Object newItem = ((List) diffData.newList).get(newItemPosition);
        // Two nulls count as the same item, while a null paired with a non-null item counts as
        // different.
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        } else {
            return ((ItemCallback) ((ItemDiffer) diffData.differ).config.callback).areItemsTheSame(oldItem, newItem);
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DiffRunnable diffData = this.diffData;
        Object oldItem = ((List) diffData.oldList).get(oldItemPosition);
        Object newItem = ((List) diffData.newList).get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemCallback) ((ItemDiffer) diffData.differ).config.callback).areContentsTheSame(oldItem, newItem);
        } else if (oldItem == null && newItem == null) {
            return true;
        } else {
            // The false is reached only if this call returns.
            Exceptions.throwUnexpectedNull();
            return false;
        }
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        DiffRunnable diffData = this.diffData;
        Object oldItem = ((List) diffData.oldList).get(oldItemPosition);
        Object newItem = ((List) diffData.newList).get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemCallback) ((ItemDiffer) diffData.differ).config.callback).getChangePayload(oldItem, newItem);
        }
        // DiffUtil asks for a payload only when the items match but their contents differ, which
        // two nulls never do.
        Exceptions.throwUnexpectedNull();
        return null;
    }
}
