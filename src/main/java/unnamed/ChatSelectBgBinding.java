/*
 * Data binding for a chat-background selection layout. It holds typed references to the layout's
 * views, found by mapBindings through the id table. setBean and invalidateAll set dirty bits and
 * request a rebind. executeBindings later reads and clears those bits under the same lock and
 * loads the bean's picture URL into backgroundImage. Only the bean feeds the layout; the other
 * views are exposed as plain fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.google.android.material.card.MaterialCardView;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;

public final class ChatSelectBgBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps view ids to slots in the array mapBindings returns. Slots 0 and 1 are not listed, yet
     * the constructor reads them and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public ChatSelectBgBean bean;
    public final DrawableTextViewTomato cancelButton;
    public final DrawableTextViewTomato okButton;
    public final DrawableTextViewTomato useButton;
    /**
     * Starts at -1, all bits set, so a binding counts as pending until the constructor's
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;
    public final Group timeContainer;
    public final ImageView backgroundImage;
    public final ImageView addImage;
    public final MaterialCardView useContainer;
    public final TextView timeText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_room_theme_add, 2);
        sparseIntArray.put(R.id.dtv_bg_use, 3);
        sparseIntArray.put(R.id.dtv_bg_time, 4);
        sparseIntArray.put(R.id.tv_bg_time, 5);
        sparseIntArray.put(R.id.g_time_container, 6);
        sparseIntArray.put(R.id.mcv_bg_use_container, 7);
        sparseIntArray.put(R.id.dtv_bg_ok, 8);
        sparseIntArray.put(R.id.dtv_bg_cancel, 9);
    }

    public ChatSelectBgBinding(View view) {
        // 10 is the array length, one slot for each index 0 through 9 that the constructor reads.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private ChatSelectBgBinding(View view, Object[] mapBindings) {
        super(view, 0, null);
        this.cancelButton = (DrawableTextViewTomato) mapBindings[9];
        this.okButton = (DrawableTextViewTomato) mapBindings[8];
        DrawableTextViewTomato timeButton = (DrawableTextViewTomato) mapBindings[4];
        this.timeContainer = (Group) mapBindings[6];
        this.useButton = (DrawableTextViewTomato) mapBindings[3];
        this.timeText = (TextView) mapBindings[5];
        this.backgroundImage = (ImageView) mapBindings[1];
        this.useContainer = (MaterialCardView) mapBindings[7];
        this.addImage = (ImageView) mapBindings[2];
        this.backgroundImage.setTag(null);
        ((MaterialCardView) mapBindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setBean(ChatSelectBgBean selectBgBean) {
        this.bean = selectBgBean;
        // Flags change under the lock that executeBindings uses to read and reset them.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 22 is the same id setVariable accepts for the bean.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Nothing is observed field by field, so field changes never trigger a rebind.
        return false;
    }

    // Dirty bit 1 marks a new bean, bit 2 a full invalidation.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and zeroed together, so a setBean that runs during this pass
            // sets a fresh bit and gets a pass of its own.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatSelectBgBean selectBgBean = this.bean;
        String picUrl = null;
        int i;
        // Mask 3 covers both bits. After invalidateAll alone the flags are 2 and the bean may be null, so
        // the image loads with a null picUrl and ic_default_avatar.
        if ((j & 3) != 0) {
            i = R.drawable.ic_default_avatar;
            if (selectBgBean != null) {
                picUrl = selectBgBean.getPicUrl();
            }
        } else {
            // This 0 is never read, because both uses of i sit behind the same mask test.
            i = 0;
        }
        if ((j & 3) != 0) {
            // ic_default_avatar is passed in both drawable positions.
            ImageHelper.loadImage(this.backgroundImage, picUrl, i, i, 10);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (22 != i) {
            return false;
        }
        setBean((ChatSelectBgBean) obj);
        return true;
    }
}
