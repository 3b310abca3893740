/*
 * Records one fragment with its container id, four animation ids, a hidden flag, and current and
 * target lifecycle states.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentState {
    public int containerId;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Fragment fragment;
    public boolean hidden;
    public Lifecycle.State currentState;
    public Lifecycle.State targetState;

    /**
     * Visible entry; both states start at RESUMED.
     */
    public FragmentState(int value, Fragment fragment) {
        this.currentState = Lifecycle.State.RESUMED;
        this.targetState = Lifecycle.State.RESUMED;
        this.containerId = value;
        this.fragment = fragment;
        this.hidden = false;
    }

    /**
     * Same as the other two-argument constructor, but marks the fragment hidden.
     */
    public FragmentState(Fragment fragment, int value, int state) {
        this.currentState = Lifecycle.State.RESUMED;
        this.targetState = Lifecycle.State.RESUMED;
        this.containerId = value;
        this.fragment = fragment;
        this.hidden = true;
    }

    /**
     * Leaves the fragment and both states null, the ints zero and hidden false.
     */
    public FragmentState() {
    }
}
