package unnamed;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ListAdapter2 extends RecyclerView.Adapter {
    public final AsyncListDiffer helper;

    public ListAdapter2(ItemCallback config) {
        // Diffs run on a shared two-thread pool, created lazily under the lock, so adapters built
        // concurrently all reuse one executor.
        ExecutorService executor = null;
        synchronized (AdsManagerBase.lock) {
            if (AdsManagerBase.executor == null) {
                AdsManagerBase.executor = Executors.newFixedThreadPool(2);
            }
            executor = AdsManagerBase.executor;
        }
        helper = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(config).setBackgroundThreadExecutor(executor).build());
        helper.addListListener(this::onListChanged);
    }

    public void onListChanged(List list, List list2) {

    }

    public void submitList(List list) {
        helper.submitList(list, null);
    }

    /**
     * Reads the differ's current list. An index outside its size throws IndexOutOfBoundsException.
     */
    public final Object getItem(int i) {
        return helper.getCurrentList().get(i);
    }

    @Override
    public final int getItemCount() {
        return helper.getCurrentList().size();
    }
}
