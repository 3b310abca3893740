package backend;

/** Part of the backend stand-in: the widgets part's endpoints. */
final class WidgetsEndpoints {

    private WidgetsEndpoints() {
    }

    static void register(BackendServer backend) {
    }
}
