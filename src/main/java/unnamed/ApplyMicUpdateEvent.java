package unnamed;

/**
 * The number of mic applications waiting changed.
 */
public class ApplyMicUpdateEvent {
    public int count;

    public ApplyMicUpdateEvent() {
    }

    public ApplyMicUpdateEvent(int count) {
        this.count = count;
    }
}
