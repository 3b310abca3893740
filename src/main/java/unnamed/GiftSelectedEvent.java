package unnamed;

/**
 * Opens the gift panel at position.
 */
public class GiftSelectedEvent {
    public int position;

    public GiftSelectedEvent() {
    }

    public GiftSelectedEvent(int position) {
        this.position = position;
    }
}
