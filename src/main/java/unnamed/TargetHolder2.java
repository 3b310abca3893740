package unnamed;

/**
 * Holds one target, set at construction and never reassigned.
 */
public final class TargetHolder2 {
    public final CountryRoomListFragment target;

    public TargetHolder2(CountryRoomListFragment target2) {
        target = target2;
    }
}
