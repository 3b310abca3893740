/*
 * Builds on RequestManagerBase for an Application, adding nothing of its own.
 */
package unnamed;

import android.app.Application;

public class AppRequestManager extends RequestManagerBase {

    public AppRequestManager(Application application) {
        super(application);
    }

}
