package unnamed;

/**
 * The store's new-item counters changed: the store tabs and the Me page refresh their red dots.
 */
public final class StoreRedDotEvent {
}
