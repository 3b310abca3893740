/*
 * Data-binding class for an item layout with two icons, a title, a name and a tag label, all
 * filled from one HomeRoomInfo item. Setting variable 30 stores the item, sets dirty bit 1 and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and, if bit 1
 * or bit 2 is set, rewrites every view from the item. Both icons are chosen by name from the
 * item's user type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;

public final class UserItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The ids listed here get slots 6 to 8. Slot 0 is the root, and slots 1 to 5 are the bound
     * views read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_turntable, 7);
        sViewsWithIds.put(R.id.iv_online_anim, 8);
    }

    public HomeRoomInfo item;
    public final ImageView ivFirstIcon;
    public final ImageView ivSecondIcon;
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvTag;
    public long mDirtyFlags = -1L;

    public UserItemBinding(View root) {
        super(root, 0, null);
        // Nine slots cover the root, the five bound views and the three views found only by id.
        Object[] childDirty = androidx.databinding.ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds);
        this.ivFirstIcon = (ImageView) childDirty[2];
        this.ivSecondIcon = (ImageView) childDirty[1];
        this.tvTitle = (TextView) childDirty[3];
        this.tvName = (TextView) childDirty[5];
        this.tvTag = (TextView) childDirty[4];
        ((ConstraintLayout) childDirty[0]).setTag(null);
        // The tags are cleared after mapping because mapBindings has already read them.
        this.ivFirstIcon.setTag(null);
        this.ivSecondIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a change made while views are
            // being written sets a fresh bit and brings another pass instead of being lost.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeRoomInfo item = this.item;
        // Mask 3 tests bit 1, set by setVariable, and bit 2, set by invalidateAll, so either one
        // leads to a full rewrite.
        long flag4 = flag & 3L;
        String image = null; //drawable
        String title; //text
        String label; //text
        String image2; //drawable
        String name; //text
        int userType;
        if (flag4 != 0L) {
            if (item != null) {
                // The nick is held in image only until it is copied into name below; image is then
                // reused for the first icon's name.
                image = item.getNick();
                title = item.title;
                userType = item.getDefUser();
                label = item.getAllTags();
            } else {
                // With no item, the texts become null and the user type 0, but both icon names are
                // still built from type 0.
                label = null;
                userType = 0;
                title = null;
            }
            name = CommonHelper.concatStrings(image, "");
            image = MiscUtils.concatStringInt("ic_room_1", userType);
            image2 = MiscUtils.concatStringInt("ic_user_type_", userType);
        } else {
            name = null;
            label = null;
            image2 = null;
            userType = 0;
            title = null;
        }
        // Views are written only when a bit in mask 3 was set; otherwise the null values above are
        // never applied.
        if (flag4 != 0L) {
            ImageHelper.setMipmapImage(this.ivFirstIcon, image, userType);
            ImageHelper.setMipmapImage(this.ivSecondIcon, image2, userType);
            TextBinder.setText(this.tvTitle, title);
            TextBinder.setText(this.tvName, name);
            LiveViewBinder.bindLabelByAlias(this.tvTag, label);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and is kept apart from bit 1, which marks a new item.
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
        if (30 == variableId) {
            this.item = (HomeRoomInfo) variable;
            synchronized (this) {
                // Marks the item changed so the next executeBindings rewrites every view.
                this.mDirtyFlags |= 1L;
            }
            // notifyPropertyChanged tells observers of this binding that variable 30 changed, and
            // requestRebind schedules executeBindings to write the views.
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int childId, Object object) {
        return false;
    }
}
