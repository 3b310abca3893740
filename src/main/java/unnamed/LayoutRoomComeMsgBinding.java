/*
 * Maps the inflated layout through the id table into a three-slot array and keeps a one-bit dirty
 * flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports; nothing is
 * ever bound into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of layout_room_come_msg_apple, the room's entry-effect strip: the root at 0, the SVGA
 * view that plays the entry effect at 1 and the tip text beside it at 2. No variables.
 */
public final class LayoutRoomComeMsgBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public final SVGAImageView svgaView;
    public final TextView tipView;

    /**
     * Read and written inside synchronized blocks after construction, so a rebind on the UI thread
     * and a check from another thread see one value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_come_msg, 1);
        sViewsWithIds.put(R.id.tv_come_msg, 2);
    }

    public LayoutRoomComeMsgBinding(View root) {
        super(root, 0, null);
        Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds);
        this.rootLayout = (FrameLayout) mapBindings[0];
        this.svgaView = (SVGAImageView) mapBindings[1];
        this.tipView = (TextView) mapBindings[2];
        // -1 marks every bit dirty, but invalidateAll below replaces it with 1 right away; either
        // way a rebind is pending until executeBindings runs.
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
        // Takes any variable id and reports it handled without storing anything.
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
