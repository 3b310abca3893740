package unnamed;

/**
 * A small per-kind holder: kind 13 is the member page's request holder (RoomViewModel3.pendingQueue, built with the
 * view model), kind 15 the release form's duration picker cells (ReleaseActivityBinding2). Callers use only the
 * constructor and the kind.
 */
public final class ExecutorHolder {
    public final int kind;

    public ExecutorHolder(int kind) {
        this.kind = kind;
    }
}
