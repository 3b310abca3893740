/*
 * Shows one footprint room row from a FootPrintBeanRspSeed. bind stores the bean in the inherited
 * footPrint field, marks the binding dirty and runs the pending bindings at once. executeBindings
 * reads the bean under the lock and writes the four texts. It then draws the circular avatar and
 * shows or hides iconView by the bean's happy-bag flag. setVariable routes any
 * FootPrintBeanRspSeed into bind, whatever the id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.FootPrintBeanRspSeed;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.lihang.ShadowLayout;

/**
 * The generated binding of adapter_footprint_list_item_lychee (one footprint room row), as
 * DataBinderMapperImpl builds it: indices 1, 2, 3 and 10 are the bound texts (online count, room
 * title, owner nick, union name), the others are found by id. bind() shows a FootPrintBeanRspSeed.
 */
public class AdapterFootprintListItemBinding extends FootPrintItemBinding {
    /**
     * Maps layout ids to slots of the array the mapper builds. The static block fills it once per
     * class load, before any instance can use it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Aliases of superclass text views under the names executeBindings writes through: first is
     * countText, second nameText, third timeText, fourth descText.
     */
    public final TextView firstBoundView;
    public final TextView secondBoundView;
    public final TextView thirdBoundView;
    public final TextView fourthBoundView;
    /**
     * Bit 1 set means a rebind is pending; executeBindings resets the flags to 0.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.cl_footprint_room, 4);
        viewsWithIds.put(R.id.iv_footprint_avatar, 5);
        viewsWithIds.put(R.id.ll_footprint_info, 6);
        viewsWithIds.put(R.id.ifv_footprint_frame, 7);
        viewsWithIds.put(R.id.rv_footprint_mic, 8);
        viewsWithIds.put(R.id.fl_footprint_cover, 9);
        viewsWithIds.put(R.id.cl_footprint_tags, 11);
        viewsWithIds.put(R.id.iv_footprint_badge, 12);
        viewsWithIds.put(R.id.iv_footprint_gender, 13);
        viewsWithIds.put(R.id.iv_footprint_level, 14);
        viewsWithIds.put(R.id.iv_footprint_vip, 15);
        viewsWithIds.put(R.id.iv_footprint_happy_bag, 16);
        viewsWithIds.put(R.id.iv_footprint_thumbnail, 17);
    }

    public AdapterFootprintListItemBinding(ComponentOwner bindingComponent, View root, FrameLayout container, ImageFilterView filterView,
            ImageView thumbnailView, ImageView iconView, ImageView badgeView, ImageView vipIcon, AvatarImageView avatarView,
            ImageView genderIcon, ImageView levelIcon, RecyclerView recyclerView, ShadowLayout shadowLayout, TextView nameText,
            TextView timeText, TextView descText, TextView countText) {
        super(bindingComponent, root, container, filterView, thumbnailView, iconView, badgeView, vipIcon, avatarView, genderIcon,
                levelIcon, recyclerView, shadowLayout, nameText, timeText, descText, countText);
        // The pairing decides what each view shows. For example, secondBoundView is nameText and
        // receives the room title, and thirdBoundView is timeText and receives the nick.
        this.firstBoundView = countText;
        this.secondBoundView = nameText;
        this.thirdBoundView = timeText;
        this.fourthBoundView = descText;
    }

    @Override
    public void bind(FootPrintBeanRspSeed data) {
        this.footPrint = data;
        // Running executePendingBindings right after invalidateAll makes the update synchronous,
        // so the views hold the new bean's values when bind returns rather than at the next frame.
        invalidateAll();
        executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        FootPrintBeanRspSeed data;
        synchronized (this) {
            dirtyFlags = 0L;
            // The bean is read in the same lock that clears the flags, so a bind racing with this
            // pass either lands before the read or re-marks the flags for another pass.
            data = footPrint;
        }
        // A null bean writes nothing, so the views keep whatever they showed before.
        if (data == null) {
            return;
        }
        firstBoundView.setText(data.getOnlineNum());
        secondBoundView.setText(data.getTitle());
        thirdBoundView.setText(data.getNick());
        fourthBoundView.setText(data.getUnionName());
        avatarView.setCircleAvatar(data, 0, 0);
        // Boolean.TRUE.equals treats a null flag as false. The icon is therefore GONE, taking no
        // space, unless the bean says true.
        iconView.setVisibility(Boolean.TRUE.equals(data.hasHappyBag()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The variable id is ignored. Null fails the instanceof test and returns false without
        // touching footPrint.
        if (value instanceof FootPrintBeanRspSeed) {
            bind((FootPrintBeanRspSeed) value);
            return true;
        }
        return false;
    }
}
