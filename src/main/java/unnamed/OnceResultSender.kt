/*
 * Delivers one home-room load result to a HomeRoomStateLoader. Each entry first passes
 * canRunCallback with the shared finished flag, token and guard, then sets finished to true.
 * sendText stores a message in the state, while deliverResult replaces rooms when mode is 1,
 * appends them otherwise, and forwards any banners.
 */
package unnamed

import kotlin.jvm.internal.Ref

class OnceResultSender(
    val mode: Int,
    val finished: Ref.BooleanRef,
    val emitter: HomeRoomStateLoader,
    val token: Long,
    val guard: HomeRoomQuery
){

     fun sendText(s: String) {
        if (!HomeRoomStateLoader.canRunCallback(finished, emitter, token, guard)) return
        finished.element = true
        emitter.updateState(
            // Mask 401 keeps rooms, hasMore, hasLoaded and the version.
            HomeRoomListState.`copy$default`(emitter.state, null, false, false, s, mode, 0L, 401), false
        )
    }
     fun deliverResult(batch: HomeRoomBatch, provider: ValueProvider3) {
        if (!HomeRoomStateLoader.canRunCallback(finished, emitter, token, guard)) return
        if (mode == 1) runCatching { provider() }
        // Rechecked because state may change while provider() runs; any exception from provider is
        // discarded.
        if (!HomeRoomStateLoader.canRunCallback(finished, emitter, token, guard)) return
        finished.element = true
        val nextRooms = batch.rooms.map { ItemCopier.copy(it) }
        val hasMore = batch.hasMore && nextRooms.isNotEmpty()
        emitter.updateState(
            HomeRoomListState(
                mode, 364,
                ArrayList(if (mode == 1) nextRooms else emitter.state.rooms + nextRooms),
                hasMore
            ),
            false
        )
        batch.banners?.let { emitter.eventListener(it.toList()) }
    }
}
