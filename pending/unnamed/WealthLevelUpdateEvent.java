package unnamed;

/** Posted on the EventBus when the signed-in user's wealth level changed while a room is open. */
public final class WealthLevelUpdateEvent {
}
