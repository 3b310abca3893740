/*
 * Holds an Activity reference; the constructor rejects null with a NullPointerException that
 * carries a message.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        java.util.Objects.requireNonNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
