/*
 * Holds one final reference to a RoomBgCustomFragmentView, set in the constructor, with no
 * behaviour of its own.
 */
package unnamed;

import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;

public final class RoomBgViewHolder {
    public final RoomBgCustomFragmentView roomBgView;

    public RoomBgViewHolder(RoomBgCustomFragmentView roomBgCustomFragmentView) {
        this.roomBgView = roomBgCustomFragmentView;
    }
}
