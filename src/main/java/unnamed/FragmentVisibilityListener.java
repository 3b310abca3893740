package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Both callbacks default to no-ops, so an implementer overrides only the one it needs.
 */
public interface FragmentVisibilityListener {
    default void onFragmentShown(Fragment fragment, boolean isTopFragment) {
    }
    default void onFragmentHidden(Fragment fragment, boolean isTopFragment) {
    }
}
