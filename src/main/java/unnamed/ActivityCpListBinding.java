/*
 * Keeps the CP list's RecyclerView in step with the view model's roomList. setVariable and
 * onFieldChange only record dirty bits under the lock and request a rebind. executeBindings then
 * takes and clears the bits, re-registers the roomList observer in slot 0, and hands its current
 * items with the adapter to ImageHelper.setupAdapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Binds the CP list (activity_cp_list_mango). Variables: 30 the view model (its roomList fills the
 * list), 1 the list adapter, 7 the screen's holder. Bits in dirtyFlags: 1 roomList, 2 viewModel,
 * 4 adapter, 8 holder, 0x10 full refresh.
 */
public final class ActivityCpListBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * array needs 4 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final ConstraintLayout rootView;
    public final View actionView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FootprintViewModel viewModel;
    public SupportListAdapter adapter;
    public CpListActivityHolder holder;

    public long dirtyFlags;

    public ActivityCpListBinding(View view) {
        super(view, 1, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds);
        this.rootView = (ConstraintLayout) bindings[0];
        this.actionView = (View) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, which loses nothing because 0x10
            // alone passes the 0x17 test in executeBindings.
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
        long bit;
        if (30 == variableId) {
            this.viewModel = (FootprintViewModel) value;
            bit = 2L;
        } else if (1 == variableId) {
            this.adapter = (SupportListAdapter) value;
            bit = 4L;
        } else if (7 == variableId) {
            this.holder = (CpListActivityHolder) value;
            bit = 8L;
        } else {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= bit;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the roomList registered in executeBindings, is watched; returning true
        // makes the base class schedule a rebind that redraws the list.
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
            // Bits are copied and cleared inside the lock, so a change arriving during the rebind
            // sets new bits for the next pass instead of being lost.
            bits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x17 is 1|2|4|0x10 and leaves out the holder's bit 8: setting only variable 7 gives
        // 8 & 0x17 = 0, so the list is not touched.
        FootprintViewModel viewModel = this.viewModel;
        // The list is redrawn when the view model, its roomList or the adapter changes.
        if ((bits & 0x17L) != 0L) {
            // A null view model passes null here, which unregisters slot 0 and hands setupAdapter
            // a null list.
            ObservableData roomList = viewModel != null ? viewModel.roomList : null;
            updateLiveDataRegistration(0, roomList);
            List items = roomList != null ? (List) roomList.getValue() : null;
            ImageHelper.setupAdapter(this.recyclerView, this.adapter, items);
        }
    }
}
