package unnamed;

/**
 * Client interface of the wallet bills, red packets and withdrawals events, sent through
 * ServiceLocator.
 */
public interface BillsCoreClient extends MarkerBase {
}
