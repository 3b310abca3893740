/*
 * Reacts to room events from the event bus and core-client callbacks, and turns them into changes
 * to the room screen: heat and weekly flow labels, charm values on the mic seats, the countdown
 * entrance, the rank dialog, the lucky-gift queue and dialog, action sheets and delayed turntable
 * actions. The gift-stat handlers (start, snapshot, settlement) share a small set of counters on
 * this fragment. Those counters order events by eventId and then seq, so stale or repeated pushes
 * are dropped. The recovery handlers compare the event's room id, as a string, with the current
 * room before they refresh mic state or leave.
 */
package com.dorranix.live.ui.page.room.main

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View

import com.dorranix.live.R
import com.dorranix.live.core.gift.RewardSeed
import com.dorranix.live.core.gift.SendLucyGiftRequestSeed
import com.dorranix.live.library.room.avroom.event.ReportRoomEventOrange
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent
import com.dorranix.live.ui.page.home.find.dialog.ActivityTagsDialog
import com.dorranix.live.ui.page.room.RoomSendGiftRanksUserAdapter
import com.dorranix.live.ui.page.room.countdowngame.RoomCountDownRankDialog
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatSettlementEvent
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatSnapshotEvent
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatStartEvent
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import com.dorranix.live.ui.page.room.roominfo.RoomMedalDialog
import java.util.ArrayList

import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionSheetItem
import unnamed.AltRoute
import unnamed.AppContextHolder
import unnamed.BackgroundTaskHost
import unnamed.BaseBindingFragment
import unnamed.BitmapDecoder
import unnamed.CoreClientAnnotation
import unnamed.ConfigCache
import unnamed.DescriptorMarker
import unnamed.ShowRoomMedalEvent
import unnamed.EventBus2
import unnamed.EventSubscribe
import unnamed.GameConfigRepository
import unnamed.GoldAwardQueue
import unnamed.LuckyGiftSendDialog
import unnamed.RoomActionTask
import unnamed.RoomChatState
import unnamed.RoomDegreeHeatEvent
import unnamed.RoomFragmentCallback
import unnamed.RoomMainBinding2
import unnamed.RoomRecoveryTerminalEvent
import unnamed.RoomStateRecoveredEvent
import unnamed.RoomWealthLevelEvent
import unnamed.RoomWeekFlowEvent
import unnamed.RtcErrorEvent
import unnamed.ServiceLocator
import unnamed.ShowUserInfoDialogEvent
import unnamed.StringUtils2
import unnamed.ToastHelper
import unnamed.UserInfoProvider
import unnamed.TurntableEvent
import unnamed.MultiTaskCallback

// Part of RoomFragmentLemon: the room event subscribers that update the
// countdown game, gifts, micro seats, menus and preferences.
// Members used here and declared in other parts:
//   val currentRoomUid: Long (static)
//   fun setRoomId(roomId: Long)
//   fun ensureCountdownEntranceView(): RoomCountdownGameEntranceView?
//   fun refreshBottomViewIcons()
//   fun applyMicConfig(roomInfo: RoomInfo)
//   fun refreshGiftUserFilter()
//   fun updateMicButtons()
//   fun showOnlineUserCard(seed: RoomOnlineUserBeanSeed)
//   val microView: MicroViewV3Banana
//   fun applyGiftStatStart(eventId: Long, roomId: Long, seq: Long, endAt: Long, serverTime: Long, source: String)
//   fun showUserInfoDialog(uid: Long, seed: UserInfoSeed?)
class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {

