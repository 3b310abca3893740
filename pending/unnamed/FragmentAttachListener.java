/*
 * Forwards each fragment-attach notification to the held fragment's onAttachFragment, passing on
 * the attached fragment and ignoring the FragmentManager argument.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachListener implements FragmentAttachListener2 {
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment) {
        this.fragment.onAttachFragment(fragment);
    }
}
