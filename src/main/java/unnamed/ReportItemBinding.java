/*
 * Data binding for a report list item that shows the bound ReportInfoBeanSeed's description in
 * tvDesc. setReportInfo sets dirty bit 1 and requests a rebind. executeBindings takes and clears
 * the flags under the object lock, then writes the description when bit 1 or bit 2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;

public final class ReportItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public ReportInfoBeanSeed mReportInfo;
    public final ImageView mboundView1;
    public final TextView tvDesc;

    static {
        // Only the image view is registered by id; mapBindings puts it at index 2, while the root
        // layout and tvDesc fill indexes 0 and 1.
        sViewsWithIds.put(R.id.iv_report, 2);
    }

    public ReportItemBinding(View root) {
        this(root, (Object[]) ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private ReportItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mDirtyFlags = -1L;
        this.mboundView1 = (ImageView) bindings[2];
        this.tvDesc = (TextView) bindings[1];
        this.tvDesc.setTag (null);
        ((RelativeLayout) bindings[0]).setTag (null);
        root.setTag (R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind; under mask 3 in executeBindings, it rewrites the
            // description even before any report info is set.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (2 == variableId) {
            this.setReportInfo ((ReportInfoBeanSeed) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final void setReportInfo(ReportInfoBeanSeed ReportInfo) {
        this.mReportInfo = ReportInfo;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged (2);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setReportInfo racing with this
            // call leaves its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        ReportInfoBeanSeed reportInfo = this.mReportInfo;
        long dirtyOr3 = dirtyFlags & 3;
        // Example: after invalidateAll with no info set, the flags are 2, so 2 & 3 is nonzero and
        // tvDesc is set to null; with flags of 0 the text is left untouched.
        String title = dirtyOr3 != 0 && reportInfo != null? reportInfo.getDesc(): null;
        if (dirtyOr3 != 0) {
            TextBinder.setText (this.tvDesc, title);
        }
    }
}
