/*
 * onCreateViewHolder inflates the shared layout and gives each row its own empty view cache and
 * its root view. onBindViewHolder then passes the item at that position to convert.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose rows all inflate one layout; a subclass fills each row in convert, finding
 * its views through the row's ViewCacheHolder.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<ViewCacheHolder> {
    public final Context context;
    /**
     * This is the caller's list itself, held by reference, so later changes to it show up only
     * after the adapter is notified.
     */
    public final List list;
    public final int layoutId;

    public BaseListAdapter(Context context, List list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewCacheHolder holder, Object item);

    @Override
    public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewCacheHolder holder = new ViewCacheHolder(view);
        // Each row gets its own cache, so views found in one row are not reused for another.
        holder.viewCache = new SparseArray();
        holder.rootView = view;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewCacheHolder holder, int position) {
        convert(holder, list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing, so onBindViewHolder is never asked
        // for an item.
        return list == null ? 0 : list.size();
    }
}
