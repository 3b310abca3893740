/*
 * Holds one room entry's request state so that a plain (code, message) callback can reach the
 * shared static handler.
 */
package unnamed

import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import kotlin.jvm.internal.Ref

/** The error callback of a room entry: hands the code and message to RoomBaseFragment.handleRoomInfoError. */
class RoomInfoErrorAction(
    private val host: RoomBaseFragment<*>,
    private val loadedRoom: Ref.ObjectRef<RoomInfo?>,
    private val callback: RoomErrorHandler?,
    private val requestGeneration: Long?,
    private val roomId: String,
    private val finished: Ref.BooleanRef,
    private val onComplete: (() -> Unit)?,
) : (Int, String) -> Unit {
    /**
     * Passes every captured value through unchanged. loadedRoom and finished are Ref holders, so
     * the handler can read and update values the caller also sees.
     */
    override fun invoke(code: Int, message: String) {
        RoomBaseFragment.handleRoomInfoError(
            host, loadedRoom, callback, requestGeneration, roomId, finished, onComplete, code, message
        )
    }
}
