package unnamed;

/**
 * The number of unread messages.
 */
public class MsgNumEvent {
    public int count;

    public MsgNumEvent() {
    }

    public MsgNumEvent(int count) {
        this.count = count;
    }
}
