package unnamed;

/**
 * Client interface of the room member events (such as a member losing the manager role), sent
 * through ServiceLocator.
 */
public interface ClientCore extends MarkerBase {
}
