/*
 * Caches child view lookups per view holder: getView returns a view by id from the SparseArray,
 * and on a miss it finds the view under rootView and stores it.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewCacheHolder
extends RecyclerView.ViewHolder {
    public SparseArray viewCache;
    public View rootView;

    public ViewCacheHolder(View view) {
        super(view);
    }

    /**
     * viewCache and rootView must both be assigned before this is called, because the constructor
     * leaves them null.
     */
    public final View getView(int id) {
        SparseArray sparseArray = this.viewCache;
        View view = (View) sparseArray.get(id);
        if (view != null) return view;
        view = this.rootView.findViewById(id);
        sparseArray.put(id, view);
        return view;
    }
}
