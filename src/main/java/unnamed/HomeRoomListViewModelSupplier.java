/*
 * Supplies a view model for HomeRoomListFragment, chosen by caseIndex. With 0, it returns the
 * CountryViewModel scoped to the parent fragment, so fragments under the same parent share one
 * instance. Any other value gives a HomeRoomViewModel scoped to the fragment itself, made through
 * FragmentViewModelFactory with argument 1.
 */
package unnamed;

import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;
import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel;

import java.util.Objects;

public final class HomeRoomListViewModelSupplier implements ValueProvider3 {
    public final int caseIndex;
    public final HomeRoomListFragment fragment;

    public HomeRoomListViewModelSupplier(HomeRoomListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeRoomListFragment fragment = this.fragment;
        switch (this.caseIndex) {
            default:
                return new androidx.lifecycle.ViewModelProvider(fragment, new FragmentViewModelFactory(fragment, 1)).get(HomeRoomViewModel.class);
            case 0:
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent.
                return new androidx.lifecycle.ViewModelProvider(Objects.requireNonNull(fragment.requireParentFragment())).get(CountryViewModel.class);
        }
    }
}
