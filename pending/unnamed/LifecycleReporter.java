/*
 * Attaches lifecycle reporting to a plain Activity and forwards lifecycle events to it.
 * injectIfNeededIn registers activity callbacks on newer platforms and adds a tagged report
 * fragment once per activity. dispatch pushes an event into the activity's own lifecycle, but only
 * when the activity owns a lifecycle of the expected type.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleReporter {
    public static void injectIfNeededIn(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29+ activity callbacks are registered directly, in addition to the report fragment.
            LifecycleFragment.ActivityCallbacks.Companion.getClass();
            LifecycleInjector.registerIn(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from stacking a second report fragment;
        // executePendingTransactions makes the add take effect before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static void dispatch(Activity activity, Lifecycle.Event event) {
        Lifecycle lifecycle;
        if (activity instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) activity).getLifecycle();
        } else {
            lifecycle = null;
        }
        // Activities that aren't a LifecycleOwner, or whose lifecycle is another type, get no
        // event and raise no error.
        if (lifecycle instanceof androidx.lifecycle.QmvHKK) {
            ((androidx.lifecycle.QmvHKK) lifecycle).HgvQg(event);
        }
    }
}
