/*
 * Inflates one store tab's list layout and keeps its root, its empty view and its recycler view;
 * the constructor is private, so inflate() is the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;

/** View binding of layout/fragment_store_child_cherry.xml, the list of one store tab (DatabaseHolder.inflateStoreChild's views). */
public final class FragmentStoreChildCherryBinding {
    public final FrameLayout root;
    public final CommonEmptyView emptyView;
    public final RecyclerView recyclerView;

    private FragmentStoreChildCherryBinding(View root) {
        // The cast throws ClassCastException unless the layout's root is a FrameLayout;
        // findViewById below returns null for an id the layout lacks.
        this.root = (FrameLayout) root;
        emptyView = root.findViewById(R.id.no_content_view);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentStoreChildCherryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add
        // root itself.
        return new FragmentStoreChildCherryBinding(inflater.inflate(R.layout.fragment_store_child_cherry, parent, false));
    }
}
