/*
 * Supplier owned by a WelcomeDialogFragment, where type selects the value. Type 0 reads the
 * HomeRoomInfo parcelable stored under "top_country_room" in the fragment's arguments, and any
 * other type returns the fragment-scoped BaseEmptyPage view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity.WelcomeDialogFragment;

import kotlin.jvm.functions.Function0;

public final class RoomArgsProvider implements Function0 {
    public final int type;

    public final WelcomeDialogFragment fragment;

    public RoomArgsProvider(WelcomeDialogFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        WelcomeDialogFragment owner = this.fragment;
        switch (i) {
            case 0:
                return (HomeRoomInfo) ParcelableCompat.getParcelableCompat(owner.getArguments(), "top_country_room", HomeRoomInfo.class);
            default:
                // Because the ViewModelProvider is scoped to the fragment, repeated calls return
                // the same instance while the fragment's store lives.
                return new ViewModelProvider(owner).get(BaseEmptyPage.class);
        }
    }
}
