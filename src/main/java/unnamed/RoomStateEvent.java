package unnamed;

/**
 * The room page became active (true) or went to the background (false).
 */
public class RoomStateEvent {
    public boolean active;

    public RoomStateEvent() {
    }

    public RoomStateEvent(boolean active) {
        this.active = active;
    }
}
