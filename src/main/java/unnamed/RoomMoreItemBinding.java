/*
 * Data-binding class for an item layout with one image view and one text view. The constructor
 * maps the root's child views by id into a three-slot array, keeps the image and the text, clears
 * the root's tag and stores itself on the root view. Setting the item variable is accepted, and
 * executeBindings writes no view; it only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;

public final class RoomMoreItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps view ids to array slots. Slot 0 is the root, so the two named views take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_more_item, 1);
        sViewsWithIds.put(R.id.tv_room_more_item_name, 2);
    }

    public final ImageView ivRoomMoreItem;
    public final TextView tvRoomMoreItemName;
    public long mDirtyFlags = -1L;

    public RoomMoreItemBinding(View view) {
        super(view, 0, null);
        // The count 3 must cover the root plus both mapped ids, or the slot reads below would fall
        // outside the array.
        Object[] childDirty = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds);
        this.ivRoomMoreItem = (ImageView) childDirty[1];
        this.tvRoomMoreItemName = (TextView) childDirty[2];
        ((ConstraintLayout) childDirty[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this binding again
        // from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only clears the dirty flags, so hasPendingBindings then reports nothing pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks a full rebind as pending before requestRebind runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning true for id 30 tells the caller that this binding takes that variable; every
        // other id gets false.
        if (30 == variableId) {
            RoomMoreItemBeanRspSeed item = (RoomMoreItemBeanRspSeed) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int childId, Object object) {
        return false;
    }
}
