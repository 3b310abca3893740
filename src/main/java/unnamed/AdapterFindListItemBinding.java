/*
 * Keeps no variables and writes no view. The constructor only passes the view, field count and
 * component up to ViewDataBinding. invalidateAll marks one dirty bit and requests a rebind, and
 * executeBindings just clears the flags again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/** Binding of layout/adapter_find_list_item_lemon: its views carry binding_N tags; DataBinderMapperImpl reads them. */
public final class AdapterFindListItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    /** Made by DataBinderMapperImpl, which sets the tags and the dirty flags itself. */
    public AdapterFindListItemBinding(View view, int localFieldCount, Object bindingComponent) {
        // Nothing in this constructor sets dirtyFlags, so it keeps its default of 0 and
        // hasPendingBindings is false until invalidateAll runs.
        super(view, localFieldCount, bindingComponent);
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
        // Every variable id is refused; returning false tells the caller the layout has no such
        // variable.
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
