package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/**
 * Static helper class to get the [OnBackInvokedDispatcher] of an activity.
 */
public abstract class BackDispatcherProvider {
    /**
     * A null activity throws NullPointerException, and no fallback dispatcher is returned.
     */
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {

        return activity.getOnBackInvokedDispatcher();
    }
}
