/*
 * Data binding for a PK-accept row. The constructor maps five views from the inflated layout and
 * marks everything dirty. setPkInfo records a new info object, sets a dirty bit and asks for a
 * rebind. executeBindings reads and clears the flags under the lock. If either bit was set, it
 * loads the creator's avatar and shows the creator's ID number with an "ID:" prefix and the
 * nickname.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.library.ui.widget.MarqueeTextViewMango;

public final class RoomPkAcceptBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: pkInfo changed, bit 1: full rebind requested.
    public long mDirtyFlags;
    public final ImageView avatarView;
    public RoomPkInfoBeanSeed pkInfo;
    public final TextView tvAcceptPk;
    public final TextView tvId;
    public final MarqueeTextViewMango tvNickname;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the accept button is looked up by id; the table sends it to slot 4, which matches
        // the cast of bindings[4] below.
        sparseIntArray.put(R.id.tv_accept_pk, 4);
    }

    public RoomPkAcceptBinding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds);
        ImageView imageView = (ImageView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        TextView textView = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[3];
        MarqueeTextViewMango marqueeTextView = (MarqueeTextViewMango) bindings[2];
        this.avatarView = imageView;
        this.tvAcceptPk = textView;
        this.tvId = textView2;
        this.tvNickname = marqueeTextView;
        // -1 sets every bit. invalidateAll() right after replaces it with 2, which still forces a
        // full bind on the first pass.
        this.mDirtyFlags = -1;
        // setTag(null) clears the plain view tags; the keyed tag set on the root afterwards is
        // separate and links the view back to this binding.
        imageView.setTag(null);
        constraintLayout.setTag(null);
        this.tvId.setTag(null);
        this.tvNickname.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setPkInfo(RoomPkInfoBeanSeed roomPkInfoBeanSeed) {
        this.pkInfo = roomPkInfoBeanSeed;
        // The field is written before the lock. The flag update uses the same monitor that
        // executeBindings uses to read and clear flags, so no bit is lost between them.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 30 is also the only id setVariable accepts, so property-change listeners and setVariable
        // refer to the same variable.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String avatar;
        String nick;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change arriving during binding
            // sets fresh bits and gets a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RoomPkInfoBeanSeed roomPkInfoBeanSeed = this.pkInfo;
        String idText = null;
        // Mask 3 covers both bits, so 1 from setPkInfo and 2 from invalidateAll each cause a
        // refresh.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            if (roomPkInfoBeanSeed != null) {
                nick = roomPkInfoBeanSeed.getCreatorNick();
                idText = roomPkInfoBeanSeed.getCreatorErBanNo();
                avatar = roomPkInfoBeanSeed.getCreatorAvatar();
            } else {
                avatar = null;
                nick = null;
            }
            // The ID number is passed to concatTwo after the literal prefix "ID:".
            idText = CommonUtils2.concatTwo("ID:", idText);
        } else {
            avatar = null;
            nick = null;
        }
        // Views are touched only when a relevant bit was set, so a pass with no changes leaves
        // them as they are.
        if (changed != 0) {
            ImageHelper.loadImage(this.avatarView, avatar);
            TextBinder.setText(this.tvId, idText);
            TextBinder.setText(this.tvNickname, nick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bit 1 with bit 2. Both are inside mask 3, so a
            // pending pkInfo change is still bound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the -1 from construction.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 30 is handled, and other ids return false. A non-RoomPkInfoBeanSeed
        // value for id 30 throws ClassCastException at the cast.
        if (30 != i) {
            return false;
        }
        setPkInfo((RoomPkInfoBeanSeed) obj);
        return true;
    }
}
