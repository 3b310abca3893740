package unnamed;

/**
 * The withdrawal core (WithdrawApi) as the registry binds it; its requests report to their clients
 * through ServiceLocator's events.
 */
public interface SystemServiceHelper {
}
