package unnamed;

/**
 * Holds one fragment reference as its source, fixed at construction.
 */
public final class DataSourceHolder {
    public final RoomActivityListFragment source;

    public DataSourceHolder(RoomActivityListFragment activityListFragment2) {
        this.source = activityListFragment2;
    }
}
