package unnamed;

/**
 * Posted when a store page (StoreFragment) becomes visible: storeType is its StoreTypeSeed ordinal,
 * and the matching child list reloads.
 */
public final class ChildUpdateEvent {
    public final int storeType;

    public ChildUpdateEvent(int storeType) {
        this.storeType = storeType;
    }
}
