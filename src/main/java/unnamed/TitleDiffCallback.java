package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares two title id lists of the profile header: a title is the same item, with the same
 * content, when its id is equal.
 */
public final class TitleDiffCallback extends DiffUtil.Callback {
    public final List<Integer> oldTitles;
    public final List<Integer> newTitles;

    public TitleDiffCallback(List<Integer> oldTitles, List<Integer> newTitles) {
        this.oldTitles = oldTitles;
        this.newTitles = newTitles;
    }

    @Override
    public int getOldListSize() {
        return oldTitles.size();
    }

    @Override
    public int getNewListSize() {
        return newTitles.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldTitles.get(oldItemPosition).equals(newTitles.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
