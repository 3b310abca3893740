package unnamed;

/**
 * Client interface of the events named by the message that carries them, sent through
 * ServiceLocator.
 */
public interface DatabaseOpenedEvent extends MarkerBase {
}
