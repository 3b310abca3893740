package unnamed;

import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;

/**
 * Holds the given activity for as long as this holder is kept.
 */
public final class ActivityHolder2 {
    public final WheatPositionActivityBanana activity;

    public ActivityHolder2(WheatPositionActivityBanana activity) {
        this.activity = activity;
    }
}
