/*
 * Keeps one ReleaseActivityActivityDragon in a public final field, so any code given this holder
 * can reach that screen afterwards.
 */
package unnamed;

import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;

/**
 * Holds an activity reference fixed at construction.
 */
public final class ReleaseActivityHolder {
    public final ReleaseActivityActivityDragon activity;

    public ReleaseActivityHolder(ReleaseActivityActivityDragon releaseActivityActivity) {
        this.activity = releaseActivityActivity;
    }
}
