package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;

/**
 * Only variant 1 sets a different dirty bit and accepts a variable.
 */
public final class LayoutDataBinding extends androidx.databinding.GvNgvgH {

    public final int variant;
    public long dirtyFlags;

    public LayoutDataBinding(int variant, View view) {
        super(view, 0, null);

        this.variant = variant;

        Object[] bindings = androidx.databinding.GvNgvgH.xxKmvx(view, 1, null, null);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        vGQNTG();
    }

    public LayoutDataBinding(View view, int i, Object o) {
        super(view, i, o);
        // Always variant 2, and the view is not tagged with the binding.
        this.variant = 2;
    }

    @Override
    public final boolean NNgmKQmKN(int targetViewVariableIndex, int fieldId, Object value) {
        switch (variant) {
            default:
                return false;
        }
    }

    @Override
    public final void TmHQgTN() {
        switch (variant) {
            default:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
        }
    }

    @Override
    public final void vGQNTG() {
        switch (variant) {
            // Variant 1 marks 2, others 1; either makes vQGGgNNm report pending until TmHQgTN
            // clears it.
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                break;
            default:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                break;
        }
        mvNTQ();
    }

    @Override
    public final boolean vQGGgNNm() {
        switch (variant) {
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
        }
    }

    @Override
    public final boolean vgTG(int variableId, Object object) {
        switch (variant) {
            case 1:
                // Only variable 30 is accepted, and it must be a LiveRoomViewModel or the cast
                // throws.
                if (30 == variableId) {
                    LiveRoomViewModel viewModel = (LiveRoomViewModel) object;
                    return true;
                }
                return false;
            default:
                return true;
        }
    }
}
