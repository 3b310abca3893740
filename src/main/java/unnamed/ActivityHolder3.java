package unnamed;

import com.dorranix.live.ui.page.home.find.activity.MyActivityActivityOlive;

/**
 * Holds the activity given at construction; the reference is never reassigned.
 */
public final class ActivityHolder3 {
    public final MyActivityActivityOlive activity;

    public ActivityHolder3(MyActivityActivityOlive activity) {
        this.activity = activity;
    }
}
