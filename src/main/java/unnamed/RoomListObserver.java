package unnamed;

import kotlin.jvm.functions.Function1;

import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;

import kotlin.Unit;

/**
 * A home room page's observers of its CountryViewModel. Kind 0 takes the user's selection and makes
 * it the page's room query. Kind 1 takes the hot-tab flag: once it is set while this page is the
 * one shown, the page's first load runs, as on resume (refresh does nothing once loaded).
 */
public final class RoomListObserver implements Function1 {
    public final HomeRoomListFragment fragment;
    public final int kind;

    public RoomListObserver(HomeRoomListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            fragment.setRoomQuery((HomeUserSelection) value);
        } else if (Boolean.TRUE.equals(value) && fragment.isCurrentPage()) {
            fragment.getParentViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
