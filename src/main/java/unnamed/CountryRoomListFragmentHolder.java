/*
 * Holds a single fixed reference to a CountryRoomListFragment.
 */
package unnamed;

public final class CountryRoomListFragmentHolder {
    public final CountryRoomListFragment target;

    public CountryRoomListFragmentHolder(CountryRoomListFragment target2) {
        target = target2;
    }
}
