/*
 * Reacts to room-wide events for the live room screen and turns them into UI updates, chat tips,
 * dialogs and view model writes. Bus subscribers marked to run on the main thread and core-client
 * callbacks each handle one event type and share state through the fragment's view model, the
 * RoomDataManager and ChatRoomManager singletons, and a few public fields. PK attachments flow
 * through a duplicate check, into the view model's PK live data, into a result tip and dialog, and
 * finally into clearing that live data. onResume and onPause toggle the shared room-visible flag
 * as a pair.
 */
package com.dorranix.live.ui.page.room.main

import android.media.AudioManager
import android.view.View
import com.dorranix.live.R
import com.dorranix.live.core.bean.ChatRoomMessageSeed
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.bean.RoomQueueInfoSeed
import com.dorranix.live.core.gift.GiftInfoSeed
import com.dorranix.live.core.gift.RewardSeed
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.core.room.bean.RoomGamePanelInfoSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.room.gift.GiftPanel
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthService
import unnamed.ChatRoomManager
import unnamed.CloseGiftDialogEvent
import unnamed.CoreEvent
import unnamed.FragmentRoomBinding
import unnamed.GiftGuideEvent
import unnamed.HappyBagStreamerEvent
import unnamed.IGiftCoreClient
import unnamed.IPlayerCoreClient
import unnamed.InitRoomDialogEvent
import unnamed.JoinGameEvent
import unnamed.LuckyGiftDialog
import unnamed.MicTypeEvent
import unnamed.MicroViewHolderV3
import unnamed.MsgNumEvent
import unnamed.OpenCatchFishEvent
import unnamed.OpenHappyBagListEvent
import unnamed.PkInfoAttachmentEvent
import unnamed.PkResultDialog
import unnamed.PkResultInfo
import unnamed.RefreshGoldCoinsEvent
import unnamed.RefreshMicReceiveTopEvent
import unnamed.RoomDataManager
import unnamed.RoomFragmentAction
import unnamed.ScreenUtil
import unnamed.ServiceLocator
import unnamed.ShowGiftDialogEvent
import unnamed.SpUtils
import unnamed.ToastUtil
import java.util.Locale

class RoomFragmentLemon : RoomBaseFragment<FragmentRoomBinding>() {

    /**
     * Only read in onResume, where two stream queries run on the music stream when it is set.
     */
    @JvmField
    var audioManager: AudioManager? = null

    /**
     * Winning rewards are only drawn while this dialog exists and is showing.
     */
    @JvmField
    var luckyGiftDialog: LuckyGiftDialog? = null

    /**
     * Set once any non-null close event arrives; nothing in this class sets it back to false.
     */
    @JvmField
    var giftDialogClosed = false

    /**
     * Gets the gift list and coin refreshes; both calls are skipped while it is null.
     */
    @JvmField
    var giftController: GiftPanel? = null

    @JvmField
    var bottomViewMargin = 0

    /**
     * Turned on by a gift guide event; nothing in this class turns it off again.
     */
    @JvmField
    var autoPlay = false

