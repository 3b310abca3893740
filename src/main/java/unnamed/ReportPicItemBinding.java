/*
 * Data binding for an item layout with a report picture and a delete icon inside a
 * ConstraintLayout root. The constructor maps the view tree through VIEW_IDS, stores the two
 * ImageViews and tags the view with this binding. With no variables to bind, executeBindings only
 * clears the dirty flags and setVariable returns true for any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;

public final class ReportPicItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each child view id to its slot in the mapBindings array: the report picture goes to 1
     * and the delete icon to 2, while slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ImageView ivDelete;
    public final ImageView ivReportPic;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_report_pic, 1);
        VIEW_IDS.put(R.id.iv_delete, 2);
    }

    public ReportPicItemBinding(View view) {
        super(view, 0, null);
        // 3 is the number of slots: the root plus the two mapped views.
        Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, VIEW_IDS);
        ImageView imageView = (ImageView) mapBindings[2];
        ImageView imageView2 = (ImageView) mapBindings[1];
        View rootView = (ConstraintLayout) mapBindings[0];
        this.ivDelete = imageView;
        this.ivReportPic = imageView2;
        // All bits start set; invalidateAll then narrows them to 1.
        this.dirtyFlags = -1L;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The rebind request makes hasPendingBindings return true until executeBindings resets the
        // flags to 0.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is written and read only under this lock, which invalidateAll and
        // hasPendingBindings also take.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
