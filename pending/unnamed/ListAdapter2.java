package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ListAdapter2 extends RecyclerView.Adapter {
    public final AsyncListDiffer helper;

    public ListAdapter2(AdapterConfig config) {
        SourceHolder listener = new SourceHolder(this);
        // reads the differ's shared executor; the value is not used here
        Object mainThreadExecutor = AsyncListDiffer.mainThreadExecutor;
        ExecutorService executor = null;
        // The shared two-thread pool is created lazily under the lock, so adapters built
        // concurrently all reuse one executor.
        synchronized (AdsManagerBase.lock) {
            if (AdsManagerBase.executor == null) {
                AdsManagerBase.executor = Executors.newFixedThreadPool(2);
            }
            executor = AdsManagerBase.executor;
        }
        ContentContainer container = new ContentContainer(executor, 11, config, false);
        helper = new AsyncListDiffer(new ServiceHolder(this, 3), container);
        helper.listeners.add(listener);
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
        return helper.readOnlyList.get(i);
    }

    @Override
    public final int getItemCount() {
        return helper.readOnlyList.size();
    }
}
