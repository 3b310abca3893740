/*
 * Data-binding class for a room list item: a static table maps six view ids to indexes 1 to 6, and
 * dirtyFlags, guarded by the instance lock, tracks whether a rebind is pending. invalidateAll sets
 * the flag and asks for a rebind, executeBindings clears it without updating any view, and
 * hasPendingBindings reports any nonzero value as pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorranix.live.R;

public final class RoomItemBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_room_img, 1);
        viewIdIndex.put(R.id.tv_name, 2);
        viewIdIndex.put(R.id.iv_online_anim_frist, 3);
        viewIdIndex.put(R.id.tv_room_count, 4);
        viewIdIndex.put(R.id.sd_game_status, 5);
        viewIdIndex.put(R.id.img_game_icon, 6);
    }

    public RoomItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag value 2 marks a pending rebind; it is set before requestRebind().
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 5 is accepted, and its value must be a HomeRoomInfo or the cast throws
        // ClassCastException; every other id returns false.
        if (5 == variableId) {
            var roomInfo = (HomeRoomInfo) value;
            return true;
        }
        return false;
    }
}
