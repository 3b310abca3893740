package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Both callbacks default to no-ops, so an implementer overrides only the one it needs.
 */
public interface FragmentVisibilityListener extends FragmentManager.OnBackStackChangedListener {
    default void onFragmentShown(Fragment fragment, boolean isTopFragment) {
    }
    default void onFragmentHidden(Fragment fragment, boolean isTopFragment) {
    }

    /** androidx FragmentManager's back stack listener (the fragment registers itself while started). */
    @Override
    default void onBackStackChanged() {
    }
}
