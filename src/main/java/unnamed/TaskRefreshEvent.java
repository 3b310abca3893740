package unnamed;

/** Asks the task page to reload its lists on the main thread. */
public final class TaskRefreshEvent extends TaskPageState {
    public static final TaskRefreshEvent INSTANCE = new TaskRefreshEvent();
}
