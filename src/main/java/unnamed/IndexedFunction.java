package unnamed;

import kotlin.Unit;
import java.util.List;

public final class IndexedFunction implements ItemFunction {

    public final int index;
    public final HomeRoomViewModel owner;

    public IndexedFunction(final HomeRoomViewModel owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Index 0 expects a HomeRoomListState and any other index expects a room list; a wrong type
     * fails the cast. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object o) {
        final Unit invoke = Unit.INSTANCE;

        switch (index) {
            case  0:
                final HomeRoomListState state = (HomeRoomListState) o;

                this.owner.initialState.setValue(state);
                return invoke;

            default:
                final List list = (List) o;

                this.owner.roomList.setValue(list);
                return invoke;
        }
    }
}
