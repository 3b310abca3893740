/*
 * Drives the loading state of one home room list page and checks, before each callback step, that
 * the load it belongs to is still current. dispatchAction snapshots the request and bumps
 * loadSequence. It passes that snapshot, the sequence and a shared finished flag to its callbacks,
 * and canRunCallback compares them against the live loader. Every state change goes through
 * updateState, which notifies stateListener.
 */
package unnamed

import com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage
import kotlin.jvm.internal.Ref

class HomeRoomStateLoader(
    val page: HomeRoomPage,
    val roomIdProvider: ValueProvider3,
    val contentProvider: IndexedCallback,
    val dataLoader: ViewModelCallback,
    val stateListener: IndexedFunction,
    val eventListener: IndexedFunction,
    extraProvider: ValueProvider3
) {
    @JvmField var state: HomeRoomListState = HomeRoomListState(0, 511, null, false)
    @JvmField var request: HomeRoomQuery = HomeRoomQuery(0, null, 0)
    /**
     * Raised by each dispatch, so a callback holding an older sequence belongs to a superseded
     * load.
     */
    @JvmField var loadSequence = 0L
    @JvmField var isClosed = false

    fun dispatchAction(action: Int) {
        val expectedRequest = request
        val requestSequence = ++loadSequence
        val finished = Ref.BooleanRef()
        val isStale = { !canRunCallback(finished, this, requestSequence, expectedRequest) }
        updateState(
            // Mask 401 keeps rooms, hasMore, hasLoaded and the version.
            HomeRoomListState.`copy$default`(state, null, action == 1, action > 1, null, null, 0L, 401),
            false
        )
        // Only action 1 asks contentProvider first, and runCatching swallows anything it throws so
        // the load still goes on.
        if (action == 1) {
            runCatching {
                contentProvider.invoke(
                    expectedRequest,
                    RoomBatchHandler(this, finished, this, requestSequence, expectedRequest)
                )
            }
        }
        // Rechecked after contentProvider runs: if the finished flag, sequence, request or session
        // changed meanwhile, dataLoader is not called.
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
            // A thrown loader error goes back through the same callback, as empty text when the
            // exception has no message.
            callback.sendText(e.message.orEmpty())
        }
    }

    /**
     * Example: uid 0, or a non-HOT page with a blank country code, returns false even when the ids
     * match.
     */
    fun hasValidRoom(): Boolean {
        if (isClosed) return false
        val room = request
        return room.uid > 0L &&
            roomIdProvider() == room.uid &&
            UserIdStore.instance.getCurrentUserId() == room.sessionId &&
            (page == HomeRoomPage.HOT || !room.countryCode.isNullOrBlank())
    }

    // Bumps the content version when the rooms differ, unless the update is silent.
    fun updateState(next: HomeRoomListState, silent: Boolean) {
        // Example: version 3, rooms change, not silent gives 4; silent keeps 3.
        val increment = if (!silent && state.rooms != next.rooms) 1 else 0
        state = HomeRoomListState.`copy$default`(next, null, false, false, null, null, state.roomContentVersion + increment, 255)
        // Listeners hear every update, silent ones included.
        stateListener(state)
    }

    companion object {
        /** A callback still counts only while unfinished, open, newest, and for the same query, account and session. */
        @JvmStatic
        fun canRunCallback(finished: Ref.BooleanRef, loader: HomeRoomStateLoader, sequence: Long, query: HomeRoomQuery): Boolean =
            !finished.element && !loader.isClosed && loader.loadSequence == sequence && loader.request == query &&
                loader.roomIdProvider() == query.uid && UserIdStore.instance.getCurrentUserId() == query.sessionId
    }
}
