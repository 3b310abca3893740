package unnamed;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

/**
 * The room page as RoomChatManager's listeners hold it: the manager hands its game messages to
 * the page through this reference.
 */
public final class RoomFragmentRef {
    public final RoomFragmentLemon fragment;

    public RoomFragmentRef(RoomFragmentLemon fragment) {
        this.fragment = fragment;
    }
}
