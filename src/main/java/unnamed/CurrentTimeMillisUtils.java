package unnamed;

/**
 * Checks on a related-rooms list state: RelatedListFragment sizes its loading view to the empty
 * view only while this holds.
 */
public final class CurrentTimeMillisUtils {
    private CurrentTimeMillisUtils() {
    }

    /** The list shows no rooms, so the empty, loading or retry view is what the page shows. */
    public static boolean conditionValues(RelatedRoomListState state) {
        return state.rooms == null || state.rooms.isEmpty();
    }
}
