/*
 * Defines an Android view model that adds nothing to the application-holding base class.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

public class AppViewModel3 extends AndroidViewModel {

    public AppViewModel3(Application application) {
        super(application);
    }

}
