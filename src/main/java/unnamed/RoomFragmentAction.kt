package unnamed

import android.view.View
import com.dorranix.live.core.room.bean.LiveGameInfo
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed
import com.dorranix.live.data.bean.room.MicConfigSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The room fragment's observers of its view models' LiveData (registered in onCreate), told apart
 * by kind; each hands the value to the fragment method that handles its type. Kind 8 is the
 * confirm callback of the "open the game?" dialog.
 */
class RoomFragmentAction(val fragment: RoomFragmentLemon, val kind: Int) : Function1<Any?, Unit>, CancelListener {
    var event: JoinGameEvent? = null

    constructor(kind: Int, event: JoinGameEvent, fragment: RoomFragmentLemon) : this(fragment, kind) {
        this.event = event
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // The view model's room: the room's info changed (kind 14).
            // The room activity's entry request (shared view model): the page enters the room it names.
            13 -> if (value is RoomEntryRequest) fragment.enterRoom(value.roomInfo, MultiTaskRunnable2(fragment, 4, value, fragment.activity))
            14 -> if (value is RoomInfo) fragment.refreshCountBadge(value)
            // The mic queue of the room-in result: the seats are redrawn.
            17 -> if (value != null) {
                fragment.getMicroView().refreshViews()
                fragment.updateMicButtons()
            }
            // The week's top online user of the room-in result (null hides the card).
            18 -> fragment.showOnlineUserCard(value as? RoomOnlineUserBeanSeed)
            // The mic layout (type and skin) changed.
            19 -> if (value is MicConfigSeed) fragment.getMicroView().refreshViews()
            // The room's happy bag: a bag that is present and not yet expired loads, otherwise the
            // shown one is cleared.
            1 -> if (value is RoomHappyBagUpdate) {
                val expireTime = value.info?.expireTime
                if (value.info?.hasHappyBag == true && expireTime != null && expireTime > System.currentTimeMillis()) {
                    fragment.startHappyBagLoad(value.roomId)
                } else {
                    fragment.clearHappyBag()
                }
            }
            // The room's PK (waiting, running, or its scores so far): the PK bar (vs_pk, bound on
            // first use) shows it, with the creator's share in followLiveData, and its countdown;
            // once the PK has ended (no PK info) the countdown stops and the bar hides.
            20 -> if (value is RoomPkInfoBeanSeed) {
                fragment.mainViewModel.apply {
                    setLifecycleOwner(fragment)
                    root.visibility = View.VISIBLE
                }
                fragment.showPkInfo(value)
            } else {
                fragment.giftObserver?.dispose()
                if (fragment.binding.countdownStub.isInflated) fragment.clickProxy.closePage()
            }
            21 -> if (value is String) fragment.loadSvgaAnimation(value, null)
            22 -> if (value is RedenvelopeInfoRspSeed) fragment.showRedPacket(value, false)
            // The countdown gift contest the room's activity query reports: a running one starts
            // the entrance countdown.
            23 -> if (value is RoomGiftStatUpdate) {
                val info = value.info
                if (info != null && info.hasRoomGiftStat && info.eventId > 0) {
                    fragment.applyCountdownStart(info.eventId, value.roomId, 0L, info.endAt, info.serverTime, "API")
                }
            }
            // The live game open in the room when it is entered: kept, its entrance shown and its
            // panel opened, as for a game the room is told of (RoomChatManager, 10030).
            24 -> if (value is LiveGameInfo) {
                fragment.liveGameInfo = value
                fragment.liveGameShowing = true
                fragment.loadLiveGameIcon(value.icon)
                fragment.refreshLiveGameEntry()
                fragment.openLiveGame(value, false)
            }
            15 -> if (value != null) fragment.showMusicPlayer()
            16 -> if (value is List<*>) fragment.binding.messageView.appendMessages(value)
        }
    }

    // Kind 8: nothing in the fragment opens a game from a JoinGameEvent (the event carries no game),
    // so confirming does nothing.
    override fun onComplete2() {
    }
}
