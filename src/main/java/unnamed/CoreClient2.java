package unnamed;

/**
 * Client interface of the user profile events (the signed-in user's and others'), sent through
 * ServiceLocator.
 */
public interface CoreClient2 extends MarkerBase {
}
