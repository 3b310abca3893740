/*
 * Mutable holder for two ViewGroups, an index, a stage and two flags, with no behaviour.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState {
    public ViewGroup container;
    public boolean enabled;
    public int index;
    public ViewGroup parent;
    public int stage;
    public boolean visible;
}
