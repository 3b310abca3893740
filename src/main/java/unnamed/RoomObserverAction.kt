package unnamed

import android.view.View
import com.dorranix.live.core.room.bean.CheckLiveGameOpenInfo
import com.dorranix.live.core.room.bean.CheckLiveGameStateInfo
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed
import com.dorranix.live.ui.page.room.happybag.model.HappyBagRoomListItem
import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagStatus
import com.dorranix.live.ui.page.room.happybag.enums.RoomHappyBagStatus
import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagItem
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The room fragment's observers registered in onViewCreated, told apart by kind; each hands the
 * value to the fragment method that handles its type.
 */
class RoomObserverAction(val fragment: RoomFragmentLemon, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // The room changed: mic layout, seats and bottom buttons, then the apply-mic badge. While
            // entering, the value may be the entry's room (RoomJoinCallback: ids and password, no
            // micType) that waits for the loaded one: it lays out no seats (RoomInfoLoader too counts
            // a room as loaded only with a micType).
            2 -> if (value is RoomInfo && value.micType > 0) fragment.onRoomUpdated(value)
            8 -> if (value is RoomInfo) fragment.refreshCountBadge(value)
            // Countdown gift contest: a started contest runs the entrance countdown, a cancelled one
            // stops it, and a refreshed current state restarts it from the server's times.
            3 -> when (value) {
                is StartSuccess -> value.response.let {
                    fragment.applyCountdownStart(it.eventId, it.roomId, it.seq, it.endAt, it.serverTime, "START")
                }
                is StartError -> ToastHelper.showToast(value.message)
            }
            4 -> when (value) {
                is CancelSuccess -> fragment.countdownEntranceView?.stopCountdown()
                is CancelError -> ToastHelper.showToast(value.message)
                is CancelSettling -> ToastHelper.showToast(value.message)
            }
            5 -> if (value is RoomGiftStatSuccess) {
                val snapshot = value.snapshot
                if (snapshot != null) {
                    fragment.applyCountdownStart(snapshot.eventId, value.roomId, snapshot.seq, snapshot.endAt, snapshot.serverTime, "CURRENT")
                }
            }
            // A live game already running in the room is reported instead of opening a second one.
            6 -> if (value is CheckLiveGameStateInfo && value.status == 1) fragment.showLiveGameAlreadyOpen()
            7 -> if (value is CheckLiveGameOpenInfo && RoomFragmentLemon.isLiveGameOpen(value)) fragment.showLiveGameAlreadyOpen()
            // The room's top gift senders.
            9 -> if (value is List<*>) fragment.giftRanksAdapter?.setNewData(value.filterIsInstance<RoomOnlineUserBeanSeed>())
            // The happy bags of the room: the side entrance shows while one is open and hides when
            // none is left; it hides itself when the bag expires.
            11 -> if (value is RoomItemsSuccess) {
                val sideBar = fragment.binding.roomSideBarHappyBag
                val open = value.items.filterIsInstance<HappyBagRoomListItem>()
                    .filter { it.expireTime > System.currentTimeMillis() }
                if (open.isEmpty()) {
                    sideBar.hide()
                } else {
                    sideBar.expiresAt = open.maxOf { it.expireTime }
                    sideBar.visibility = View.VISIBLE
                    sideBar.startCountdown()
                }
            }
            // 0 (the game view model's state) and 10 (the message state): the fragment has no
            // method that takes these values, so they change nothing.
        }
        // A load of the room's bags that the user or the room asked for (side bar tap, entry, a
        // sent or followed bag) ends by opening the room's open bags.
        if (kind == 11 && fragment.happyBagId != null && (value is RoomItemsSuccess || value is RoomItemsError)) {
            fragment.happyBagId = null
            fragment.getLoadingDialog()?.dismissLoading()
            if (value is RoomItemsError) ToastHelper.showToast(value.message)
            val bags = (value as? RoomItemsSuccess)?.items.orEmpty().filterIsInstance<HappyBagRoomListItem>().filter { it.isActive() }
            if (bags.isNotEmpty() && fragment.childFragmentManager.findFragmentByTag("RoomHappyBagListDialog") == null) {
                val me = ServiceLocator.get(UserService::class.java).getCurrentUserInfo()
                RoomHappyBagListDialog().apply {
                    arguments = android.os.Bundle().apply {
                        putSerializable("arg_happy_bags", ArrayList(bags.map { bag ->
                            RoomHappyBagItem(bag.happyBagId.toString(), bag.roomId, bag.openTime, bag.expireTime,
                                if (bag.received) RoomHappyBagStatus.OPENED
                                else if (HappyBagStatus.fromValue(bag.status) == HappyBagStatus.AVAILABLE) RoomHappyBagStatus.READY
                                else RoomHappyBagStatus.WAITING,
                                bag.received && bag.receiveAmount > 0, bag.senderAvatar, bag.senderNick,
                                AmountFormatter.format(bag.totalAmount.toString()), bag.message, me?.avatar, me?.nick ?: "",
                                AmountFormatter.format(bag.receiveAmount.toString()), bag.receivedCount, bag.totalCount)
                        }))
                    }
                }.show(fragment.childFragmentManager, "RoomHappyBagListDialog")
            }
        }
    }
}
