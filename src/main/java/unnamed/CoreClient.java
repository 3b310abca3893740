package unnamed;

/**
 * Client interface of the wallet, exchange and withdrawal account events, sent through
 * ServiceLocator.
 */
public interface CoreClient extends MarkerBase {
}
