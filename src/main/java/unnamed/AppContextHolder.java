package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application object for code that has no context of its own (the callers' several names for
 * it). Set when the application starts.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Application getApplication() {
        return AppApplication.instance;
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Application get() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Context appContext() {
        return getApplication();
    }
}
