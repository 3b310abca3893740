/*
 * Data binding class for the room background page. mapBindings fills a three-cell array, and the
 * tab bar and pager are cast from slots 1 and 2. The two variables are stored as received and
 * never read here, and executeBindings is empty. Tab titles, the pager's adapter and any link
 * between tabs and pages are therefore left to the code that uses this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the room background page (fragment_room_bg_wejiew_vjjeoa): the theme/custom tabs over their
 * pager. Variables: 30 the view model, 7 the click holder; the fragment fills the views itself.
 */
public final class FragmentRoomBgWejiewBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public Object viewModel;
    public Object clickHolder;

    public FragmentRoomBgWejiewBinding(View view) {
        super(view, 0, null);
        // A length of 3 covers slots 0 to 2. Slot 0 has no id in sViewsWithIds, and the highest
        // slot put there must stay below this length.
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only ids 30 and 7 are accepted. Any other id returns false and leaves both fields
        // unchanged.
        if (30 == variableId) {
            this.viewModel = value;
        } else if (7 == variableId) {
            this.clickHolder = value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
