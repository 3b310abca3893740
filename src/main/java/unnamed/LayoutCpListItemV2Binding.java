/*
 * Turns an inflated CP row into a binding. The id table sends cp_card to slot 1 of a two-slot
 * array whose slot 0 is the row's root. The constructor keeps the card, tags the root with this
 * binding and requests a first rebind, which binds nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.cp.view.UserCpCardView;

/**
 * One row of the CP list (layout_cp_list_item_v2_mango): the CP card, which SupportListAdapter
 * fills. The row has no bound variables.
 */
public final class LayoutCpListItemV2Binding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cp_card, 1);
    }

    public final UserCpCardView cpCard;

    public LayoutCpListItemV2Binding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, sViewsWithIds);
        this.cpCard = (UserCpCardView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where
        // DataBindingUtil.getBinding looks for it, so a recycled row view can return its binding
        // without being mapped again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false: with no variables, no change ever waits to be bound.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
