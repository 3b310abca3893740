package unnamed;

/**
 * Set on a RoomCountdownGameEntranceView by the room screen; told when the countdown starts and
 * when it stops.
 */
public interface CountdownVisibilityListener {
}
