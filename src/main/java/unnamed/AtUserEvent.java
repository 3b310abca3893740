package unnamed;

/**
 * Starts a chat message that mentions name.
 */
public class AtUserEvent {
    public String name;

    public AtUserEvent() {
    }

    public AtUserEvent(String name) {
        this.name = name;
    }
}
