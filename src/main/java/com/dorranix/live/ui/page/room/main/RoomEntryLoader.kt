/*
 * Runs room entry by starting the in and detail requests concurrently. It checks that the in reply
 * belongs to this room, then posts its mic, top-user and gift-rank data to fig. Callbacks are
 * invoked in a fixed order. When a pending repository exists, it receives the seed first and
 * supplies the callbacks used afterwards.
 */
package com.dorranix.live.ui.page.room.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * 房间进房主流程：in 与 detail 并发请求 → [unnamed.ScopedRepository] dispatcher → callbacks 回调。
 *
 * @sideEffects 写 [callbacks].element 与 [fig].pendingEntry
 * @throwGuarantees 抛 [RoomMainViewModelFig.RoomEntryException]（room_info 校验失败）
 */
internal class RoomEntryLoader(
    private val pending: unnamed.ScopedRepository?,
    private val fig: RoomMainViewModelFig,
    private val callbacks: kotlin.jvm.internal.Ref.ObjectRef<unnamed.RoomCallbacks?>,
    private val entry: unnamed.RoomEntryRequest?,
    private val roomId: String,
    private val roomUid: String,
    private val isFirstEnterRoom: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // UNDISPATCHED runs each request until its first suspension right away, so both start
        // before the report or onStart below.
        val inDeferred = scope.async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            RoomInRequest(fig, roomUid, roomId, isFirstEnterRoom, entry, pending).invoke()
        }

        val detailDeferred = scope.async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            RoomDetailRequest(fig, roomUid, roomId).invoke()
        }

        if (pending != null) {
            RoomMainViewModelFig.reportEnter(pending.config)
        } else {
            callbacks.element?.onStart?.invoke()
        }

        scope.ensureActive()
        val seed = inDeferred.await()

        scope.ensureActive()
        if (entry != null) {
            android.os.SystemClock.elapsedRealtime()
        }

        val validatedRoomInfo = seed.room_info
        // Entry fails unless room_info exists, its roomId equals roomId as a string, and micType
        // is positive.
        val roomInList = (validatedRoomInfo != null) &&
            (validatedRoomInfo.roomId.toString() == roomId) && (validatedRoomInfo.micType > 0)
        if (roomInList.not()) {
            throw RoomMainViewModelFig.RoomEntryException(-1, "")
        }
        fig.micInfo.postValue(seed.queue_list)
        fig.onlineUsers.postValue(seed.weekRankTop1)
        fig.rankState.postValue(seed.sendGiftRanks)

        // Awaits the pending callbacks, installs them in the shared ref and clears
        // fig.pendingEntry before calling onStart; the non-pending path already called onStart
        // above.
        if (pending != null) {
            pending.dispatcher(seed)
            scope.ensureActive()
            val newCallbacks = pending.scope.await()
            scope.ensureActive()
            callbacks.element = newCallbacks
            fig.pendingEntry = null
            newCallbacks.onStart.invoke()
        }

        val liveCallbacks = checkNotNull(callbacks.element)
        liveCallbacks.onRoomIn.invoke(seed)
        scope.ensureActive()
        liveCallbacks.onRoomInfo.invoke(seed)
        scope.ensureActive()
        // Detail is awaited last, so a slow detail reply delays only onDetail, not onRoomIn or
        // onRoomInfo.
        val detailResp = detailDeferred.await()
        liveCallbacks.onDetail.invoke(seed, detailResp)
    }
}
