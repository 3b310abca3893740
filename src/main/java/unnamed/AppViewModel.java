/*
 * View model scoped to the application, which only passes the Application to AndroidViewModel.
 */
package unnamed;

import android.app.Application;

public class AppViewModel extends androidx.lifecycle.AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
