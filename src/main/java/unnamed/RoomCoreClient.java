package unnamed;

/**
 * Client interface of the room events (room info, mic, decorations), sent through ServiceLocator.
 */
public interface RoomCoreClient extends MarkerBase {
}
