/*
 * Supplies a view model from the host UserInfoActivityApple, picked by the case id fixed at
 * construction. Each invoke builds a new ViewModelProvider on the host. The provider keeps its
 * view models in the host's store, so repeated calls get the same instance while that store lives.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dorranix.live.library.ui.me.medal.fragment.AchievementFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

/**
 * Gets the value from a ViewModelProvider scoped to the host activity, which must also be a
 * ViewModelStoreOwner.
 */
public final class FragmentProviderSupplier implements ValueProvider3 {
    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        UserInfoActivityApple host = this.host;
        // Case 0 gives the AchievementFragment model. Every other id, not only 1, falls through to
        // StoreViewModel.
        switch (caseId) {
            case 0:
                {
                    int marker = UserInfoActivityApple.DEFAULT_INDEX;
                    return (AchievementFragment) new ViewModelProvider((ViewModelStoreOwner) host)
                            .get(AchievementFragment.class);
                }
            default:
                {
                    int marker = UserInfoActivityApple.DEFAULT_INDEX;
                    return (StoreViewModel) new ViewModelProvider((ViewModelStoreOwner) host)
                            .get(StoreViewModel.class);
                }
        }
    }

    public FragmentProviderSupplier(UserInfoActivityApple userInfoActivity, int i) {
        this.caseId = i;
        this.host = userInfoActivity;
    }

    public final int caseId;
    public final UserInfoActivityApple host;
}
