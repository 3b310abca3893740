package unnamed;

/** Posted on the EventBus when a CP pair's page was opened for an upgrade: the pair's CP id. */
public final class CpUpdateEvent {
    public final String cpId;

    public CpUpdateEvent(String cpId) {
        this.cpId = cpId;
    }
}
