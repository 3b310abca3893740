/*
 * Data binding with no variables. The constructor maps the layout's views into slots by
 * viewsWithIds and keeps slots 1 to 3 as fields. It then tags the root with this binding and
 * requests a first rebind. executeBindings only clears the dirty flags, since there is nothing to
 * bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/** Binding of layout/fragment_find_new_mango: the title bar, and the refresh layout around the hot-room list. */
public final class FragmentFindNewBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final android.view.View titleBar;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.refresh_layout, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentFindNewBinding(View view) {
        super(view, 0, null);
        // The array holds 4 slots, so the indexes 1 to 3 from viewsWithIds fit.
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, viewsWithIds);
        this.titleBar = (android.view.View) bindings[1];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // -1 marks every bit dirty until invalidateAll below sets the value to 1.
        dirtyFlags = -1L;
        // The root's plain tag is cleared first. The binding is then stored under
        // R.id.dataBinding, so a later lookup of the view's binding finds this object.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variable ids are declared, so every id is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
