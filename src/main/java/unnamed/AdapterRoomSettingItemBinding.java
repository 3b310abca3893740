/*
 * Binds a RoomSettingItemBeanRspSeed to one settings row. setSetting stores the bean, sets bit 1,
 * notifies property listeners and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings rewrites the title whenever either bit is set. The switch, icon and count views
 * are only found by id and left to other code.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binds one row of the room settings list (adapter_room_setting_item_watermelon): the setting's
 * name goes into the title (binding_1); the adapter shows the switch, the arrow icon or the count
 * by the setting's type.
 */
public final class AdapterRoomSettingItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1, the root and the title, are absent because they are found by binding tag
        // rather than by id.
        sViewsWithIds.put(R.id.switch_button, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.count_text, 4);
    }

    public final View rootView;
    public final TextView titleText;
    public final SwitchButton switchButton;
    public final ImageView iconView;
    public final TextView countText;

    /**
     * Null until setSetting runs; with a null setting, executeBindings writes a null title.
     */
    public RoomSettingItemBeanRspSeed setting;

    /**
     * Bit 1 means the setting changed and bit 2 means a full invalidation; executeBindings clears
     * both together.
     */
    public long dirtyFlags;

    public AdapterRoomSettingItemBinding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds);
        this.rootView = (View) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.switchButton = (SwitchButton) bindings[2];
        this.iconView = (ImageView) bindings[3];
        this.countText = (TextView) bindings[4];
        // Clears the tags of the root and title, the two views found by tag rather than by id.
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setSetting(RoomSettingItemBeanRspSeed setting) {
        this.setting = setting;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 0 tells registered property listeners that every property changed.
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still makes
            // executeBindings rewrite the title, since 2 & 3 = 2.
            this.dirtyFlags = 2L;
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
        if (value instanceof RoomSettingItemBeanRspSeed) {
            setSetting((RoomSettingItemBeanRspSeed) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers both bits. For example, flags 1 after setSetting or 2 after invalidateAll
        // both pass, while 0 skips the write.
        if ((bits & 3L) != 0L) {
            RoomSettingItemBeanRspSeed setting = this.setting;
            // A null setting gives setText(null), which TextView shows as empty text.
            this.titleText.setText(setting != null ? setting.getName() : null);
        }
    }
}
