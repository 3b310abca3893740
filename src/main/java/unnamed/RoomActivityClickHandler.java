package unnamed;

import com.dorranix.live.ui.page.home.find.activity.RoomActivityActivityFig;

/** Presenter of the room-activity list layout: its back, share and retry clicks act on this screen. */
public final class RoomActivityClickHandler {
    public final RoomActivityActivityFig activity;

    public RoomActivityClickHandler(RoomActivityActivityFig activity) {
        this.activity = activity;
    }
}
