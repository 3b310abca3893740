package unnamed;

/** Posted on the EventBus to close the room info panel (RoomInfoDialogFragment). */
public final class RoomInfoDialogEvent {
}
