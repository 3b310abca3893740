package backend;

/** Part of the backend stand-in: the me part's endpoints. */
final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(BackendServer backend) {
    }
}
