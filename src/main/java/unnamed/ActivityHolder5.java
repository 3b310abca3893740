package unnamed;

import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;

/**
 * Holds an activity reference fixed at construction.
 */
public final class ActivityHolder5 {
    public final ReleaseActivityActivityDragon activity;

    public ActivityHolder5(ReleaseActivityActivityDragon releaseActivityActivity) {
        this.activity = releaseActivityActivity;
    }
}
