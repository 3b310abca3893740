package backend;

/** Part of the backend stand-in: the messages part's endpoints. */
final class MessagesEndpoints {

    private MessagesEndpoints() {
    }

    static void register(BackendServer backend) {
    }
}
