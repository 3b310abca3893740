/*
 * Keeps a final reference to one ActivityDetailsActivityV1Raspberry, fixed at construction, so
 * code given this holder can reach that activity.
 */
package unnamed;

import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityV1Raspberry;

public final class ActivityDetailsHolder {
    public final ActivityDetailsActivityV1Raspberry activity;

    public ActivityDetailsHolder(ActivityDetailsActivityV1Raspberry activityDetailsActivityV1) {
        this.activity = activityDetailsActivityV1;
    }
}
