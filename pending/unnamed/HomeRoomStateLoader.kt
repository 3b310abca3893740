package unnamed

import com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage
import kotlin.jvm.internal.Ref

class HomeRoomStateLoader(
    val page: HomeRoomPage,
    val roomIdProvider: () -> Long,
    val contentProvider: RoomFetcher,
    val dataLoader: RoomDataLoader,
    val stateListener: IndexedFunction,
    val eventListener: IndexedFunction,
    extraProvider: () -> Long
) {
    var state: HomeRoomListState = HomeRoomListState()
    var request: HomeRoomQuery = HomeRoomQuery(0, 0)
    var loadSequence = 0L
    var isClosed = false

    fun dispatchAction(action: Int) {
        val expectedRequest = request
        val requestSequence = ++loadSequence
        val finished = Ref.BooleanRef()
        // Stale once finished, closed, superseded by a newer dispatch, or the request, room or
        // user no longer match the ones captured here.
        val isStale = {
            finished.element || isClosed || loadSequence != requestSequence || request != expectedRequest ||
                roomIdProvider() != expectedRequest.channelId ||
                UserIdStore.instance.getCurrentUserId() != expectedRequest.ownerId
        }
        // Action 1 is a first load and sets isLoading; any action above 1 is a load-more.
        updateState(
            state.copy(
                isLoading = action == 1,
                isLoadingMore = action > 1,
                error = null,
                failedPage = null
            ),
            false
        )
        if (action == 1) {
            // Room content is fetched only on a first load; its failures are swallowed so the list
            // load still runs.
            runCatching {
                contentProvider.invoke(
                    expectedRequest,
                    RoomLoadCallback(this, finished, this, requestSequence, expectedRequest)
                )
            }
        }
        // The content callback may already have finished or superseded this request, so the data
        // load is skipped.
        if (isStale()) return
        val callback = OnceResultSender(action, finished, this, requestSequence, expectedRequest)
        try {
            dataLoader.invoke(
                expectedRequest,
                action,
                requestSequence,
                callback
            )
        } catch (e: Exception) {
            // Thrown errors go through the same callback as results, with empty text when there is
            // no message.
            callback.sendText(e.message.orEmpty())
        }
    }

    fun hasValidRoom(): Boolean {
        if (isClosed) return false
        val room = request
        return room.channelId > 0L &&
            roomIdProvider() == room.channelId &&
            UserIdStore.instance.getCurrentUserId() == room.ownerId &&
            (page == HomeRoomPage.HOT || !room.countryCode.isNullOrBlank())
    }

    // Bumps the change counter when the type differs, unless the update is silent.
    fun updateState(next: HomeRoomListState, silent: Boolean) {
        // Example: count 3, type changes, not silent gives 4; silent keeps 3.
        val increment = if (!silent && state.type != next.type) 1 else 0
        state = next.copy(typeChangeCount = state.typeChangeCount + increment)
        stateListener(state)
    }
}
