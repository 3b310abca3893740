package unnamed;

/** The unread message count, re-posted by the main screen after it shows it on its tab. */
public final class MsgNumChangedEvent {
    public int msgNum;
}
