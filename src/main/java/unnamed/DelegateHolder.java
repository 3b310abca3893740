/*
 * Wraps one RoomBgFragment in a final field set at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final RoomBgFragment delegate;

    public DelegateHolder(RoomBgFragment roomBgFragment) {
        this.delegate = roomBgFragment;
    }
}
