package backend;

/** Part of the backend stand-in: the games part's endpoints. */
final class GamesEndpoints {

    private GamesEndpoints() {
    }

    static void register(BackendServer backend) {
    }
}
