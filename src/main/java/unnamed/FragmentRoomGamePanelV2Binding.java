/*
 * Data binding class for the room game panel. It takes two pagers and their dot-indicator rows
 * from the inflated view by slot and keeps one dirty flag. Unlike the other data binding classes
 * in this document, its constructor passes localFieldCount and bindingComponent through to the
 * base class and does not tag the root or call invalidateAll. As a result, a fresh instance has
 * dirtyFlags at 0, and hasPendingBindings is false until invalidateAll sets the flag to 1.
 * executeBindings only clears it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/** Binding of layout/fragment_room_game_panel_v2_lemon: the views the code binds. */
public final class FragmentRoomGamePanelV2Binding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final androidx.viewpager2.widget.ViewPager2 miniGamePager;
    public final android.widget.LinearLayout miniGameDots;
    public final androidx.viewpager2.widget.ViewPager2 interactivePager;
    public final android.widget.LinearLayout interactiveDots;
    public long dirtyFlags;

    static {
        // Slots start at 2 and slots 0 and 1 get no id, yet the array length of 6 passed to
        // mapBindings must still exceed the highest slot, 5.
        viewsWithIds.put(R.id.miniGamePager, 2);
        viewsWithIds.put(R.id.miniGameDots, 3);
        viewsWithIds.put(R.id.interactivePager, 4);
        viewsWithIds.put(R.id.interactiveDots, 5);
    }

    /** Made by DataBinderMapperImpl, which sets the tags and the dirty flags itself. */
    public FragmentRoomGamePanelV2Binding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, viewsWithIds);
        this.miniGamePager = (androidx.viewpager2.widget.ViewPager2) bindings[2];
        this.miniGameDots = (android.widget.LinearLayout) bindings[3];
        this.interactivePager = (androidx.viewpager2.widget.ViewPager2) bindings[4];
        this.interactiveDots = (android.widget.LinearLayout) bindings[5];
    }

    @Override
    public final void invalidateAll() {
        // Reads and writes of this long all hold the same lock, so hasPendingBindings on another
        // thread sees either the value set here or the cleared one.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
