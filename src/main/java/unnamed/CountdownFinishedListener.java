package unnamed;

/**
 * Accepted by a RoomCountdownGameEntranceView for the end of its countdown.
 */
public interface CountdownFinishedListener {
}
