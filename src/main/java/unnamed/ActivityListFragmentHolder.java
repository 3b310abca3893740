/*
 * Holds one ActivityListFragment reference, set once at construction.
 */
package unnamed;

public final class ActivityListFragmentHolder {

    
    public final ActivityListFragment value;

    public ActivityListFragmentHolder(final ActivityListFragment value) {
        this.value = value;
    }
}
