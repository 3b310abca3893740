/*
 * Declares per-fragment lifecycle hooks that a subclass can override one by one; each receives the
 * FragmentManager and the Fragment, and some also receive a Context, Bundle or View.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentLifecycleCallbacks {
    /**
     * Marked deprecated, so code calling it gets a deprecation warning; the default body does
     * nothing.
     */
    @Deprecated
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    }

    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    }

    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    }

    /**
     * Unlike every other hook, this one is abstract, so each concrete subclass must implement it
     * even if it only needs other callbacks.
     */
    public abstract void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState);

    public void onFragmentStarted(FragmentManager fm, Fragment f) {
    }

    public void onFragmentResumed(FragmentManager fm, Fragment f) {
    }

    public void onFragmentPaused(FragmentManager fm, Fragment f) {
    }

    public void onFragmentStopped(FragmentManager fm, Fragment f) {
    }

    /**
     * outState is the Bundle a subclass may write into; the default leaves it untouched.
     */
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
    }

    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
    }

    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
    }

    public void onFragmentDetached(FragmentManager fm, Fragment f) {
    }

    /**
     * The Pre hooks take the same parameters as onFragmentAttached and onFragmentCreated and are
     * likewise empty by default.
     */
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
    }

    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    }
}
