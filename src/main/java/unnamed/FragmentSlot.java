/*
 * Pairs a fragment with an integer index; both are fixed at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSlot {
    public final int index;
    public final Fragment fragment;

    public FragmentSlot(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    private final void reset() {
    }

    private final void recycle() {
    }
}
