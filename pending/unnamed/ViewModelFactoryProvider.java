/*
 * Lazily creates one shared ViewModelFactory, stored in ViewModelFactory.sInstance, and returns
 * it.
 */
package unnamed;

import android.app.Application;

public final class ViewModelFactoryProvider {
    public static ViewModelFactory getInstance(Application application) {
        // Once the factory is set, later calls return it and ignore their application argument.
        if (ViewModelFactory.sInstance == null) {
            ViewModelFactory.sInstance = new ViewModelFactory(application, 0);
        }
        ViewModelFactory factory = ViewModelFactory.sInstance;
        return factory;
    }
}
