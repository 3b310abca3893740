/*
 * Finds one game tile's icon, title and new tag by id and keeps no dirty state of its own.
 * invalidateAll only requests a rebind, hasPendingBindings always answers false and
 * executeBindings is empty. Data binding therefore never writes these views; they change only
 * through the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/**
 * Binds one game tile of the room's more panel (adapter_room_game_item_v2_lemon); RoomItemAdapter
 * fills the icon, the title and the "new" tag itself, so there are no variables.
 */
public final class AdapterRoomGameItemV2Binding extends ViewDataBinding {

    /**
     * Slots 1 to 3 of the four-slot array built by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.new_tag, 3);
    }

    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final View newTag;

    public AdapterRoomGameItemV2Binding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.newTag = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // No dirty flags exist, so there is nothing to mark before scheduling the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, because no bound value can be out of date.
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
