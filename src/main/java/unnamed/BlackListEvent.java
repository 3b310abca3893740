package unnamed;

/**
 * Posted on the EventBus when a room member is to be blacklisted: the dialog title, the target's
 * account and the comma-separated duration labels to offer.
 */
public final class BlackListEvent {
    public String timeOptions;
    public String title;
    public String targetId;
}
