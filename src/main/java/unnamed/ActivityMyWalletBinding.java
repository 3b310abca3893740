/*
 * Exposes the wallet screen's app bar, tab indicator and pager, found once through mapBindings,
 * and tracks a pending rebind in dirtyFlags. No variable or observable field is bound, so
 * setVariable refuses every id and executeBindings only clears the flags. invalidateAll sets bit 1
 * and schedules a rebind, and hasPendingBindings reports whether that bit is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/** Binding of layout/activity_my_wallet_apple: the views the code binds. */
public final class ActivityMyWalletBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 hold the three views below; slot 0 is the root, which gets no field.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final com.dorranix.live.ui.widget.BaseAppBarLayout appBarLayout;
    public final com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple indicator;
    public final android.view.View viewPager;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.base_appbar_layout, 1);
        viewsWithIds.put(R.id.magicIndicator, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }

    /** Made by DataBinderMapperImpl, which sets the tags and the dirty flags itself. */
    public ActivityMyWalletBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
        // Four slots: the root plus three ids. invalidateAll is not called here, so dirtyFlags
        // stays 0 and hasPendingBindings reports false until someone calls it.
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, viewsWithIds);
        this.appBarLayout = (com.dorranix.live.ui.widget.BaseAppBarLayout) bindings[1];
        this.indicator = (com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple) bindings[2];
        this.viewPager = (android.view.View) bindings[3];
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
