/*
 * When the callback completes, switches the held host to tab index 1; the host must be a
 * MainActivityApple or the cast fails.
 */
package unnamed;

import com.dorranix.live.library.ui.MainActivityApple;

public final class ActivityLaunchCallback implements CancelableCallback {
    public final ContextHolder3 activityHolder;
    public ActivityLaunchCallback(ContextHolder3 activityHolder) {
        this.activityHolder = activityHolder;
    }
    @Override
    public final void onComplete2() {
        MainActivityApple.selectTab((MainActivityApple) this.activityHolder.host, 1);
    }
}
