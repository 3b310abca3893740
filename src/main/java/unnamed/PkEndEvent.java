package unnamed;

/**
 * Posted on the EventBus when a room PK ends early; PkMainFragmentOlive refreshes on it.
 */
public final class PkEndEvent {
}
