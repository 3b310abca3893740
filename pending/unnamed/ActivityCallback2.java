/*
 * Forwards an activity-availability callback by calling xxKmvx on the activity captured at
 * construction, ignoring the activity passed in.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityCallback2 implements ContextAvailabilityListener {
    public final ComponentActivity activity;

    public ActivityCallback2(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivity(ComponentActivity activity) {
        this.activity.xxKmvx();
    }
}
