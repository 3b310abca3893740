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
        // Marks the request done so any later callback for it is ignored.
        finished.element = true
        emitter.updateState(
            emitter.state.copy(
                rooms = null, isLoading = false, isLoadingMore = false,
                error = s, failedPage = mode, roomContentVersion = 0L
            ), false
        )
    }
     fun deliverResult(batch: HomeRoomBatch, provider: ValueProvider3) {
        if (!HomeRoomStateLoader.canRunCallback(finished, emitter, token, guard)) return
        // Only a first-page load runs provider, and any exception it throws is swallowed. The
        // check is repeated because provider may have ended this request.
        if (mode == 1) runCatching { provider() }
        if (!HomeRoomStateLoader.canRunCallback(finished, emitter, token, guard)) return
        finished.element = true
        val nextRooms = batch.rooms.map { ItemCopier.copy(it) }
        // An empty batch stops paging even if the batch claims there is more.
        val hasMore = batch.hasMore && nextRooms.isNotEmpty()
        emitter.updateState(
            HomeRoomListState(
                page = mode, pageSize = 364,
                rooms = if (mode == 1) nextRooms else emitter.state.rooms + nextRooms,
                hasMore = hasMore
            ),
            false
        )
        batch.banners?.let { emitter.eventListener(it.toList()) }
    }
}
