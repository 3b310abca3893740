package unnamed;

/**
 * Asks the room to open one of its games (index: a GameIndex index), posted on the event bus
 * when a game card in a chat is tapped.
 */
public final class OpenGameEvent {
    public final int index;

    public OpenGameEvent(int index) {
        this.index = index;
    }
}
