/*
 * Data binding for a report layout with one TextView showing the bean's desc. Setting the bean or
 * calling invalidateAll sets dirty bits and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and writes the text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;

public final class ReportInfoBinding extends ViewDataBinding {
    public ReportInfoBeanSeed reportInfo;

    public final android.widget.TextView descText;

    /**
     * Bit 0x1 marks a new reportInfo and 0x2 marks invalidate-all; the initial -1 sets every bit
     * until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ReportInfoBinding(final View root) {
        // mapBindings collects two views: index 0 is the root LinearLayout and index 1 the
        // description TextView.
        this(root, ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private ReportInfoBinding(final View root, final Object[] bindings) {
        super(root, 0, null);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.descText = (TextView) bindings[1];
        this.descText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)   {
        boolean variableSet = true;
        // 30 is the variable id used for reportInfo; any other id leaves nothing set and returns
        // false.
        if (30 == variableId) {
            setReportInfo((ReportInfoBeanSeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setReportInfo(final ReportInfoBeanSeed reportInfo) {
            this.reportInfo = reportInfo;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReportInfoBeanSeed reportInfoHolder = reportInfo;
        java.lang.String reportInfoDesc = null;

        // Mask 0x3 covers both bits, so either a new bean or invalidateAll rewrites the text, and
        // a null bean writes null text.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (reportInfoHolder != null) {
                        // read reportInfo.desc
                        reportInfoDesc = reportInfoHolder.getDesc();
                    }
                if((dirtyFlags & 0x3L) != 0) {

                    TextBinder.setText(this.descText, reportInfoDesc);
                }
        }
    }
}
