/*
 * Abstract module that hands its Application straight to ApplicationComponent's constructor.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationBaseModule extends ApplicationComponent {
    public ApplicationBaseModule(Application application) {
        super(application);
    }
}
