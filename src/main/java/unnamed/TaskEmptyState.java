package unnamed;

/** The task page's day-sign state could not be loaded: the sign header takes no taps. */
public final class TaskEmptyState extends TaskPageState {
    public static final TaskEmptyState INSTANCE = new TaskEmptyState();
}
