/*
 * View model on BaseViewModel2 that adds a public keyword string.
 */
package unnamed;

import android.app.Application;

public class AppViewModel2 extends BaseViewModel2 {

    public String keyword;

    public AppViewModel2(Application application) {
        super(application);
    }
}
