/*
 * Maps the inflated seat layout through the id table into a two-slot array and keeps a one-bit
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports; no
 * data ever reaches the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;

/**
 * Binding of layout_room_micro_view_apple, the room's mic seats: the root at 0 and the seat view at
 * 1. No variables.
 */
public final class LayoutRoomMicroViewBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public final MicroViewV3Banana microView;

    /**
     * Every access after the constructor is synchronized on this, so flag writes and reads from
     * different threads do not interleave.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.micro_view, 1);
    }

    public LayoutRoomMicroViewBinding(View root) {
        super(root, 0, null);
        Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds);
        this.rootLayout = (FrameLayout) mapBindings[0];
        this.microView = (MicroViewV3Banana) mapBindings[1];
        // -1 marks all bits dirty; invalidateAll below overwrites it with 1, so hasPendingBindings
        // is true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
