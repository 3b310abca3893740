/*
 * Binds a mall headwear item: three observable string fields of a data holder fill three text
 * views, and onClick dismisses the dialog of a dialog holder. setVariable and onFieldChange only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then updates only the views whose bits are set. Observation slots 0, 1
 * and 2 hold textCache, imageCache and fontCache and match dirty bits 0, 1 and 2, so a change in
 * one field refreshes one view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class MallItemHeadwearBinding extends ViewDataBinding implements BindingCallback {

    /**
     * Maps view ids to their slot indexes, 5 to 11, in the 12-slot array that mapBindings fills;
     * slots 0 to 4 are also read by the constructor but are not listed here.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_mall_item_top, 5);
        VIEW_IDS.put(R.id.iv_mall_vip, 6);
        VIEW_IDS.put(R.id.group_number, 7);
        VIEW_IDS.put(R.id.iv_headwear, 8);
        VIEW_IDS.put(R.id.iv_headwear_pic, 9);
        VIEW_IDS.put(R.id.iv_car, 10);
        VIEW_IDS.put(R.id.svga_shop_headwear, 11);
    }

    public final ClickListener5 clickListener;
    public final TextView actionText;
    public final Group numberGroup;
    public final ImageView topIcon;
    public final ImageView headwearIcon;
    public final ImageView headwearPicIcon;
    public final ImageView vipIcon;
    public final SVGAImageView headwearSvga;
    public final TextView carText;
    public final TextView nameText;
    public final TextView titleText;
    public ImageCacheHolder data;
    public DialogHolder dialogHolder;
    public long dirtyFlags;

    public MallItemHeadwearBinding(View root) {
        super(root, 3, null);

        Object[] layout = ViewDataBinding.mapBindings(root, 12, null, VIEW_IDS);
        TextView actionText = (TextView) layout[3];
        Group numberGroup = (Group) layout[7];
        ImageView topIcon = (ImageView) layout[5];
        ImageView headwearIcon = (ImageView) layout[8];
        ImageView headwearPicIcon = (ImageView) layout[9];
        ImageView itemTopIcon = (ImageView) layout[5];
        ImageView vipIcon = (ImageView) layout[6];
        SVGAImageView headwearSvga = (SVGAImageView) layout[11];
        TextView carText = (TextView) layout[4];
        TextView nameText = (TextView) layout[2];
        this.actionText = actionText;
        this.numberGroup = numberGroup;
        this.topIcon = topIcon;
        this.headwearIcon = headwearIcon;
        this.headwearPicIcon = headwearPicIcon;
        this.vipIcon = vipIcon;
        this.headwearSvga = headwearSvga;
        this.carText = carText;
        this.nameText = nameText;
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 5 set.
        this.dirtyFlags = -1L;
        this.actionText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) layout[0];
        constraintLayout.setTag(null);
        this.titleText = (TextView) layout[1];
        this.titleText.setTag(null);
        this.carText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener5(this, 1, 2);
        // Queues a first bind with the full-rebind bit, so every view is set before any variable
        // arrives.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 5 (32) is in every mask of executeBindings (47, 41, 42, 44), so the next pass
            // sets the listener and style and rereads all three fields; assigning instead of
            // OR-ing drops other bits, whose work those masks already cover.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 30 is the data holder; a wrong type fails the cast before any state changes, and ids
        // other than 30 and 7 return false.
        if (30 == variableId) {
            this.data = (ImageCacheHolder) variable;
            synchronized (this) {
                // Bit 3 (8) is in masks 41, 42 and 44, so a new holder re-registers and rereads
                // all three fields.
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        if (7 == variableId) {
            this.dialogHolder = (DialogHolder) variable;
            synchronized (this) {
                // Bit 4 appears in no mask of executeBindings. The holder is read only when
                // onClick runs.
                this.dirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving mid-bind sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bits 0-2: observed fields, 3: data, 4: dialog holder, 5: full rebind
        ImageCacheHolder data = this.data;
        String titleValue = null;
        String nameValue = null;
        String carValue = null;
        // 47 is bits 0, 1, 2, 3 and 5. Example: only imageCache changed, so dirtyFlags is 2; 2 &
        // 42 is nonzero while 2 & 41 and 2 & 44 are zero, and only nameText is rewritten.
        if ((dirtyFlags & 47L) != 0L) {
            if ((dirtyFlags & 41L) != 0L) {
                ObservableData textCache;
                // With no holder the field is null, which drops the slot's observation and leaves
                // the value null.
                if (data != null) {
                    textCache = data.textCache;
                } else {
                    textCache = null;
                }

                // Points slot 0 at the current holder's textCache, so onFieldChange hears its
                // changes and a replaced holder's field is no longer observed.
                this.updateLiveDataRegistration(0, textCache);
                if (textCache != null) {
                    titleValue = (String) textCache.getValue();
                }
            }

            if ((dirtyFlags & 42L) != 0L) {
                ObservableData imageCache;
                if (data != null) {
                    imageCache = data.imageCache;
                } else {
                    imageCache = null;
                }

                this.updateLiveDataRegistration(1, imageCache);
                if (imageCache != null) {
                    nameValue = (String) imageCache.getValue();
                }
            }

            if ((dirtyFlags & 44L) != 0L) {
                ObservableData fontCache;
                if (data != null) {
                    fontCache = data.fontCache;
                } else {
                    fontCache = null;
                }

                this.updateLiveDataRegistration(2, fontCache);
                if (fontCache != null) {
                    carValue = (String) fontCache.getValue();
                }
            }
        }

        // Only a full rebind attaches the listener and applies the style; setting data alone does
        // not redo them.
        if ((dirtyFlags & 32L) != 0L) {
            this.actionText.setOnClickListener(this.clickListener);
            ViewUtils.applyStyle(this.actionText, -1, 0, 0.0F, 22.0F, null, null);
        }

        // Each write uses the same mask as the read that produced its value, so a skipped read
        // never writes a stale null.
        if ((dirtyFlags & 41L) != 0L) {
            TextBinder.setText(this.titleText, titleValue);
        }

        if ((dirtyFlags & 44L) != 0L) {
            TextBinder.setText(this.carText, carValue);
        }

        if ((dirtyFlags & 42L) != 0L) {
            TextBinder.setText(this.nameText, nameValue);
        }
    }

    @Override
    public final void onClick(int number) {
        // The number argument is not read; with no holder set, the click does nothing.
        DialogHolder dialogHolder = this.dialogHolder;
        if (dialogHolder != null) {
            dialogHolder.dialog.dismiss();
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot sets its
        // matching dirty bit; only fieldId 0 counts, and true asks for a rebind.
        if (localFieldId == 0) {
            ObservableData observable = (ObservableData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        } else if (localFieldId == 1) {
            ObservableData observable = (ObservableData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            }
        } else if (localFieldId == 2) {
            ObservableData observable = (ObservableData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            }
        }

        return false;
    }
}
