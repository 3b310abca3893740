/*
 * Registers an activity-result launcher for a fragment and publishes it through a shared
 * AtomicReference. register gets a key from the fragment, passes it with the fragment and the two
 * stored callbacks to a creator obtained from launcherFactory.apply(null), and stores the result
 * so any holder of the same reference can launch it.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentLauncherRegistrar extends FragmentTask {
    public final Fragment fragment;
    public final LauncherFactory launcherFactory;
    public final AtomicReference launcherRef;
    public final ConfigSource resultCallback;
    public final ActivityResultCallback resultContract;

    public FragmentLauncherRegistrar(Fragment fragment, LauncherFactory launcherFactory, AtomicReference launcherRef, ConfigSource resultCallback, ActivityResultCallback resultContract) {
        this.fragment = fragment;
        this.launcherFactory = launcherFactory;
        this.launcherRef = launcherRef;
        this.resultCallback = resultCallback;
        this.resultContract = resultContract;
    }

    @Override
    public final void register() {
        Fragment fragment = this.fragment;
        // The fragment generates this key itself and it is used as the registration key for the
        // launcher.
        String tag = fragment.generateActivityResultKey();
        xvvmTK launcher = this.launcherFactory.apply(null).create(tag, fragment, this.resultCallback, this.resultContract);
        // set replaces any launcher stored earlier; readers of launcherRef see this one from now
        // on.
        this.launcherRef.set(launcher);
    }
}
