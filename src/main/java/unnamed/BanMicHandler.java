package unnamed;

import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;

/** The muted-users page handed to its layout's binding (variable 7): back, refresh and load more. */
public final class BanMicHandler {
    public final BanMicListActivityLoquat activity;

    public BanMicHandler(BanMicListActivityLoquat activity) {
        this.activity = activity;
    }
}
