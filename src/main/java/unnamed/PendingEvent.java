package unnamed;

/**
 * An SDK event waiting to be sent (EventLogSender keeps the list in qn_pending_events.json): its id,
 * its JSON payload and how many sends of it have failed.
 */
public final class PendingEvent {
    public final String id;
    public final String json;
    public int failCount;

    public PendingEvent(String id, String json, int failCount) {
        this.id = id;
        this.json = json;
        this.failCount = failCount;
    }
}
