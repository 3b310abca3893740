package unnamed;

import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import com.dorranix.live.ui.page.home.find.bean.RoomSeed;

/** Click handler of the activity details screen (layout variable 7): holds the screen the clicks act on. */
public final class ActivityClickHandler {
    public final ActivityDetailsActivityRaspberry activity;

    public ActivityClickHandler(ActivityDetailsActivityRaspberry activity) {
        this.activity = activity;
    }

    /** The cover or the host's icon: opens the profile of the user whose room holds the activity, once it is loaded. */
    public final void onProfileClick() {
        RoomSeed room = (RoomSeed) activity.viewModel.roomData.getValue();
        if (room != null) {
            LayoutUtils.openUserInfo(activity, room.getUid());
        }
    }
}
