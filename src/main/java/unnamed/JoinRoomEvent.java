package unnamed;

/** Posted sticky when a room is to be joined from outside the main screen. */
public final class JoinRoomEvent {
}
