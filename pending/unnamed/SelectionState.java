/*
 * Holds two initially empty hash sets and the owning Component given at construction.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionState {

    public final HashSet selectedIds = new HashSet();

    public final HashSet pendingIds = new HashSet();

    public final Component owner;

    public SelectionState(Component owner) {
        this.owner = owner;
    }
}
