package unnamed;

/**
 * Client interface of the room emoji events, sent through ServiceLocator.
 */
public interface FaceEvents extends MarkerBase {
}