    var entryCount = 0
    var lastAdmissionFee = ""
    /**
     * Highest gift-stat eventId applied so far by a snapshot or settlement.
     */
    var activeEventId: Long = 0
    /**
     * Highest seq applied for activeEventId; snapshots set it, and settlements only raise it.
     */
    var countdownGameId: Long = -1
    /**
     * Highest eventId that a settlement has been applied for; snapshots at or below it are
     * ignored.
     */
    var countdownStartMs: Long = 0
    /**
     * eventId for which the rank dialog was last shown, so each event opens it at most once.
     */
    var countdownElapsed: Long = 0
    var gameHolder: BackgroundTaskHost? = null
    var awardGoldQueue: GoldAwardQueue? = null
    var bottomViewMargin: Int = 0
    var countdownEntranceView: RoomCountdownGameEntranceView? = null
    var giftRanksAdapter: RoomSendGiftRanksUserAdapter? = null
    var luckyGiftDialog: LuckyGiftSendDialog? = null

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomDegreeHeatEvent(roomDegreeHeatEvent: RoomDegreeHeatEvent) {
        val attachment = roomDegreeHeatEvent.attachment
        // The heat text is the attachment's online count, turned into a string.
        roomMainViewModel.roomHeat.set(attachment.onlineNum.toString())
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomGiftStatSettlementEvent(event: RoomGiftStatSettlementEvent) {
        val roomInfo = roomMainViewModel.roomInfo.value ?: return
        // Pushes for another room, or with a non-positive eventId, are ignored.
        if (event.roomId != roomInfo.roomId || event.eventId <= 0) return
        setRoomId(event.roomId)
        if (event.eventId < activeEventId) return
        // A repeat of the current event with an old seq is dropped unless that eventId was already
        // settled; e.g. activeEventId=5, countdownGameId=7, seq=6 is dropped when
        // countdownStartMs=4 but applied when it is 5.
        if (event.eventId == activeEventId && event.seq <= countdownGameId && event.eventId != countdownStartMs) return
        activeEventId = event.eventId
        countdownGameId = maxOf(countdownGameId, event.seq)
        // Recording the settled eventId stops later snapshots of the same event from restarting
        // the countdown.
        countdownStartMs = maxOf(countdownStartMs, event.eventId)
        Log.i(
            "RoomGiftStatPush",
            "apply settlement: eventId=${event.eventId}, seq=${event.seq}, roomId=${event.roomId}, total=${event.total}, hasMore=${event.hasMore}, ranking=${event.ranking}"
        )
        // Each ranking entry becomes a uid-to-amount pair; if a uid appears twice, the later entry
        // wins.
        microView.applyCharmValues(event.ranking.associate { it.uid to it.amount })
        countdownEntranceView?.stopCountdown()
        if (event.eventId <= countdownElapsed) return
        // Showing a dialog after state is saved would throw, so it is skipped; countdownElapsed is
        // left unchanged, so a later settlement for the same event can still open it.
        if (childFragmentManager.isStateSaved || childFragmentManager.findFragmentByTag("RoomCountDownRankDialog") != null) return
        countdownElapsed = event.eventId
        val rankDialog = RoomCountDownRankDialog()
        val bundle = Bundle()
        bundle.putLong("arg_room_id", event.roomId)
        bundle.putLong("arg_event_id", event.eventId)
        bundle.putInt("arg_total", event.total)
        bundle.putBoolean("arg_has_more", event.hasMore)
        // Only the top ten entries go with the dialog's arguments
        bundle.putSerializable("arg_initial_ranking", ArrayList(event.ranking.take(10)))
        rankDialog.arguments = bundle
        rankDialog.show(childFragmentManager, "RoomCountDownRankDialog")
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomGiftStatSnapshotEvent(event: RoomGiftStatSnapshotEvent) {
        val roomInfo = roomMainViewModel.roomInfo.value ?: return
        if (event.roomId != roomInfo.roomId || event.eventId <= 0) return
        setRoomId(event.roomId)
        // Once an event is settled, its late snapshots can no longer overwrite the final charm
        // values.
        if (event.eventId <= countdownStartMs) return
        if (event.eventId < activeEventId) return
        if (event.eventId == activeEventId && event.seq <= countdownGameId) return
        // Only the first snapshot of a newer event starts the countdown; later snapshots just
        // update charm values.
        val eventChanged = event.eventId > activeEventId
        activeEventId = event.eventId
        countdownGameId = event.seq
        Log.i(
            "RoomGiftStatPush",
            "apply snapshot: eventId=${event.eventId}, seq=${event.seq}, ranking=${event.ranking}"
        )
        if (eventChanged) {
            // Remaining time is endAt minus serverTime, clamped at zero; e.g. endAt=10000 and
            // serverTime=9400 give 600, while serverTime=10500 gives 0.
            ensureCountdownEntranceView()?.startCountdown((event.endAt - event.serverTime).takeIf { it >= 0 } ?: 0L)
        }
        microView.applyCharmValues(event.ranking.associate { it.uid to it.amount })
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomGiftStatStartEvent(event: RoomGiftStatStartEvent) {
        val roomInfo = roomMainViewModel.roomInfo.value ?: return
        if (event.roomId != roomInfo.roomId || event.eventId <= 0) return
        setRoomId(event.roomId)
        // The start values are passed through with "IM" as the source tag.
        applyGiftStatStart(event.eventId, event.roomId, event.seq, event.endAt, event.serverTime, "IM")
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker::class)
    fun onRoomLuckyGiftWinKiwi(rewardSeedList: List<RewardSeed?>?) {
        // A null or empty list does nothing, and null entries are skipped.
        if (rewardSeedList != null && !rewardSeedList.isEmpty()) {
            for (seed in rewardSeedList) {
                if (seed != null) {
                    val queue = awardGoldQueue
                    // With no queue in place, the award is dropped.
                    if (queue != null) {
                        val awardGold = seed.awardGold.toString()
                        synchronized(Any()) {
                            // The first queued award schedules the display task
                            if (queue.pending.isEmpty()) {
                                // The display task is posted only when the queue goes from empty
                                // to non-empty; a non-empty queue is assumed to have a task
                                // already pending.
                                queue.handler.postDelayed(queue.showNextTask, queue.intervalMs)
                            }
                            queue.pending.addLast(awardGold)
                        }
                    }
                }
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomOnlineUserEvent(roomOnlineUserEvent: RoomOnlineUserEvent) {
        showOnlineUserCard(roomOnlineUserEvent.weekRankTop1)
        giftRanksAdapter?.setNewData(roomOnlineUserEvent.sendGiftRanks)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomOperationEvent(settingEventImpl: AltRoute) {
        val actionSheetItemList = ArrayList<ActionSheetItem>()
        // A null subscription state counts as not subscribed, so the subscribe label is shown.
        val operation = if (roomMainViewModel.subscribed.value == true) {
            getString(R.string.apple_room_unsubscribe)
        } else {
            getString(R.string.apple_room_subscribe)
        }
        actionSheetItemList.add(ActionSheetItem(operation, RoomFragmentCallback(this, 13)))
        val roomUid = currentRoomUid
        val reportText = try {
            AppContextHolder.getContext().getString(R.string.hami_user_info_more_03)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            // If the lookup fails, the label falls back to the resource id's number as text.
            R.string.hami_user_info_more_03.toString()
        }
        actionSheetItemList.add(ActionSheetItem(reportText, MultiTaskCallback(roomUid.toString(), 0, ReportRoomEventOrange(roomUid), childFragmentManager)))
        actionSheetItemList.add(ActionSheetItem(getString(R.string.banana_black_room), RoomFragmentCallback(this, 14)))
        // Any exception from showing the sheet, or a missing host, leaves the menu unshown without
        // reporting an error.
        try {
            actionSheetHost()?.show(getString(R.string.cherry_loading_cancel), actionSheetItemList)
        } catch (ignored: Exception) {
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomStateRecovered(event: RoomStateRecoveredEvent) {
        val currentRoom = RoomChatState.getInstance().currentRoom ?: return
        // The recovered room must match the current room and still be the active request before
        // any views are refreshed.
        if (currentRoom.roomId.toString() != event.roomId || !isActiveRequest(event.roomId)) return
        applyMicConfig(currentRoom)
        microView.refreshViews()
        refreshGiftUserFilter()
        updateMicButtons()
        refreshBottomViewIcons()
        // Mute state is read again from RoomChatState instead of being taken from the event.
        roomMainViewModel.updateMuteState(false, RoomChatState.getInstance().isMuted)
    }

    @EventSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRoomStateRecoveryTerminal(event: RoomRecoveryTerminalEvent) {
        // The sticky event is removed first, so it is handled once even when it names another
        // room.
        EventBus2.getDefault().removeStickyEvent(event)
        val currentRoom = RoomChatState.getInstance().currentRoom ?: return
        if (currentRoom.roomId.toString() != event.roomId) return
        if (!StringUtils2.isEmpty(event.message)) {
            ToastHelper.show(event.message)
        }
        // A non-empty message is shown as a toast before leaving.
        leaveRoom(currentRoom)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomWealthLevelEvent(roomWealthLevelEvent: RoomWealthLevelEvent) {
        throw NullPointerException()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomWeekFlowEvent(roomWeekFlowEvent: RoomWeekFlowEvent) {
        // A non-positive weekly flow leaves the previous label in place.
        if (roomWeekFlowEvent.weekFlow <= 0) return
        binding.tvRoomWeek.text = GameConfigRepository.formatWeekFlow(roomWeekFlowEvent.weekFlow)
        binding.roomHeaderBinding.avatarView.setText(GameConfigRepository.formatFlowLevel(roomWeekFlowEvent.flowLevel))
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRtcEngineErrorEvent(rtcEngineErrorEvent: RtcErrorEvent) {
        // Only the error value 123 shows the toast; every other value is ignored.
        if (rtcEngineErrorEvent.value == 123) {
            ToastHelper.show(requireContext().getResources().getString(R.string.pear_the_sound_is_blocked))
        }
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker::class)
    fun onSendNewLuckyGiftSuccessKiwi(request: SendLucyGiftRequestSeed) {
        // The dialog is shown again only when it exists and is hidden; with no dialog, nothing
        // below runs.
        if (luckyGiftDialog?.isShowing == false) {
            luckyGiftDialog?.show()
        }
        luckyGiftDialog?.let {
            // The request is stored and the dialog is marked as sent before its send view is shown
            // with a countdown of 2.
            it.pendingRequest = request
            it.giftSent = true
            it.sendView?.apply {
                visibility = View.VISIBLE
                startCountdown(2)
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onShowRoomMedalEvent(showRoomMedalEvent: ShowRoomMedalEvent) {
        RoomMedalDialog().show(childFragmentManager, ActivityTagsDialog::class.java.simpleName)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onShowUserInfoDialog(showUserInfoDialogEvent: ShowUserInfoDialogEvent) {
        // The uid comes from the seed when there is one, and otherwise is parsed from the event's
        // uid string.
        showUserInfoDialog(showUserInfoDialogEvent.seed?.uid ?: BitmapDecoder.parseLong(showUserInfoDialogEvent.uid), showUserInfoDialogEvent.seed)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onTurntableEvent(messageEvent: TurntableEvent) {
        // The flag and the selected gold are read and cleared before any check, so each stored
        // result is used only once, even when the user may not act on it.
        val success = ConfigCache.getInstance("").prefs.getBoolean("turntableSuccess", false)
        ConfigCache.getInstance("").putBoolean("turntableSuccess", false, false)
        lastAdmissionFee = ConfigCache.getInstance("").prefs.getString("turntableSuccess_selectGold", "")!!
        ConfigCache.getInstance("").putString("turntableSuccess_selectGold", "")
        val s: String = (ServiceLocator.getService(UserInfoProvider::class.java) as UserInfoProvider).uid.toString()
        // The delayed action runs only when the stored flag was true and the current user is the
        // room owner or a member.
        if ((!RoomChatState.getInstance().isRoomOwnerAccount(s) && !RoomChatState.getInstance().containsMemberAccount(s)) || !success) return
        val value = messageEvent.value
        if (value == 0) {
            BaseBindingFragment.mainHandler.postDelayed(RoomActionTask(this, 8), 1000)
        } else {
            // A non-zero value is taken as seconds; e.g. value 3 posts task 9 after 3000 ms, while
            // 0 posts task 8 after 1000 ms.
            BaseBindingFragment.mainHandler.postDelayed(RoomActionTask(this, 9), (value * 1000).toLong())
        }
    }

}
