package unnamed;

/**
 * The clients told of blacklist changes (BlacklistManager, through ServiceLocator.notifyClients).
 */
public interface BlackListCoreClient {
    void addBlackListSuccessCherry();

    void removeBlackListSuccessCherry();
}
