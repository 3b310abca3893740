/*
 * Binds two LiveData values of a view model to the title and rights texts of the purchase-success
 * layout, and routes the OK button to a click proxy. setVariable stores the view model (id 30) or
 * the proxy (id 7), marks a dirty bit and requests a rebind. executeBindings then registers both
 * LiveData fields and copies their current values into the texts. A later LiveData change reaches
 * onFieldChange, which marks its bit so the next pass reads the value again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of fragment_vip_buy_success_kiwi, the VIP purchase-success dialog (VipBuySuccessDialog):
 * the root at 0, the title (the view model's guildBean) at 1, the rights text (errorMessage) at 2,
 * the OK button at 3, which dismisses the dialog of variable 7, and the level's SVGA at 4.
 */
public final class FragmentVipBuySuccessBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final TextView rightsText;
    public final TextView okButton;
    public final SVGAImageView svgaView;
    public LiveDataViewModel viewModel;
    public VipBuySuccessClickProxy config;

    /** Bits 0 and 1: the title and rights text changed; 2: the view model; 3: the dialog; 4: all. */
    public long mDirtyFlags;

    static {
        // Only the SVGA view has an id entry; views 0 to 3 are found by their binding tags, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_vip_buy_success, 4);
    }

    public FragmentVipBuySuccessBinding(View root) {
        // Two observable slots, local ids 0 and 1, taken by the guildBean and errorMessage
        // registrations.
        super(root, 2, null);
        Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds);
        this.rootLayout = (FrameLayout) mapBindings[0];
        this.titleText = (TextView) mapBindings[1];
        this.rightsText = (TextView) mapBindings[2];
        this.okButton = (TextView) mapBindings[3];
        this.svgaView = (SVGAImageView) mapBindings[4];
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.rightsText.setTag(null);
        this.okButton.setTag(null);
        // The proxy is read at click time, so a proxy set later works without a rebind; with none
        // set the click does nothing.
        this.okButton.setOnClickListener(v -> {
            VipBuySuccessClickProxy holder = this.config;
            if (holder != null) {
                holder.config.dismiss();
            }
        });
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            // Id 0 sets bit 1 and id 1 sets bit 2; returning true has the framework schedule a
            // rebind.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 30) {
            this.viewModel = (LiveDataViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (variableId == 7) {
            this.config = (VipBuySuccessClickProxy) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        LiveDataViewModel model = this.viewModel;
        // Passing null when there is no model drops the earlier registration, so an old model's
        // updates stop reaching this binding.
        updateLiveDataRegistration(0, model != null ? model.guildBean : null);
        updateLiveDataRegistration(1, model != null ? model.errorMessage : null);
        Object title = model != null ? model.guildBean.getValue() : null;
        Object rights = model != null ? model.errorMessage.getValue() : null;
        // A null value clears the text; any other object shows its String.valueOf, so an Integer 3
        // shows "3".
        this.titleText.setText(title != null ? String.valueOf(title) : null);
        this.rightsText.setText(rights != null ? String.valueOf(rights) : null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, since bit 4 already stands for every field.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
