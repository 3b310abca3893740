package unnamed;

/**
 * Client interface of the order events, sent through ServiceLocator.
 */
public interface OrderCoreClient extends MarkerBase {
}
