/*
 * Finds a room activity row's subscribe icon, user count and subscription container by id, and
 * holds an ActivityInfo given through setItem or setVariable. Setting the item only marks the
 * binding dirty and asks for a rebind. executeBindings clears the flags without writing any view,
 * so the row's contents come from whoever uses these fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/** Binding of layout/adapter_room_activity_list_item_layout_mulberry: a room activity row: the subscribe icon, the subscriber count and the subscribe button. */
public final class AdapterRoomActivityListItemLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Slots 1, 2 and 3 of the mapped array, in the order of the static block: iv_attention,
     * tv_user_num, ll_subscription.
     */
    public final android.widget.ImageView attentionIcon;
    public final android.widget.TextView countText;
    public final android.view.View clickTarget;
    /**
     * The last ActivityInfo given; it stays null until setItem runs.
     */
    public ActivityInfo item;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.iv_attention, 1);
        viewsWithIds.put(R.id.tv_user_num, 2);
        viewsWithIds.put(R.id.ll_subscription, 3);
    }

    public AdapterRoomActivityListItemLayoutBinding(View view) {
        super(view, 0, null);
        // Four slots: 0 is the root and 1 to 3 are the id'd views. A view missing from the layout
        // leaves its slot, and so its field, null.
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, viewsWithIds);
        this.attentionIcon = (android.widget.ImageView) bindings[1];
        this.countText = (android.widget.TextView) bindings[2];
        this.clickTarget = (android.view.View) bindings[3];
        dirtyFlags = -1L;
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setItem(ActivityInfo item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any bit already pending instead of overwriting it.
            dirtyFlags |= 1L;
        }
        requestRebind();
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
        // variableId is not checked. Null fails the instanceof test, so it returns false and item
        // keeps its old value.
        if (!(value instanceof ActivityInfo)) {
            return false;
        }
        setItem((ActivityInfo) value);
        return true;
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
