/*
 * Binds a supporter list screen: the view model's supporters LiveData feeds the RecyclerView
 * through ImageHelper.setupAdapter, together with the bound adapter. setVariable records which
 * input changed as a bit and requests a rebind. onFieldChange sets the supporters bit when the
 * observed LiveData changes. executeBindings takes and clears the bits under the lock, then
 * redraws when bit 1, 2, 4 or 0x10 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import java.util.List;

/**
 * Binds a user's supporters (activity_support_list_kiwi). Variables: 30 the view model (its
 * supporters fill the list), 1 the list adapter, 7 the screen's holder. Bits in dirtyFlags: 1
 * supporters, 2 viewModel, 4 adapter, 8 holder, 0x10 full refresh.
 */
public final class ActivitySupportListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
    }

    public final ConstraintLayout contentView;
    public final BaseAppBarLayout toolbar;
    public final RecyclerView recyclerView;
    public final View bottomBar;

    public SupportViewModel viewModel;
    public BindingListAdapter adapter;
    public Object holder;

    public long dirtyFlags;

    public ActivitySupportListBinding(View view) {
        // One local field, slot 0: the supporters LiveData that executeBindings registers.
        super(view, 1, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds);
        this.contentView = (ConstraintLayout) bindings[0];
        this.toolbar = (BaseAppBarLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.bottomBar = (View) bindings[3];
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which lies inside the mask 0x17, so the next
            // executeBindings redraws the list.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Set to the bit of the variable being stored, so that only that input is marked as
        // changed.
        long bit;
        if (30 == variableId) {
            this.viewModel = (SupportViewModel) value;
            bit = 2L;
        } else if (1 == variableId) {
            this.adapter = (BindingListAdapter) value;
            bit = 4L;
        } else if (7 == variableId) {
            this.holder = value;
            bit = 8L;
        } else {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= bit;
        }
        // Lets observers of this binding hear the variable id; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 (the supporters LiveData) with field id 0 counts. Returning true
        // makes the base class schedule the rebind, since this method sets bit 1 but does not
        // request it.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.dirtyFlags;
            // The bits are copied and cleared together under the lock, so bits set while the
            // redraw runs are kept for the next pass.
            this.dirtyFlags = 0L;
        }
        // Example: setting only the holder leaves bits 0x8, and 0x8 & 0x17 is 0, so nothing is
        // redrawn.
        SupportViewModel viewModel = this.viewModel;
        // The list is redrawn when the view model, its supporters or the adapter changes.
        if ((bits & 0x17L) != 0L) {
            // A null view model, or a null LiveData, gives null items, which are still handed to
            // setupAdapter.
            androidx.lifecycle.MutableLiveData supporters = viewModel != null ? viewModel.getSupporters() : null;
            // Moves observation to the current LiveData. Replacing the view model therefore
            // follows the new model's supporters, and passing null stops observing.
            updateLiveDataRegistration(0, supporters);
            List items = supporters != null ? (List) supporters.getValue() : null;
            ImageHelper.setupAdapter(this.recyclerView, this.adapter, items);
        }
    }
}
