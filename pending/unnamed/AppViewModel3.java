package unnamed;

import android.app.Application;

/**
 * Adds nothing beyond the BaseViewModel2 constructor that takes the Application.
 */
public class AppViewModel3 extends BaseViewModel2 {

    public AppViewModel3(Application application) {
        super(application);
    }

}
