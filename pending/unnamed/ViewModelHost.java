/*
 * Declares a host's contract: store and look up HostedViewModel instances by key, start activities
 * for results, and expose its Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ViewModelHost {

    void registerViewModel(String key, HostedViewModel viewModel);

    HostedViewModel obtainViewModel(Class clazz, String key);

    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
