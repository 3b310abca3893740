/*
 * Wires the confirm button of the VIP-expired dialog to a completion listener, and exposes the
 * icon and texts as fields for the dialog to fill. Setting variable 7 stores the listener, marks
 * bit 1 and requests a rebind; executeBindings then installs the click handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/**
 * The binding of fragment_vip_expired_dialog_pepino (VipExpiredDialog): the VIP icon, the expiry
 * and gold texts, and the confirm button, which runs the dialog's completion listener (variable 7).
 */
public final class FragmentVipExpiredDialogBinding extends ViewDataBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.iv_vip_expired_icon, 1);
        viewIndexMap.put(R.id.tv_vip_expired_tip, 2);
        viewIndexMap.put(R.id.tv_vip_expired_gold, 3);
        viewIndexMap.put(R.id.tv_vip_expired_confirm, 4);
    }

    public final ImageView vipIconView;
    public final TextView expireTextView;
    public final TextView goldTextView;
    public final TextView confirmView;
    /** The root; the dialog posts its delayed task on it. */
    public final LinearLayout emptyView;

    public CompletionListener dismissListener;
    public long dirtyFlags;

    public FragmentVipExpiredDialogBinding(View view) {
        // Zero observable fields, so onFieldChange never has anything to handle and returns false.
        super(view, 0, null);
        // Five views: the root at index 0, found by its tag, and the four id entries at indexes 1
        // to 4.
        Object[] views = ViewDataBinding.mapBindings(view, 5, null, viewIndexMap);
        emptyView = (LinearLayout) views[0];
        vipIconView = (ImageView) views[1];
        expireTextView = (TextView) views[2];
        goldTextView = (TextView) views[3];
        confirmView = (TextView) views[4];
        emptyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CompletionListener listener = dismissListener;
        // Skips the button when nothing changed; the first pass still runs because invalidateAll
        // set bit 2.
        if (flags != 0L) {
            // The listener is captured at bind time, so replacing it needs another setVariable and
            // rebind; a null listener removes the click handler.
            confirmView.setOnClickListener(listener == null ? null : v -> listener.onComplete());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass even when no listener has been set.
            dirtyFlags = 2L;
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
        if (variableId == 7) {
            dismissListener = (CompletionListener) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }
}
