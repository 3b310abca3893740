/*
 * Lazy provider of view models for RcStoreSendActivityExplorePineapple. Mode 0 yields its
 * RcFriendListViewModel and any other mode its StoreViewModel. Both come from a ViewModelProvider
 * scoped to the activity. ViewModelProvider returns the instance already stored for that owner and
 * class. So repeated calls give the same view model for the activity's lifetime.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel;

public final class ViewModelLoader implements ValueProvider3 {
    public final int mode;
    public final RcStoreSendActivityExplorePineapple activity;

    public ViewModelLoader(RcStoreSendActivityExplorePineapple rcStoreSendActivityExplore, int i) {
        this.mode = i;
        this.activity = rcStoreSendActivityExplore;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        RcStoreSendActivityExplorePineapple rcStoreSendActivityExplore = this.activity;
        switch (mode) {
            case 0:
                int i = RcStoreSendActivityExplorePineapple.REQUEST_CODE;
                // The activity must implement ViewModelStoreOwner or this cast throws.
                return (RcFriendListViewModel) new ViewModelProvider((ViewModelStoreOwner) rcStoreSendActivityExplore).get(RcFriendListViewModel.class);
            default:
                int i2 = RcStoreSendActivityExplorePineapple.REQUEST_CODE;
                // Uses the same owner as mode 0, so both view models sit in the activity's store,
                // keyed by class.
                return (StoreViewModel) new ViewModelProvider((ViewModelStoreOwner) rcStoreSendActivityExplore).get(StoreViewModel.class);
        }
    }
}
