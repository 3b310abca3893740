package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;

public final class ReportPicItemBinding extends androidx.databinding.GvNgvgH {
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
        Object[] mapBindings = androidx.databinding.GvNgvgH.xxKmvx(view, 3, null, VIEW_IDS);
        ImageView imageView = (ImageView) mapBindings[2];
        ImageView imageView2 = (ImageView) mapBindings[1];
        View rootView = (ConstraintLayout) mapBindings[0];
        this.ivDelete = imageView;
        this.ivReportPic = imageView2;
        // All bits start set; vGQNTG then narrows them to 1.
        this.dirtyFlags = -1L;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        vGQNTG();
    }

    @Override
    public final boolean NNgmKQmKN(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void TmHQgTN() {
        // Flag reads and writes all lock on this binding so they stay consistent across threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void vGQNTG() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        mvNTQ();
    }

    @Override
    public final boolean vQGGgNNm() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean vgTG(int i, Object obj) {
        return true;
    }
}
