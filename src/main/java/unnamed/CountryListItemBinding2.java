package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

public final class CountryListItemBinding2 extends ViewDataBinding {

    /**
     * Maps three view ids to binding indexes 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CountryListItemBinding2(View view, int i, Object obj) {
        super(view, i, obj);
    }

    // marks the bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one fixed flag value instead of OR-ing, because this layout tracks no other
            // flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // clears the dirty flags; this layout has no bound expressions
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // reports whether any binding is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // no observed fields to react to
    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        return false;
    }

    // variable id 4 takes the country item
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 4 is accepted, and it is cast to CountryInfo, so any other type throws
        // ClassCastException; the value is not stored.
        if (4 == i) {
            CountryInfo country = (CountryInfo) obj;
            return true;
        } else {
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_country_icon, 1);
        sViewsWithIds.put(R.id.iv_country_icon_all, 2);
        sViewsWithIds.put(R.id.tv_country_name, 3);
    }
}
