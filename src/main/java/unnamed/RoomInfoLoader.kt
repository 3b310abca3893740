/*
 * Turns the pair of results from a room-entry request into room state on the fragment. Responses
 * for a room the fragment has left are dropped, and missing data or any thrown exception goes to
 * RoomBaseFragment.handleRoomInfoError. The data is applied through a RoomInfoApplier, either
 * directly or through the recovery manager when a recovery request is pending. If recovery does
 * not resume, the room RoomChatState already holds is shown instead. Otherwise the room is pushed
 * into the view model's LiveData, audio is rejoined if needed, a pending room is revealed, and the
 * flow ends by requesting all members or calling finishOnce.
 */
package unnamed

import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple
import kotlin.jvm.internal.Ref

/**
 * cancelled, navigator, resultHolder and retryHandler are handed unchanged to every
 * RoomBaseFragment finish, error and success call, so these Ref holders and callbacks are shared
 * with the caller rather than owned here.
 */
class RoomInfoLoader(
    val fragment: RoomBaseFragment<*>,
    val channelId: String,
    val pendingRequest: RecoveryRequest?,
    val firstLoad: Ref.BooleanRef,
    val isFirstEnter: Boolean,
    val isReconnect: Boolean,
    val shouldNavigate: Boolean,
    val targetPage: String,
    val cpUserId: Long?,
    val isAnchorView: Boolean,
    val recoveryManager: RoomStateRecoveryManager,
    val roomId: Long?,
    val cancelled: Ref.BooleanRef,
    val navigator: (() -> Unit)?,
    val resultHolder: Ref.ObjectRef<RoomInfo?>,
    val retryHandler: RoomErrorHandler?
) : BinaryCallback {

    /**
     * Both arguments are cast as nullable, so a missing result reaches the null check below rather
     * than failing at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val roomIn = p1 as RoomInBeanSeed?
        val roomDetail = p2 as RoomDetailSeed?

        try {
            // A late response for a room the fragment has already left is not applied; finishOnce
            // ends the flow without touching room state.
            if (!RoomBaseFragment.isSameRoom(fragment, roomId, channelId)) {
                RoomBaseFragment.finishOnce(cancelled, navigator, fragment, roomId, channelId)
                return
            }
            // A missing half is reported with code -1 and an empty message, the same values the
            // later error paths use.
            if (roomIn == null || roomDetail == null) {
                RoomBaseFragment.handleRoomInfoError(fragment, resultHolder, retryHandler, roomId, channelId, cancelled, navigator, -1, "")
                return
            }
            val roomInfo = roomIn.room_info
            val member = roomIn.member
            val roomOwner = roomIn.roomOwner
            val queueList = roomIn.queue_list

            // room_info is required; without it the else branch at the end reports the same -1
            // error.
            if (roomInfo != null) {
                AdsManagerBase.bindRoomDetail(roomInfo, roomDetail)

                val chatState = RoomChatState.getInstance()
                val orange = RoomOnlineUserEvent(roomIn.weekRankTop1, roomIn.sendGiftRanks)

                val applyTask = RoomInfoApplier(this.isAnchorView, chatState, fragment, member, roomOwner, queueList, roomIn, roomDetail, roomInfo, orange)
                // resumed is always true when no recovery request is pending, so the fallback
                // block below only runs when recoverRoom returns false.
                val resumed = if (pendingRequest != null) {
                    recoveryManager.recoverRoom(pendingRequest, roomIn, applyTask)
                } else {
                    applyTask.run()
                    true
                }

                if (!resumed) {
                    // A failed recovery while the activity blocks touch reuses the RoomChatState
                    // room only if its roomId string equals channelId and micType is positive; for
                    // example, roomId 1205 with micType 1 matches channelId "1205".
                    val rmActivity = fragment.activity as? RoomMainActivityApple
                    val pendingPlaceholder = rmActivity?.shouldBlockTouch() ?: false
                    if (pendingPlaceholder) {
                        // Only continue with the room the chat state already holds for this channel
                        val servingRoom = chatState.currentRoom?.takeIf {
                            it.roomId.toString() == channelId && it.micType > 0
                        }
                        if (servingRoom == null) {
                            RoomBaseFragment.handleRoomInfoError(fragment, resultHolder, retryHandler, roomId, channelId, cancelled, navigator, -1, "")
                            return
                        }
                        // pageLiveData is only set while firstLoad.element is still false; the
                        // flag lives in a shared Ref, so the caller decides when later loads skip
                        // this.
                        if (!firstLoad.element) fragment.roomMainViewModel.pageLiveData.value = servingRoom
                        fragment.roomMainViewModel.roomLiveData.value = servingRoom
                        fragment.onRoomJoined(servingRoom)
                        fragment.onRoomStatusChanged(servingRoom, isFirstEnter, isReconnect)
                        fragment.binding.invalidateAll()
                        if (rmActivity?.isPendingRoom(channelId) == true) {
                            rmActivity.layoutReady = true
                            rmActivity.roomMainVm.loadingLiveData.value = null
                            // isPendingRoom is checked again, and roomContentReady is set before
                            // the reveal is scheduled. Entry therefore fires at most once per activity and
                            // never after it is destroyed.
                            if (rmActivity.isPendingRoom(channelId) && !rmActivity.roomContentReady && !rmActivity.isDestroyed) {
                                rmActivity.roomContentReady = true
                                rmActivity.scheduleRevealAnimation()
                            }
                        }
                    }
                    // Success is reported on this path even when touch was not blocked, and the
                    // return skips all the normal setup below.
                    RoomBaseFragment.notifyRoomInfoSuccess(retryHandler, fragment)
                    if (!shouldNavigate) {
                        RoomBaseFragment.finishOnce(cancelled, navigator, fragment, roomId, channelId)
                    } else {
                        // BooleanGuardedAction gets 0 as its last argument here and 1 on the
                        // normal path further down.
                        fragment.requestAllMembers(targetPage, channelId, BooleanGuardedAction(cancelled, navigator, fragment, roomId, channelId, 0))
                    }
                    return
                }

                val chatManager = RoomChatManager.getInstance()
                if (chatManager.active) {
                    chatManager.connected = false
                }

                // 更新CP榜单
                if (cpUserId != null) {
                    val viewModel = fragment.roomMainViewModel
                    val keyToUpdate = cpUserId
                    val finalHasCpInfo = roomDetail.hasCpInfo
                    val finalCpList = roomDetail.cpList
                    // The CP ranks are pushed only when the cached room id equals cpUserId and the
                    // detail has hasCpInfo; for example, cachedRoomId 88 with cpUserId 88 passes,
                    // and a null cpList becomes an empty list.
                    if (viewModel.cachedRoomId != null && viewModel.cachedRoomId == keyToUpdate && finalHasCpInfo) {
                        viewModel.ranksLiveData.setValue(finalCpList ?: emptyList<Any?>())
                    }
                }

                // pageLiveData and bannerLiveData are only updated for the anchor view, and
                // pageLiveData only before firstLoad is set.
                if (this.isAnchorView) {
                    if (!firstLoad.element) {
                        fragment.roomMainViewModel.pageLiveData.setValue(roomInfo)
                    }
                }
                fragment.roomMainViewModel.roomLiveData.setValue(roomInfo)
                // The room's subscribe item reads this: collectRoomStatus 1 means subscribed.
                fragment.roomMainViewModel.subscribed.setValue(roomDetail.collectRoomStatus == 1)

                if (this.isAnchorView) {
                    fragment.roomMainViewModel.bannerLiveData.setValue(member)
                }
                fragment.roomMainViewModel.tagLiveData.setValue((orange))
                // Recovery state is saved only on a fresh entry, not during recovery, as strings
                // of the room id, the room uid and the current session uid.
                if (pendingRequest == null) {
                    recoveryManager.saveRecoveryState(roomInfo.roomId.toString(), roomInfo.uid.toString(), ServiceLocator.get(UserSession::class.java).currentUid().toString())
                    recoveryManager.markRecoveredRoom(roomInfo.roomId.toString())
                }

                AppLogger2.logInfo(
                    fragment.logTag,
                    "request room info success"
                )
                // The let receiver is not used; the check counts as already joined only when an
                // RTC engine exists, joining is set and its token string equals channelId.
                val joinedChannel = RoomAudioHelper.getInstance().let {
                    val audioRoom = AgoraRtcManager.getInstance()
                    audioRoom.rtcEngine != null && audioRoom.joining && channelId == audioRoom.token
                }
                // In every other case the current audio session is left first, then rejoined with
                // this room's agoraToken and pick levels.
                if (!joinedChannel) {
                    AppLogger2.logInfo(
                        fragment.logTag,
                        "leaveChannelDiscover"
                    )
                    RoomAudioHelper.getInstance().leaveRoomAudio()
                    RoomAudioHelper.getInstance().joinRoomAudio(
                        fragment.roomMainViewModel.currentUid,
                        roomInfo.agoraToken,
                        roomInfo,
                        roomIn.audioPickLevel,
                        roomIn.audioPickLevelTopN
                    )
                }
                fragment.onRoomStatusChanged(roomInfo, isFirstEnter, isReconnect)
                val rmActivity = fragment.activity as? RoomMainActivityApple
                // This is the same reveal sequence as the fallback path, with the same re-check of
                // isPendingRoom, roomContentReady and isDestroyed before scheduling.
                if (rmActivity != null && rmActivity.isPendingRoom(channelId)) {
                    rmActivity.layoutReady = true
                    rmActivity.roomMainVm.loadingLiveData.value = null
                    if (rmActivity.isPendingRoom(channelId) && !rmActivity.roomContentReady && !rmActivity.isDestroyed) {
                        rmActivity.roomContentReady = true
                        rmActivity.scheduleRevealAnimation()
                    }
                }
                if (this.shouldNavigate) {
                    fragment.requestAllMembers(targetPage, channelId, BooleanGuardedAction(cancelled, navigator, fragment, roomId, channelId, 1))
                } else {
                    RoomBaseFragment.finishOnce(cancelled, navigator, fragment, roomId, channelId)
                }

                // Here success is reported after the finish or member request, while the fallback
                // path reports it before.
                RoomBaseFragment.notifyRoomInfoSuccess(retryHandler, fragment)
            } else {
                RoomBaseFragment.handleRoomInfoError(fragment, resultHolder, retryHandler, roomId, channelId, cancelled, navigator, -1, "")
            }
            return
        } catch (e: Exception) {
            AppLogger2.logInfo(
                fragment.logTag,
                "request room info handle exception = " + e.message
            )
            RoomBaseFragment.handleRoomInfoError(fragment, resultHolder, retryHandler, roomId, channelId, cancelled, navigator, -1, e.message ?: "")
            return
        }
    }
}
