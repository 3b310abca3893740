/*
 * Reapplies one fixed set of system UI visibility flags to the activity's decor view on every
 * visibility change, which undoes changes made by the system. Nothing is applied once the activity
 * is finishing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;

    public ImmersiveModeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Activity activity = this.activity;
        if (!activity.isFinishing()) {
            activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
