/*
 * Fragment that forwards its own lifecycle events to the ImmersionBarTask placed in callbacks.
 * Resume calls onEmui3Resume, activity creation calls checkNavigationBar, a configuration change
 * calls onResume, and view destruction calls onDestroy and then detaches the task. Until callbacks
 * is set, every event is ignored.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CallbackFragment extends Fragment {
    public ImmersionBarTask callbacks;

    @Override
    public void onResume() {
        super.onResume();
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ImmersionBarTask immersionBar = callbacks;
        if (immersionBar != null) {
            immersionBar.onEmui3Resume();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final ImmersionBarTask immersionBar = callbacks;
        if (immersionBar != null) {
            getResources().getConfiguration();
            immersionBar.checkNavigationBar();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final ImmersionBarTask immersionBar = callbacks;
        if (immersionBar != null) {
            immersionBar.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final ImmersionBarTask immersionBar = callbacks;
        if (immersionBar != null) {
            immersionBar.onDestroy();
            // Clearing the field after onDestroy makes later lifecycle events do nothing and drops
            // the fragment's reference to the task.
            callbacks = null;
        }
    }
}