    @JvmField
    var entryCount = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onGiftGuideEvent(event: GiftGuideEvent) {
        autoPlay = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onHappyBagStreamerEvent(happyBagStreamerEvent: HappyBagStreamerEvent) {
        // With no current room loaded, the event is ignored.
        val currentRoomBeanSeed = viewModel.currentRoomLiveData.value
        if (currentRoomBeanSeed != null) {
            val roomId = currentRoomBeanSeed.roomId
            val streamerRoomId = happyBagStreamerEvent.streamer.roomId
            // Only a streamer event whose room id matches the open room triggers an exit, and the
            // manager's pendingRoom flag is passed through unchanged.
            if (streamerRoomId == roomId) {
                viewModel.requestExit(false, RoomDataManager.getInstance().pendingRoom)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onInItRoomDialogEvent(event: InitRoomDialogEvent) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onIsCloseGiftDialogEvent(event: CloseGiftDialogEvent?) {
        // A null event leaves the flag untouched.
        event?.let {
            giftDialogClosed = true
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onIsShowGiftDialogEvent(event: ShowGiftDialogEvent?) {

        event?.let {
            if (it.isShow) {
                giftView?.setGiftFloatFlagMarginBottom(true)
                // A negative translation lifts the float view 115 dp while the gift dialog is up,
                // and the else branch puts it back at zero so the two states don't stack.
                overlayViews.floatView?.translationY = ScreenUtil.dpToPx(-115f)
            } else {
                giftView?.setGiftFloatFlagMarginBottom(false)
                overlayViews.floatView?.translationY = ScreenUtil.dpToPx(0f)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onJoinGameEvent(joinGameEvent: JoinGameEvent) {
        // Fragment.getString needs an attached fragment, so the confirm dialog is only built while
        // isAdded is true; otherwise the event is dropped.
        if (isAdded) {
            router?.showConfirmDialog(
                getString(R.string.grape_is_the_game_open),
                true,
                0,
                RoomFragmentAction(8, joinGameEvent, this))
        }
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    public fun onLuckyGiftWinningKiwi(rewardList: List<RewardSeed?>?) {
        // Null and empty lists end here before the dialog is touched.
        if (rewardList.isNullOrEmpty()) {
            return
        }

        luckyGiftDialog?.apply {
            // A dialog that exists but is hidden gets no winning display.
            if (!isShowing) {
                return
            }

            for (reward in rewardList) {
                // Null entries in the list are skipped; the remaining rewards are each handled in
                // list order.
                if (reward == null) {
                    continue
                }
                // For a reward with awardGold 500 and multiple 3, the ordered map holds the "get"
                // text, "500 " plus the coin text, and the winning template filled with "3". It is
                // shown only when the dialog has a winning view and is attached, and
                // isWinningShown is set first.
                luckyGiftDialog?.let { dialog ->
                    val winningTexts = linkedMapOf(
                        "text_1" to ApplicationApp
                            .appContext
                            .getString(R.string.mango_get),
                        "text_2" to reward.awardGold.toString() + " " + ApplicationApp.appContext.getString(R.string.mango_coin),
                        "text_3" to String.format(
                            ApplicationApp.appContext.getString(R.string.mango_lucky_gift_winning),
                            reward.getMultiple().toString())
                    )
                    val winningView = dialog.winningView
                    if (winningView != null && dialog.isAttached) {
                        dialog.isWinningShown = true
                        winningView.showWinning(winningTexts, dialog.winningListener)
                    }
                }
            }


        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMicTypeEvent(onMicTypeEvent: MicTypeEvent) {
        val micType = onMicTypeEvent.micType
        // Seat count shown in the switch tips
        val micMsgTip = when (micType) {
            // For example micType 3 gives 15, which fills the toast and the public screen tip; any
            // type not listed gives 10.
            1 -> 5
            3 -> 15
            5 -> 20
            else -> 10
        }
        // With no activity attached no toast is shown, but the seat loop below still runs.
        activity?.getString(R.string.peach_the_toast_switched)?.let {
            ToastUtil.show(
                String.format(
                    Locale.ENGLISH,
                    it,
                    micMsgTip))
        }
        // Walks every occupied seat and takes the current account off any seat it holds, looking
        // the seat up again by the account's uid.
        for (i in 0 until RoomDataManager.getInstance().micSeats.size()) {
            val roomQueueInfoSeed = RoomDataManager.getInstance().micSeats.valueAt(i)
            if (roomQueueInfoSeed.mChatRoomMember == null) {
                continue
            }
            if (RoomDataManager.isSelfAccount(roomQueueInfoSeed.mChatRoomMember.account)) {
                ChatRoomManager.getInstance().downMicAtPosition(
                    RoomDataManager.getInstance().findSeatByUid(roomQueueInfoSeed.mChatRoomMember.account.toLong()))
            }

        }

        // The current skin id is kept across the layout change, or 0 when no mic config is loaded.
        viewModel.setMicSkin(micType, viewModel.micConfigLiveData.value?.micSkinId ?: 0)

        activity?.apply {
            val tip = String.format(
                Locale.ENGLISH,
                getString(R.string.peach_the_public_screen_switched),
                micMsgTip)
            val chatRoomManager = ChatRoomManager.getInstance()
            // The tip is added to the manager's message list and then dispatched, so it is both
            // stored and delivered to listeners.
            val tipMessage = ChatRoomMessageSeed()
            tipMessage.route = "ChatRoomTip"
            tipMessage.content = tip
            chatRoomManager.messages.add(tipMessage)
            chatRoomManager.dispatchMessage(tipMessage)
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMsgNumEvent(msgNumEvent: MsgNumEvent) {
        if (msgNumEvent.count > 0) {
            // A count above zero shows the unread mark; zero or a negative count hides it.
            binding.bottomView.setMsgMarkVisible(true)
        } else {
            binding.bottomView.setMsgMarkVisible(false)
        }
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    public fun onMusicPlayingMango(localMusicInfo: LocalMusicInfoSeed?) {
        // Both branches below start the disc rotation when the current user is in the room; they
        // differ only in whether the layout first has to be made visible.
        if (RoomDataManager.getInstance().isSelfInRoom) {
            if (binding.musicLayout.visibility == View.GONE) {
                binding.musicLayout.visibility = View.VISIBLE
                setRotatingAnimation(binding.musicDisc, true)
            } else {
                setRotatingAnimation(binding.musicDisc, true)
            }

        } else {
            // Outside the room the music layout is hidden and the rotation stopped.
            binding.musicLayout.visibility = View.GONE
            setRotatingAnimation(binding.musicDisc, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onOpenCatchFishEvent(event: OpenCatchFishEvent) {

        val mPlaning = event.planning
        var mPanelInfoSeed: RoomGamePanelInfoSeed? = null
        // Panel info is only looked up when the event carries game info; otherwise ids passed on
        // below are null.
        event.gameInfo?.apply {
            mPanelInfoSeed = findGamePanelInfo(this)
        }
        when (event.type) {
            // Type 11 opens through the game view model, with null status text and planning turned
            // into empty strings.
            11 -> {
                gameViewModel.openGame(
                    getCurrentStatusText() ?: "",
                    mPlaning ?: "",
                    mPanelInfoSeed?.getGameId(),
                    mPanelInfoSeed?.getCompanyId(),
                    event.gameInfo
                )


            }

            // Type 12 launches directly with the raw planning value; any other type does nothing.
            12 -> {
                launchGame(
                    mPlaning,
                    mPanelInfoSeed?.getGameId(),
                    mPanelInfoSeed?.getCompanyId(),
                    event.gameInfo
                )
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onOpenHappyBagListEvent(openHappyBagListEvent: OpenHappyBagListEvent) {
        showHappyBagList(openHappyBagListEvent,false)

    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the shared flag reflects whether this room screen is in the
        // foreground.
        RoomDataManager.getInstance().isRoomVisible = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPkInfoAttachmentEvent(pkInfoAttachmentEvent: PkInfoAttachmentEvent) {
        val pkInfoAttachment = pkInfoAttachmentEvent.attachment


        // Only attachments whose first value is 65 are handled.
        if (pkInfoAttachment.first != 65) {
            return
        }

        val roomPkInfoBeanSeedOld = viewModel.pkInfoLiveData.value
        // A repeat of the record id and status already held in the live data is dropped, so the
        // same PK state never produces a second toast, tip or dialog.
        if (roomPkInfoBeanSeedOld != null && roomPkInfoBeanSeedOld.pkRecordId == pkInfoAttachment.pkRecordId && roomPkInfoBeanSeedOld.pkStatus == pkInfoAttachment.pkStatus) {
            return
        }

        // The seventh constructor argument is fixed at 0; every other field is copied from the
        // attachment.
        val roomPkInfoBeanSeed = RoomPkInfoBeanSeed(
            pkInfoAttachment.createTimeMill,
            pkInfoAttachment.creatorAvatar,
            pkInfoAttachment.creatorErBanNo,
            pkInfoAttachment.creatorNick,
            pkInfoAttachment.creatorRoomUid,
            pkInfoAttachment.creatorUid,
            0,
            pkInfoAttachment.pkRecordId,
            pkInfoAttachment.pkStatus,
            pkInfoAttachment.receiverAvatar,
            pkInfoAttachment.receiverErBanNo,
            pkInfoAttachment.receiverNick,
            pkInfoAttachment.receiverRoomUid,
            pkInfoAttachment.receiverUid,
            pkInfoAttachment.getCreatorScore(),
            pkInfoAttachment.getReceiverScore(),
            pkInfoAttachment.updateTimeMill,
            pkInfoAttachment.endTime,
            pkInfoAttachment.getReceiverHeadwearUrl(),
            pkInfoAttachment.getReceiverVggUrl(),
            pkInfoAttachment.getCreatorHeadwearUrl(),
            pkInfoAttachment.getCreatorVggUrl(),
            pkInfoAttachment.getCreatorHeadwearId(),
            pkInfoAttachment.getReceiverHeadwearId()
        )

        // The creator, identified by the signed-in uid, gets the toast naming the receiver only
        // when the status is 1.
        if (roomPkInfoBeanSeed.getCreatorUid() == ServiceLocator.get(AuthService::class.java).getUid() && isAdded && pkInfoAttachment.pkStatus != 3 && pkInfoAttachment.pkStatus == 1) {
            ToastUtil.show(roomPkInfoBeanSeed.getReceiverNick() + getString(R.string.bell_toast_accept_pk))
        }

        // Live data is written only for a PK that belongs to the current room and while the
        // fragment is attached.
        if (isPkRoomOfCurrent(roomPkInfoBeanSeed) && isAdded) {
            viewModel.pkInfoLiveData.QGgGxNmNG(roomPkInfoBeanSeed)
            if (pkInfoAttachment.pkStatus == 2 || pkInfoAttachment.pkStatus == 4) {
                // A winning creator is listed first with flag 2, unless the total score is 0, in
                // which case the receiver is listed first with flag 0. A winning receiver is
                // listed first with flag 1. Any other winner uid gives the receiver first with
                // flag 0.
                val tmpResult =
                    if (pkInfoAttachment.getWinUid() == pkInfoAttachment.getCreatorUid()) {
                        if (pkInfoAttachment.getTotalScore().toInt() == 0) {
                            PkResultInfo(
                                pkInfoAttachment.getReceiverAvatar(),
                                pkInfoAttachment.receiverNick,
                                pkInfoAttachment.getReceiverScore(),
                                pkInfoAttachment.getReceiverUid().toInt(),
                                pkInfoAttachment.getCreatorAvatar(),
                                pkInfoAttachment.getCreatorNick(),
                                pkInfoAttachment.getCreatorScore(),
                                pkInfoAttachment.getCreatorUid().toInt(),
                                pkInfoAttachment.getTotalScore().toInt(),
                                pkInfoAttachment.pkRecordId,
                                0
                            )
                        } else {
                            PkResultInfo(
                                pkInfoAttachment.getCreatorAvatar(),
                                pkInfoAttachment.getCreatorNick(),
                                pkInfoAttachment.getCreatorScore(),
                                pkInfoAttachment.getCreatorUid().toInt(),
                                pkInfoAttachment.getReceiverAvatar(),
                                pkInfoAttachment.getReceiverNick(),
                                pkInfoAttachment.getReceiverScore(),
                                pkInfoAttachment.getReceiverUid().toInt(),
                                pkInfoAttachment.getTotalScore().toInt(),
                                pkInfoAttachment.pkRecordId,
                                2
                            )
                        }
                    } else if (pkInfoAttachment.getWinUid() == pkInfoAttachment.getReceiverUid()) {
                        PkResultInfo(
                            pkInfoAttachment.getReceiverAvatar(),
                            pkInfoAttachment.receiverNick,
                            pkInfoAttachment.getReceiverScore(),
                            pkInfoAttachment.getReceiverUid().toInt(),
                            pkInfoAttachment.getCreatorAvatar(),
                            pkInfoAttachment.getCreatorNick(),
                            pkInfoAttachment.getCreatorScore(),
                            pkInfoAttachment.getCreatorUid().toInt(),
                            pkInfoAttachment.getTotalScore().toInt(),
                            pkInfoAttachment.pkRecordId,
                            1
                        )
                    } else {
                        PkResultInfo(
                            pkInfoAttachment.getReceiverAvatar(),
                            pkInfoAttachment.receiverNick,
                            pkInfoAttachment.getReceiverScore(),
                            pkInfoAttachment.getReceiverUid().toInt(),
                            pkInfoAttachment.getCreatorAvatar(),
                            pkInfoAttachment.getCreatorNick(),
                            pkInfoAttachment.getCreatorScore(),
                            pkInfoAttachment.getCreatorUid().toInt(),
                            pkInfoAttachment.getTotalScore().toInt(),
                            pkInfoAttachment.pkRecordId,
                            0
                        )
                    }
                val chatRoomManager = ChatRoomManager.getInstance()
                // The tip is appended, the message list change is signalled, and then the tip is
                // dispatched, in that order.
                val winTip = tmpResult.winNick + getString(R.string.bell_win_pk_tips)
                val winTipMessage = ChatRoomMessageSeed()
                winTipMessage.route = "ChatRoomWinPkTip"
                winTipMessage.content = winTip
                chatRoomManager.messages.add(winTipMessage)
                chatRoomManager.onMessagesChanged()
                chatRoomManager.dispatchMessage(winTipMessage)
                activity?.apply {
                    // The dialog needs a live activity window, so a finishing or destroyed
                    // activity gets the chat tip but no dialog.
                    if (!isFinishing && !isDestroyed) {
                        PkResultDialog(this, tmpResult).show()
                    }
                }
            }
        }

        // Statuses 2, 3, 4 and 5 clear the PK live data when either side's room uid matches the
        // current room. For 2 and 4 this runs after the result was published above, so the live
        // data ends up null.
        if (pkInfoAttachment.pkStatus == 2 || pkInfoAttachment.pkStatus == 4 || pkInfoAttachment.pkStatus == 3 || pkInfoAttachment.pkStatus == 5) {
            val currentRoomInfoSeed = viewModel.currentRoomLiveData.value
            val roomUid = currentRoomInfoSeed?.roomUid
            if ((roomUid != null && roomUid == pkInfoAttachment.receiverRoomUid) || (roomUid != null && roomUid == pkInfoAttachment.creatorRoomUid)) {
                viewModel.pkInfoLiveData.QGgGxNmNG(null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshGoldCoinsAtTheEndOfTheGame(event: RefreshGoldCoinsEvent?) {
        // Skipped while no gift panel is set.
        giftController?.refreshGoldCoins()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshMicReceiveTopEvent(refreshMicReceiveTopEvent: RefreshMicReceiveTopEvent?) {

        microView?.apply {
            val tmp = mMicroViewHolderV3Banana
            tmp.queueSeeds?.apply {
                // Positions come from the keys, not the loop index, so a key that fails the mic
                // position check is skipped. Empty seats and seats with no member are skipped too.
                for (i in 0 until size()) {
                    val position = keyAt(i)
                    if (MicroViewHolderV3.isValidMicPosition(position)) {
                        val roomQueueInfo = valueAt(i) as RoomQueueInfoSeed?
                        if (roomQueueInfo != null) {
                            val chatRoomMember: IMChatRoomMemberSeed? = roomQueueInfo.mChatRoomMember
                            if (chatRoomMember != null) {
                                tmp.updateReceiveTop(position, chatRoomMember.account)
                            }
                        }
                    }
                }
            }
        }
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    public fun onRequestGiftListKiwi(newList: List<GiftInfoSeed?>?) {
        // The new mark follows the stored isOpenGift flag, and stays hidden when it was never
        // saved.
        val isShowNew = SpUtils.getInstance("").prefs.getBoolean("isOpenGift", false)
        binding.bottomView.apply {
            if (isShowNew) {
                giftNewMark.visibility = View.VISIBLE
            } else {
                giftNewMark.visibility = View.GONE
            }
        }
        giftController?.setGiftList(newList)

    }

    override fun onResume() {
        super.onResume()
        viewModel
        val mainActivity = activity as? RoomMainActivityApple
        // Pending room is cleared only when the activity is a RoomMainActivityApple that is not
        // exiting and is requesting room info.
        if ((mainActivity == null || !mainActivity.exiting) && mainActivity != null && mainActivity.requestingRoomInfo) {
            RoomDataManager.getInstance().pendingRoom = false
        }
        RoomDataManager.getInstance().isRoomVisible = true
        audioManager?.run {
            getStreamVolume(AudioManager.STREAM_MUSIC)
            isStreamMute(AudioManager.STREAM_MUSIC)
        }
    }

}
