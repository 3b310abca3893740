/*
 * Drives paged loading of a related-rooms list whose current RelatedRoomListState lives in state.
 * append and retryRefresh check isDataCollectionAllowed and the loading flags, then call startLoad
 * with a page number. startLoad bumps requestId, marks loading through setState, and hands the
 * session, page and a PublishGuard to payload. The guard can use isRequestCurrent to drop results
 * from superseded requests. Fields are typed Any and cast back at each use.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import android.content.Context
import kotlin.jvm.internal.Ref

// Shared by several unrelated callers; each constructor fills only the fields its caller uses.
class ImageLoadRequest {
    @JvmField
    val source: Any

    @JvmField
    var requestId: Long = 0L

    @JvmField
    var payload: Any? = null

    @JvmField
    var listener: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var config: Any? = null

    @JvmField
    var dataCollectionEnabled: Boolean = false

    constructor(
        source: ValueProvider3,
        payload: MultiArgInvoker,
        listener: RoomUpdateTask
    ) {
        this.source = source
        this.payload = payload
        this.listener = listener
        state = RelatedRoomListState(null, 0, false, 255)
        config = HomeRelatedSession()
    }

    /**
     * The field is assigned before the listener runs, so the listener reading getState() sees the
     * new value.
     */
    fun setState(value: RelatedRoomListState?) {
        var state = value
        this.state = state
        (listener as RoomUpdateTask).invoke(state)
    }

    /** The related-rooms state (the first constructor's). */
    fun getState(): RelatedRoomListState = state as RelatedRoomListState

    /** Loads the page after the last one while more are listed and no load runs. */
    fun append() {
        val current = getState()
        // page > 0 means a page has already loaded; with page 2, hasMore true and no load running,
        // this starts page 3.
        if (isDataCollectionAllowed() && current.page > 0 && current.hasMore && !current.isLoading && !current.isLoadingMore) {
            startLoad(current.page + 1)
        }
    }

    /** Loads the first page again, unless one is loading. */
    fun retryRefresh() {
        // Only isLoading is checked, so a refresh can start during a load-more; the requestId bump
        // in startLoad then marks the older load as stale.
        if (isDataCollectionAllowed() && !getState().isLoading) {
            startLoad(1)
        }
    }

    fun startLoad(ownerKey: Int) {
        val queueKey = config as HomeRelatedSession
        // Each load gets a fresh id, so responses carrying an older id fail isRequestCurrent.
        `requestId`++
        val progress: Long = requestId
        val relayed = Ref.BooleanRef()
        // The two booleans passed are ownerKey == 1 and ownerKey > 1, so page 1 and later pages
        // set different loading flags.
        setState(
            RelatedRoomListState.copy(
                state as RelatedRoomListState?,
                null,
                ownerKey == 1,
                ownerKey > 1,
                null,
                null,
                51
            )
        )
        val scheduleOnce = PublishGuard(
            relayed,
            this,
            ownerKey,
            queueKey,
            progress
        )
        // A synchronous throw is routed through the same guard as an async result, publishing the
        // message or an empty string when it is null.
        try {
            (payload as MultiArgInvoker).invoke(queueKey, ownerKey, scheduleOnce)
        } catch (exception: Exception) {
            scheduleOnce.publishOnce(exception.message ?: "")
        }
    }

    fun isDataCollectionAllowed(): Boolean {
        // Requires dataCollectionEnabled to be false, a positive session uid, and source currently
        // returning a session equal to config.
        return !dataCollectionEnabled &&
            (config as HomeRelatedSession).uid > 0L &&
            ObjectsUtil.areEqual((source as ValueProvider3).invoke(), config as HomeRelatedSession?)
    }

    companion object {
        @JvmStatic
        fun isRequestCurrent(
            scheduleOnce: Ref.BooleanRef,
            request: ImageLoadRequest,
            config: HomeRelatedSession?,
            requestId: Long
        ): Boolean {
            // True only while the guard has not fired, loading is still allowed, the session
            // matches, and no newer load has begun. For example, captured id 4 against a current
            // id of 5 gives false.
            return !scheduleOnce.element &&
                request.isDataCollectionAllowed() &&
                ObjectsUtil.areEqual(request.config as HomeRelatedSession?, config) &&
                request.requestId == requestId
        }
    }
}
