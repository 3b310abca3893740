/*
 * Data binding for a layout whose behaviour is picked by variant. The view constructor maps one
 * binding, clears the root's tag and stores itself as the view's tag, then invalidates; the other
 * constructor fixes variant 2 without mapping. No view values are written: executeBindings only
 * clears dirtyFlags, which invalidateAll sets and hasPendingBindings reads, each under a lock on
 * this.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;

public final class LayoutDataBinding extends androidx.databinding.ViewDataBinding {

    public final int variant;
    /**
     * Nonzero means bindings are pending; every access except the constructor's first write is
     * guarded by synchronized(this).
     */
    public long dirtyFlags;

    public LayoutDataBinding(int variant, View view) {
        super(view, 0, null);

        this.variant = variant;

        // Collects the one view the layout binds, where index 0 is the root ConstraintLayout.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 1, null, null);
        // Set to -1 here, and the invalidateAll call below then replaces it with 2 or 1.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registered under R.id.dataBinding so the binding can be looked up from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Leaves dirtyFlags at 0 and does not call invalidateAll, so hasPendingBindings reports false
     * until something invalidates.
     */
    public LayoutDataBinding(View view, int i, Object o) {
        super(view, i, o);
        this.variant = 2;
    }

    /**
     * No variant reacts to observable field changes; each returns false.
     */
    @Override
    public final boolean onFieldChange(int targetViewVariableIndex, int fieldId, Object value) {
        switch (variant) {
            default:
                return false;
        }
    }

    /**
     * Writes nothing to the views; it only marks bindings as done.
     */
    @Override
    public final void executeBindings() {
        switch (variant) {
            default:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (variant) {
            // Variant 1 marks 2, others 1; either makes hasPendingBindings report pending until executeBindings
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
        }
    }

    /**
     * Variant 1 accepts only variable id 30 and casts it to LiveRoomViewModel, so an object of
     * another type throws ClassCastException; other variants report every variable as accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        switch (variant) {
            case 1:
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
