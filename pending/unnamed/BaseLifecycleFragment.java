/*
 * Forwards lifecycle callbacks of a platform Fragment to an optional ImmersionBarTask kept in
 * presenter. Each callback runs the superclass first and then calls one method on the task, but
 * only while presenter is set. Once the view is destroyed the task is released, so later callbacks
 * do nothing until a new presenter is assigned.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

public final class BaseLifecycleFragment
    extends Fragment {
    public ImmersionBarTask presenter;

    public BaseLifecycleFragment() {
    }

    public BaseLifecycleFragment(int i) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBarTask visibleHintDelegate = this.presenter;
        if (visibleHintDelegate != null) {
            this.getResources().getConfiguration();
            visibleHintDelegate.checkNavigationBar();
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A configuration change, such as rotation, reaches the task as its onResume call.
        ImmersionBarTask visibleHintDelegate = this.presenter;
        if (visibleHintDelegate != null) {
            visibleHintDelegate.onResume();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        ImmersionBarTask visibleHintDelegate = this.presenter;
        if (visibleHintDelegate != null) {
            visibleHintDelegate.onDestroy();
            // The reference is dropped after onDestroy, so a destroyed task is never called again
            // by this fragment.
            this.presenter = null;
        }
    }

    public void onResume() {
        super.onResume();
        ImmersionBarTask visibleHintDelegate = this.presenter;
        if (visibleHintDelegate != null) {
            visibleHintDelegate.onEmui3Resume();
        }
    }
}
