/*
 * Holds a reference to one RoomBgFragmentWish, set once in the constructor.
 */
package unnamed;

import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgFragmentWish;

import org.jetbrains.annotations.NotNull;

public final class RoomBgWishHolder {
    @NotNull
    public final RoomBgFragmentWish fragment;

    public RoomBgWishHolder(@NotNull RoomBgFragmentWish fragment) {
        super();
        this.fragment = fragment;
    }
}
