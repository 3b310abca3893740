/*
 * Wraps a call to RoomBaseFragment.finishOnce as a no-argument function, so the captured flag,
 * optional inner callback, fragment, id and key can be handed around and run later.
 */
package unnamed

import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import kotlin.jvm.internal.Ref

/**
 * Runs [RoomBaseFragment.finishOnce] with the captured arguments.
 */
class BooleanGuardedAction(
    val flag: Ref.BooleanRef,
    val inner: (() -> Unit)?,
    val controller: RoomBaseFragment<*>,
    val id: Long?,
    val key: String,
    val caseId: Int,
) : () -> Unit {
    override fun invoke() {
        // Both branches make the same call with the same arguments, so caseId does not change what
        // runs.
        when (caseId) {
            0 -> RoomBaseFragment.finishOnce(flag, inner, controller, id, key)
            else -> RoomBaseFragment.finishOnce(flag, inner, controller, id, key)
        }
    }
}
