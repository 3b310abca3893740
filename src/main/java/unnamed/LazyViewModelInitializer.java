/*
 * Creates a view model for VipSendFriendsActivityBanana when invoked: caseIndex 0 yields
 * RcFriendListViewModel, and any other value yields VipMemberViewModel. Both come from a
 * ViewModelProvider on the activity, so repeated calls for the same case return the instance
 * already held in the activity's ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipMemberViewModel;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendsActivityBanana;

public final class LazyViewModelInitializer
implements ValueProvider3 {
    /**
     * This is chosen at construction, and only 0 is told apart from all other values.
     */
    public final int caseIndex;
    public final VipSendFriendsActivityBanana banana;

    public LazyViewModelInitializer(VipSendFriendsActivityBanana vipSendFriendsActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.banana = vipSendFriendsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                int defaultFlag = VipSendFriendsActivityBanana.defaultFlag;
                // The activity must be a ViewModelStoreOwner, or this cast throws.
                return new ViewModelProvider((ViewModelStoreOwner) this.banana).get(RcFriendListViewModel.class);
            }
            default: {
                int defaultFlag = VipSendFriendsActivityBanana.defaultFlag;
                return new ViewModelProvider((ViewModelStoreOwner) this.banana).get(VipMemberViewModel.class);
            }
        }
    }
}
