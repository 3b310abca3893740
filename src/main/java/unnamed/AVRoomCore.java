package unnamed;

/**
 * Client interface of the voice room's audio events (joined, speakers, muted users, mixing
 * finished), sent through ServiceLocator.
 */
public interface AVRoomCore extends MarkerBase {
}
