/*
 * Data binding for a layout with a RelativeLayout root and two TextViews, tracking pending work in
 * a bit mask of dirty flags. Setting variable 4 to null sets bit 1, and invalidateAll sets bit 2.
 * executeBindings reads and clears the mask under the object's lock and, if either bit is set,
 * clears the subtitle text. The constructor maps the views, sets every bit, then calls
 * invalidateAll, which resets the mask to 2 and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

public final class DtOperationBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings; the dt_opration view goes to slot
     * 2, which the constructor reads as titleText.
     */
    public static final SparseIntArray viewIdMap;
    public final TextView titleText;
    public final TextView subtitleText;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;

        synchronized (this) {
            // Copying and resetting under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers both bits. For example, after invalidateAll the mask is 2, and 2 & 3 = 2
        // is non-zero, so the subtitle is cleared.
        if ((j & 3) != 0) {
            TextBinder.setText(this.subtitleText, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is handled; any other id returns false and leaves the mask unchanged.
        if (4 != i) {
            return false;
        }
        if (obj == null) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        // A non-null value is passed on to CrashReportContinuation.throwClassCast, and false is
        // returned if that call comes back.
        CrashReportContinuation.throwClassCast();
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.dt_opration, 2);
    }

    public DtOperationBinding(View view) {
        super(view, 0, null);
        // 3 is the number of view slots: 0 is the root, 1 the subtitle and 2 the title.
        Object[] objArr = ViewDataBinding.mapBindings(view, 3, null, viewIdMap);
        TextView textView = (TextView) objArr[2];
        TextView textView2 = (TextView) objArr[1];
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
