/*
 * RecyclerView adapter whose items live in an AsyncListDiffer. submitList computes the difference
 * from the current list off the main thread, then pushes insert, remove and change notifications
 * to this adapter through AdapterListUpdateCallback. getItem and getItemCount read the differ's
 * current list, which changes only once a diff is applied.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListAdapter2 extends RecyclerView.Adapter {
    public final AsyncListDiffer helper;

    public ListAdapter2(ItemCallback config) {
        // Diffs run on AsyncDifferConfig's shared two-thread pool, which all adapters reuse.
        helper = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(config).build());
        helper.addListListener(this::onListChanged);
    }

    /**
     * Called with the previous list and the new list after each submitted list is applied;
     * subclasses override it.
     */
    public void onListChanged(List list, List list2) {

    }

    public void submitList(List list) {
        // Passing the current list instance again does nothing, and passing null clears all items.
        helper.submitList(list, null);
    }

    public final Object getItem(int i) {
        return helper.getCurrentList().get(i);
    }

    @Override
    public final int getItemCount() {
        return helper.getCurrentList().size();
    }
}
