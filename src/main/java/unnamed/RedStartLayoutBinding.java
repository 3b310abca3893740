/*
 * Gives typed access to a layout whose LinearLayout root holds an SVGA animation view and a text
 * view, with no data variables. The constructor finds the views once through the id table, tags
 * the root with this binding and schedules a rebind. executeBindings only clears the dirty flags,
 * so a rebind changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RedStartLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public final SVGAImageView ivRedStartSvga;
    public final LinearLayout rootLayout;
    public final TextView tvRedStartTime;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is left for the root, which the constructor reads back as the LinearLayout.
        sparseIntArray.put(R.id.iv_red_start_svga, 1);
        sparseIntArray.put(R.id.tv_red_start_time, 2);
    }

    public RedStartLayoutBinding(View root) {
        super(root, 0, null);
        // 3 is the slot count: the root plus the two ids mapped above.
        Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds);
        SVGAImageView svgaView = (SVGAImageView) mapBindings[1];
        LinearLayout layout = (LinearLayout) mapBindings[0];
        TextView textView = (TextView) mapBindings[2];
        this.ivRedStartSvga = svgaView;
        this.rootLayout = layout;
        this.tvRedStartTime = textView;
        // -1 sets every bit; invalidateAll just below replaces it with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from invalidateAll until executeBindings resets the flags to 0.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
