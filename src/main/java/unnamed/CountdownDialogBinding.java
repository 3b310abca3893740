package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.countdowngame.widget.CountdownDurationWheelView;

/**
 * Data binding for the countdown dialog layout, which declares no bindable variables. It tracks a
 * single dirty flag: invalidateAll sets it and requests a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is still set.
 */
public final class CountdownDialogBinding extends BaseDataBinding {

    /**
     * Maps each child view id to its index in the binding: 1 dialog background, 2 title, 3 close
     * icon, 4 duration wheel and 5 start button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Read and written only inside synchronized blocks on this object, so a flag set on one thread
     * is seen by a bind on another.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.ivDialogBg, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.ivClose, 3);
        viewsWithIds.put(R.id.durationWheel, 4);
        viewsWithIds.put(R.id.btnStart, 5);
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int variableId, Object value) {
        // No field is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as handled without storing any value.
        return true;
    }

    public CountdownDialogBinding(ComponentOwner componentOwner, View rootView, Button btnStart, CountdownDurationWheelView durationWheel, ImageView ivClose) {
        super(componentOwner, rootView, btnStart, durationWheel, ivClose);
    }
}
