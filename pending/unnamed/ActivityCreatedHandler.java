/*
 * Each time an activity is created, this makes sure a lifecycle fragment is injected into it
 * through LifecycleFragment.injectIfNeededIn.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedHandler extends ActivityLifecycleAdapter {
    @Override public void onActivityCreated(Activity activity, Bundle bn) {
        activity.getClass();
        int level = LifecycleConstants.DEFAULT_LEVEL;
        LifecycleFragment.injectIfNeededIn(activity);
    }
}
