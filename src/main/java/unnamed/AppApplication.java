package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The application base: keeps the one instance and an application-wide ViewModelStore, so view
 * models got through it (the store's ItemStoreHolder) are shared by every screen.
 */
public class AppApplication extends Application implements ViewModelStoreOwner {

    public static AppApplication instance;
    public static AppApplication INSTANCE;

    private ViewModelStore appViewModelStore;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (appViewModelStore == null) {
            appViewModelStore = new ViewModelStore();
        }
        return appViewModelStore;
    }

    /**
     * A provider over the application-wide store; the activity only supplies the application for
     * the factory.
     */
    public ViewModelProvider getViewModelProvider(Activity activity) {
        Application application = activity.getApplication();
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application));
    }

    public ViewModelProvider getAppProvider(Activity activity) {
        return getViewModelProvider(activity);
    }

    public ViewModelProvider viewModelProviderOf(Activity activity) {
        return getViewModelProvider(activity);
    }

    public ViewModelProvider getComponent(Activity activity) {
        return getViewModelProvider(activity);
    }

    public static ViewModelProvider from(Activity activity) {
        return ((AppApplication) activity.getApplicationContext()).getViewModelProvider(activity);
    }
}
