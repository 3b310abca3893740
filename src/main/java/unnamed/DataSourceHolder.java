package unnamed;

/**
 * Holds one fragment reference as its source, fixed at construction.
 */
public final class DataSourceHolder {
    public final ActivityListFragment2 source;

    public DataSourceHolder(ActivityListFragment2 activityListFragment2) {
        this.source = activityListFragment2;
    }
}
