/*
 * Carries no variables and binds no view. The constructor maps the root, tags it with this binding
 * and calls invalidateAll, which sets one dirty bit and requests a rebind. executeBindings only
 * clears that bit, so the layout keeps its inflated contents.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/** Binding of layout/adapter_hot_list_item_papaya: DataBinderMapperImpl makes it; the code binds none of its views. */
public final class AdapterHotListItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public AdapterHotListItemBinding(View view) {
        super(view, 0, null);
        // With size 1 only the root slot is mapped, and this class adds no ids to viewsWithIds, so
        // no child view is found.
        Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, viewsWithIds);
        dirtyFlags = -1L;
        view.setTag(null);
        // The dataBinding tag on the root is how this binding is found again from its view.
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
            // Any nonzero flag, the constructor's -1 included, reports pending until
            // executeBindings sets 0.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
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
