package unnamed;

/**
 * Posted when GiftManager has reloaded the gift purse (SessionEventDispatcher kind 10), so a screen
 * showing it can refresh.
 */
public final class BusListener {
}
