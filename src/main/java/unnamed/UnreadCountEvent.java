package unnamed;

/** Posted on the EventBus when the conversation list's unread count changes; carries the new count. */
public final class UnreadCountEvent {
    public int count;
}
