package unnamed;

/**
 * A dialog whose list follows its adapter: DataObserver kind 2 has it show the adapter's data again
 * whenever that data changes or is invalidated.
 */
public abstract class DialogRefresher {
    /** Shows the adapter's current data. */
    public abstract void refresh();

    public static void refresh(DialogRefresher refresher) {
        refresher.refresh();
    }
}
