/*
 * Holds one shared NavigationBarObserver bound to a main-looper Handler, created once at class
 * load with enabled set to false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadState {

    public static final NavigationBarObserver MAIN_STATE;

    static {
        NavigationBarObserver observer = new NavigationBarObserver(new Handler(Looper.getMainLooper()));
        observer.enabled = Boolean.FALSE;
        MAIN_STATE = observer;
    }
}
