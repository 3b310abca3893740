package unnamed

import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed

/**
 * The callbacks of one room entry (RoomEntryLoader): onStart once the in and detail requests are
 * in flight, onRoomIn and then onRoomInfo with the room-in answer, onDetail with it and the room
 * detail, callback with an error code and message.
 */
class RoomCallbacks(
    private val detailAction: BinaryCallback,
    private val roomInAction: RoomEnterAction,
    private val errorAction: RoomInfoErrorAction,
    private val startAction: ValueProvider3,
    private val roomInfoAction: RoomBaseFragmentKiwiRequestRoomInfoKiwi6?,
) {
    val onStart: () -> Unit = { startAction.invoke() }

    val onRoomIn: (RoomInBeanSeed) -> Unit = { seed -> roomInAction.invoke(seed) }

    val onRoomInfo: (RoomInBeanSeed) -> Unit = { seed -> roomInfoAction?.invoke(seed) }

    val onDetail: (RoomInBeanSeed, Any?) -> Unit = { seed, detail -> detailAction.invoke(seed, detail) }

    val callback: (Int, String) -> Unit = { code, message -> errorAction.invoke(code, message) }
}
