/*
 * Records a room error's position and text into shared refs and flags completion, ignoring both
 * once roomId is no longer This's active request.
 */
package unnamed

import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import kotlin.jvm.internal.Ref

class RoomValueCallback(val This: RoomBaseFragment<*>, val roomId: String, val changed: Ref.BooleanRef, val index: Ref.IntRef, val value: Ref.ObjectRef<String>):RoomErrorHandler() {
 override fun reportError(posint: Int, vt: String) {
        if (!This.isActiveRequest(roomId)) return
        // Each change clears the flag; only onFinish sets it again.
        changed.element = false
        index.element = posint
        value.element = vt
    }

 override fun onFinish() {
        if (!This.isActiveRequest(roomId)) return
        changed.element = true
    }
}
