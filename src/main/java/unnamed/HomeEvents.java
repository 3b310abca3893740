package unnamed;

/**
 * Client interface of the home page events, sent through ServiceLocator.
 */
public interface HomeEvents extends MarkerBase {
}
