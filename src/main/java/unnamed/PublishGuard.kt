/*
 * Publishes s into target's RelatedRoomListState, together with type, only if
 * ImageLoadRequest.isRequestCurrent accepts flag, target, scheduler and timestamp, and then sets
 * flag.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef

class PublishGuard(
    val flag: BooleanRef,
    val target: ImageLoadRequest,
    val type: Int,
    val scheduler: HomeRelatedSession,
    val timestamp: Long,
) {
    fun publishOnce(s: String) {
        if (!ImageLoadRequest.isRequestCurrent(flag, target, scheduler, timestamp)) return
        flag.element = true
        target.setState(RelatedRoomListState.copy(target.state as RelatedRoomListState, null, false, false, s, type, 19))
    }
}
