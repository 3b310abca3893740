package unnamed;

/**
 * Posted on the main thread when GiftManager has reloaded the backpack gifts (SessionEventDispatcher
 * kind 9), so a screen showing them can refresh.
 */
public final class BusSubscriber {
}
