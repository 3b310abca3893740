package unnamed;

/**
 * Set on a RoomCountdownGameEntranceView by the room screen; a click on the running entrance goes
 * to it.
 */
public interface CountdownGameClickListener {
}
