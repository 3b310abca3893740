/*
 * Data binding for the country list page. Setting variable 6 or 7 stores the value in an inherited
 * field, marks the binding dirty and schedules a rebind. executeBindings then clears the flags and
 * hands the stored adapter to the list through ImageHelper.setAdapterIfChanged. viewsWithIds maps
 * each layout id to its slot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.CountryListFragmentLychee;

/**
 * Binding of layout/fragment_country_list_lychee (CountryListFragmentLychee's page), as
 * DataBinderMapperImpl builds it: the title bar (1), its image (2) and the country list (3), which
 * shows the adapter of variable 6; variable 7 is the fragment's holder.
 */
public final class FragmentCountryListBinding extends CountryListItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * 1 means everything is stale and 2 means a variable changed; 0 means no bind is waiting.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.rl_country_title, 1);
        viewsWithIds.put(R.id.iv_country_flag, 2);
        viewsWithIds.put(R.id.rv, 3);
    }

    public FragmentCountryListBinding(View root, ImageView flagImage, RecyclerView countryList, RelativeLayout container) {
        super(null, root, flagImage, countryList, container);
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
        // Any other id returns false and schedules no rebind, which tells the framework this
        // binding has no such variable.
        if (variableId == 7) {
            viewModel = (CountryListFragmentHolder) value;
        } else if (variableId == 6) {
            adapter = (CountryListFragmentLychee.CountryListAdapterLychee) value;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs on every pass, whichever flag was set, so the list always receives the adapter last
        // stored through variable 6.
        ImageHelper.setAdapterIfChanged(countryList, adapter);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }
}
