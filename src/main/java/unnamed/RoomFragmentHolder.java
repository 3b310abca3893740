/*
 * Holds one room fragment reference, set once at construction and read through its final field.
 */
package unnamed;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class RoomFragmentHolder {
    public final RoomFragmentLemon fragment;

    public RoomFragmentHolder(RoomFragmentLemon fragment) {
        this.fragment = fragment;
    }
}
