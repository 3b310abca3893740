package unnamed;

/** Told that a broadcast it registered for arrived (BroadcastActionReceiver kind 5). */
public interface BroadcastHandler {
    void handleBroadcast();
}
