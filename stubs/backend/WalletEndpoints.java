package backend;

/** Part of the backend stand-in: the wallet part's endpoints. */
final class WalletEndpoints {

    private WalletEndpoints() {
    }

    static void register(BackendServer backend) {
    }
}
