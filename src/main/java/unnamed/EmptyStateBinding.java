/*
 * Data binding for a layout with seven mapped views. Its one variable is a click listener shared
 * by three image buttons. Setting the listener, either directly or through setVariable with id 7,
 * sets dirty bit 1 and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, then attaches the listener when bit 1 or 2 is set. invalidateAll sets bit 2, so the
 * first pass applies the listener even if none was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

public final class EmptyStateBinding extends ViewDataBinding {

    /**
     * Views found by id fill slots 4 to 6 of the array that mapBindings returns. The root and the
     * three buttons fill slots 0 to 3 through their binding tags, which the constructor then
     * clears.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.title_layout, 4);
        viewIndexMap.put(R.id.empty_bg, 5);
        viewIndexMap.put(R.id.recycler_view, 6);
    }

    public View.OnClickListener clickListener;

    public final ImageView leftButton;
    public final LinearLayout emptyBg;
    public final ImageView rightButton;
    public final RecyclerView recyclerView;
    public final ImageView retryButton;
    public final RelativeLayout titleLayout;

    /**
     * Bit 1 means the listener changed and bit 2 means a full invalidation. All access is guarded
     * by synchronized(this).
     */
    public long dirtyFlags;

    public EmptyStateBinding(View view) {
        super(view, 0, null);
        // 7 is the number of slots, indices 0 to 6.
        Object[] mapBindings = ViewDataBinding.mapBindings(view, 7, null, viewIndexMap);
        leftButton = (ImageView) mapBindings[1];
        emptyBg = (LinearLayout) mapBindings[5];
        rightButton = (ImageView) mapBindings[3];
        recyclerView = (RecyclerView) mapBindings[6];
        retryButton = (ImageView) mapBindings[2];
        titleLayout = (RelativeLayout) mapBindings[4];
        // -1 marks every bit dirty, and invalidateAll immediately replaces that with 2.
        dirtyFlags = -1L;
        leftButton.setTag(null);
        rightButton.setTag(null);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        retryButton.setTag(null);
        // The tag lets data binding find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
        // Only the flag update is locked, and the field is written before it.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 7 is the listener variable's id, the same id that setVariable matches.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i4, Object obj) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flag = 0;
        synchronized (this) {
            // Flags are read and cleared together, so a change that arrives during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = clickListener;
        // 3 covers bits 1 and 2. A null listener is applied too, which removes the buttons'
        // listeners.
        if ((flag & 3L) != 0) {
            leftButton.setOnClickListener(onClickListener);
            rightButton.setOnClickListener(onClickListener);
            retryButton.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false to mark it unhandled. A non-listener value throws
        // ClassCastException.
        if (7 == i) {
            setClickListener((View.OnClickListener) obj);
            return true;
        }
        return false;
    }
}
