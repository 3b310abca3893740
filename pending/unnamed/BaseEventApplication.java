/*
 * Passes the wrapped Application up to ApplicationBase and holds one ConfigListener per instance,
 * whose post method receives every event that publish is given, unchanged.
 */
package unnamed;

import android.app.Application;

public abstract class BaseEventApplication extends ApplicationBase {

    public final ConfigListener eventBus = new ConfigListener();

    public BaseEventApplication(Application application) {
        super(application);
    }

    public final void publish(Object event) {
        eventBus.post(event);
    }

}
