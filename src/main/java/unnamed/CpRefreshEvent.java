package unnamed;

/**
 * Posted on EventBus when a CP's info changed elsewhere; the CP list and the user card reload on
 * resume when they show that CP.
 */
public final class CpRefreshEvent {
    public final String cpId;

    public CpRefreshEvent(String cpId) {
        this.cpId = cpId;
    }
}
