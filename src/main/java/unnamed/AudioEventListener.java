package unnamed;

/**
 * Client interface of the room music events (mixing position and duration, play, pause, stop, the
 * local and player lists), sent through ServiceLocator.
 */
public interface AudioEventListener extends MarkerBase {
}
