package unnamed

import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import kotlin.jvm.internal.Ref

/**
 * onRoomIn of a room entry: keeps the room that the room-in answer names (the error path leaves
 * it), and marks the chat room for a new join when a recovery record exists for a room the chat
 * state no longer holds. A stale answer (another generation or room) is dropped.
 */
class RoomEnterAction(
    private val cachedData: RecoveryRequest?,
    private val recoveryManager: RoomStateRecoveryManager,
    private val host: RoomBaseFragment<*>,
    private val roomId: String,
    private val loadedRoom: Ref.ObjectRef<RoomInfo?>,
    private val reJoinPending: Ref.BooleanRef,
    private val currentRequest: RoomEntryRequest?,
    private val requestGeneration: Long?,
) : (RoomInBeanSeed) -> Unit {
    override fun invoke(seed: RoomInBeanSeed) {
        if (!RoomBaseFragment.isSameRoom(host, requestGeneration, roomId)) return
        val info = seed.room_info ?: currentRequest?.roomInfo ?: return
        loadedRoom.element = info
        reJoinPending.element = cachedData != null && !RoomBaseFragment.isSameAsJoinedRoom(info)
    }
}
