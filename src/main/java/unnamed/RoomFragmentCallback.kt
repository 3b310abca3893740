/*
 * Runs many of the room page's callbacks through one object that keeps a reference to the host
 * fragment and branches on an action id. Fragment results start or cancel a countdown game or
 * reload the happy bag. Click and completion hooks open dialogs or screens. Room events from a
 * reactive stream are filtered by room, reposted to EventBus and applied to the fragment's views.
 * Photo picker results, window insets and gift rank item clicks are handled here too. Shared state
 * lives in the fragment's view model and the RoomChatState and RoomChatManager singletons, which
 * several branches read and update.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import com.opensource.svgaplayer.SVGAParser
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple

import org.greenrobot.eventbus.EventBus

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.R
import com.dorranix.live.core.bean.ChatRoomMessageSeed
import com.dorranix.live.core.im.custom.bean.RoomRuleAttachment
import com.dorranix.live.core.manager.RoomEvent
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * One class implements every listener interface listed here. The id given at construction picks
 * the branch taken inside the callbacks that switch on it, so an instance made for one purpose
 * must be registered only where that id's branch is wanted. Callbacks that do not switch on the id
 * (accept, onActivityResult, onApplyWindowInsets, onItemClick) behave the same for every id.
 */
class RoomFragmentCallback(
    @JvmField
    val fragment: RoomFragmentLemon,
    val actionId: Int
) : androidx.fragment.app.FragmentResultListener, ActionListener, BaseQuickAdapter.OnItemClickListener,
    ActionCallback, Callback3, io.reactivex.functions.Consumer<Any?>, ActivityResultCallback<Uri?>,
    OnApplyWindowInsetsListener, CountdownVisibilityListener, OnHappyBagClickListener,
    OnHappyBagExpiredListener, OnHappyBagVisibilityChangedListener {

    /**
     * Id 0 starts a countdown, id 1 cancels it, and any other id reloads the happy bag. The first
     * two act only when the view model holds a room whose roomId is positive. The reload acts only
     * when the result's room id equals the current one, so results for a room the page has already
     * left are dropped.
     */
    override fun onFragmentResult(resultKey: String, result: Bundle) {
        when (actionId) {
            0 -> {
                // Bundle.getInt returns 0 when the key is absent, so a result without a duration
                // starts a countdown of zero seconds.
                val minutes = result.getInt("result_key_duration_minutes")
                val roomInfo = fragment.roomMainViewModel.roomLiveData.value as RoomInfo?
                if (roomInfo != null) {
                    val roomId = roomInfo.roomId
                    if (roomId > 0) {
                        // The duration is converted from minutes to seconds before it is passed
                        // on; for example, 15 minutes becomes 900 seconds.
                        fragment.getCountdownGame().start(roomId, TimeUnit.MINUTES.toSeconds(minutes.toLong()))
                    }
                }
            }
            1 -> {
                val roomInfo = fragment.roomMainViewModel.roomLiveData.value as RoomInfo?
                if (roomInfo != null) {
                    val roomId = roomInfo.roomId
                    if (roomId > 0) {
                        fragment.getCountdownGame().cancel(roomId)
                    }
                }
            }
            else -> {
                // getLong yields 0 when the key is missing. The reload then runs only if the
                // current roomId is also 0.
                val resultRoomId = result.getLong("result_key_room_id")
                val roomInfo = fragment.roomMainViewModel.roomLiveData.value as RoomInfo?
                if (roomInfo != null) {
                    val roomId = roomInfo.roomId
                    if (resultRoomId == roomId) {
                        fragment.startHappyBagLoad(roomId)
                    }
                }
            }
        }
    }

    /**
     * Id 13 hands the click to the click proxy. Any other id asks for confirmation first and
     * passes the proxy as the dialog's listener, so the follow-up action comes back through the
     * proxy.
     */
    override fun perform2() {
        when (actionId) {
            13 -> {
                val helper = fragment.clickProxy
                helper.handleClick()
            }
            else -> {
                val helper = fragment.clickProxy
                val host = helper.fragment
                // Repeated taps are dropped whenever AppConfig.isFastClick() reports true.
                if (!AppConfig.isFastClick()) {
                    try {
                        // A null dialog manager means nothing is shown. Any exception while
                        // building or showing the dialog is swallowed, so a failure here leaves
                        // the page as it was.
                        val dialogManager = host.getLoadingDialog()
                        if (dialogManager != null) {
                            dialogManager.showConfirmDialog(
                                host.getString(R.string.banana_black_room_more_01),
                                true,
                                0,
                                host.clickProxy
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Id 2 opens the wallet screen. Other ids close the live room helper's dialog when the
     * fragment is still attached. Both paths are guarded by the fast-click check.
     */
    override fun onComplete3() {
        when (actionId) {
            2 -> {
                if (!AppConfig.isFastClick()) {
                    WalletActivityApple.start(fragment.context)
                }
            }
            else -> {
                if (!AppConfig.isFastClick()) {
                    if (fragment.isAdded) {
                        val helper = fragment.liveRoomHelper
                        if (helper != null) {
                            if (helper.dialog != null) {
                                fragment.liveRoomHelper!!.dialog!!.dismiss()
                                // The helper is cleared only after its dialog is dismissed. A
                                // helper whose dialog is null stays in place.
                                fragment.liveRoomHelper = null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The event is cast to RoomEvent, and a null event is ignored. A room filter runs first, then
     * the event is reposted, then the branch for its event code updates the page. Codes without a
     * branch stop after the repost.
     */
    override fun accept(t: Any?) {
        val event = t as RoomEvent?
        if (event != null) {
            val sourceRoomId = event.sourceRoomIdLemon
            // Codes 2, 8 and 68 that carry a non-blank source room id are checked against the
            // fragment's active request. Every other event goes through RoomFilter.isCurrentRoom,
            // which may receive null. For example, code 8 with source "123" asks
            // isActiveRequest("123"), while code 8 with a blank source falls back to the
            // current-room check.
            val isAccepted = if ((event.event_Lemon == 2
                        || event.event_Lemon == 8
                        || event.event_Lemon == 68)
                && sourceRoomId != null
                && !StringUtils3.isBlank(sourceRoomId)
            ) {
                fragment.isActiveRequest(event.sourceRoomIdLemon!!)
            } else {
                RoomFilter.isCurrentRoom(event.sourceRoomIdLemon)
            }

            if (!isAccepted) {
                return
            }

            // Reposting happens before the switch, so EventBus subscribers receive every accepted
            // event, including codes this method does not handle.
            EventBus.getDefault().post(event)

            when (event.event_Lemon) {
                2 -> {
                    // The server-supplied reason is preferred, and the bundled string is shown
                    // only when the reason is empty.
                    if (TextUtils2.isNotEmpty(event.reason_msg_Lemon)) {
                        ToastHelper.showToast(event.reason_msg_Lemon)
                    } else {
                        ToastHelper.showToast(
                            fragment.requireContext().getString(
                                R.string.mulberry_you_have_been_kicked_try_again_later
                            )
                        )
                    }
                    RoomBaseFragment.closeRoomPage(fragment)
                }
                20 -> {
                    (fragment.binding as RoomMainBinding2).messageView.clearMessages()
                }
                41 -> {
                    fragment.updateMicButtons()
                    fragment.refreshBottomButtons()
                    fragment.getMicroView().refreshViews()
                    fragment.refreshGiftUserFilter()
                }
                49 -> {
                    val microView = fragment.getMicroView()
                    val charmAttachment = event.roomCharmAttachmentLemon
                    // A charm update is applied only when an attachment, the mic seat map and its
                    // charm map are all present.
                    if (charmAttachment != null && RoomChatState.instance.micSeats != null
                        && charmAttachment.latestCharm != null
                    ) {
                        val latestCharm = charmAttachment.latestCharm!!
                        // The stored timestamp is strictly compared and updated before the loop,
                        // so stale or repeated attachments are dropped. For example, with
                        // lastActionTime 1000, an attachment stamped 1000 is skipped and one
                        // stamped 1001 is applied.
                        if (!latestCharm.isEmpty()
                            && charmAttachment.timestamps > RoomChatState.instance.lastActionTime
                        ) {
                            RoomChatState.instance.lastActionTime = charmAttachment.timestamps
                            for (i in 0 until RoomChatState.instance.micSeats.size()) {
                                val seat = RoomChatState.instance.micSeats.valueAt(i)
                                val member = seat?.mChatRoomMember
                                if (member != null && member.account != null) {
                                    // Seats whose account is missing from the charm map keep their
                                    // current value.
                                    val charmInfo = latestCharm[member.account]
                                    if (charmInfo != null) {
                                        val pos = seat.mRoomMicInfo.position
                                        val value = charmInfo.value
                                        val v3 = microView.microViewHolder
                                        // Values are written only for valid positions, and only
                                        // while the holder is not in charm mode.
                                        if (MicroSeatRenderer.isValidMicPosition(pos) && !v3.charmMode) {
                                            v3.updateCharmValue(pos, value)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                305 -> {
                    val delay = event.clientToEngineDelay
                    val delayLayout = (fragment.binding as RoomMainBinding2).delayLayout
                    // The delay decides whether the indicator is shown and what it says: below 0
                    // shows "999+ms", 0 to 120 hides it, 150 shows "150ms", and 1000 shows
                    // "999+ms".
                    if (delay < 0) {
                        // A negative delay is shown as the maximum value
                        delayLayout.delayContainer.visibility = View.VISIBLE
                        delayLayout.delayText.text = "999+ms"
                    } else if (delay > 120) {
                        delayLayout.delayContainer.visibility = View.VISIBLE
                        delayLayout.delayText.text =
                            (if (delay > 999) "999+" else delay.toString()) + "ms"
                    } else {
                        delayLayout.delayContainer.visibility = View.GONE
                    }
                }
                4 -> {
                    ToastHelper.showToast(R.string.orange_kick_mic)
                    fragment.updateMicState(true)
                    fragment.getMicroView().updateSeat(event.micPositionLemon)
                    fragment.refreshGiftUserFilter()
                }
                5 -> {
                    // The audio client role is muted before the buttons are redrawn, so the
                    // buttons reflect the muted state.
                    RoomAudioHelper.instance.setClientRoleMuted(true)
                    fragment.updateMicButtons()
                    fragment.showPassiveUpMicHint()
                    fragment.updateMicState(false)
                }
                6 -> {
                    fragment.refreshBottomButtons()
                    fragment.updateMicButtons()
                    fragment.updateMicState(true)
                    fragment.getMicroView().updateSeat(event.micPositionLemon)
                    fragment.refreshGiftUserFilter()
                }
                7 -> {
                    fragment.getMicroView().updateSeat(event.micPositionLemon)
                    fragment.updateMicButtons()
                    fragment.refreshGiftUserFilter()
                }
                8 -> {
                    RoomBaseFragment.closeRoomPage(fragment)
                }
                // The seat is redrawn, and the member's mic entry effect is played if it has one.
                // Any previous seat is then redrawn, and the gift filter is refreshed.
                9 -> {
                    fragment.updateMicState(false)
                    fragment.refreshBottomButtons()
                    fragment.updateMicButtons()
                    fragment.getMicroView().updateSeat(event.micPositionLemon)
                    val microView = fragment.getMicroView()
                    val micPos = event.micPositionLemon
                    // No animation work is done once the micro view has been released.
                    if (!microView.released) {
                        val v3Holder = microView.microViewHolder
                        if (MicroSeatRenderer.isValidMicPosition(micPos)) {
                            val seeds = v3Holder.queueSeeds
                            if (seeds != null) {
                                // isValidMicPosition is checked before indexing queueSeeds with
                                // the event's position.
                                val queueInfo = seeds[micPos]
                                val roomMicInfo = queueInfo.mChatRoomMember
                                // An animation is fetched only for a positive effect id and when
                                // the animation source reports that it has animations. A bean
                                // without a URL, or with an empty one, plays nothing.
                                if (roomMicInfo != null
                                    && roomMicInfo.micEffectId > 0
                                    && ServiceLocator.get(MicAnimationSource::class.java).hasAnimation()
                                ) {
                                    val animationBean = ServiceLocator.get(MicAnimationSource::class.java)
                                        .getAnimationBean(roomMicInfo.micEffectId)
                                    if (animationBean != null) {
                                        val url = animationBean.vggUrl
                                        if (url != null && url.length != 0) {
                                            val svgaView = v3Holder.getOrInflateFaceView(micPos, true)
                                            if (svgaView != null) {
                                                v3Holder.setFaceVisible(micPos, true)
                                                // The same ObjectRef instance is handed to both the
                                                // view callback and the download callback, so a
                                                // value one of them stores is visible to the other.
                                                val entityRef = Ref.ObjectRef<String?>()
                                                svgaView.setCallback(FeedbackCallback(v3Holder, svgaView, entityRef, micPos, 3))
                                                val svgaHelper = SVGAParser(v3Holder.context)
                                                try {
                                                    // Errors from building the URL or starting the
                                                    // download are caught and printed, so a bad URL does
                                                    // not break event handling.
                                                    svgaHelper.download(
                                                        URL(SdkBridge.normalizeUrl(url)),
                                                        HomeDataController(28, entityRef, svgaView)
                                                    )
                                                } catch (err: Exception) {
                                                    err.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The old seat is redrawn only when it is above -1 and differs from the new
                    // one, which avoids a second redraw of the same seat.
                    if (event.micOldPosLemon > -1 && event.micOldPosLemon != event.micPositionLemon) {
                        fragment.getMicroView().updateSeat(event.micOldPosLemon)
                    }
                    fragment.refreshGiftUserFilter()
                }
                // The new room info is pushed into the live data. The pinned rule and notice
                // messages are refreshed, and charm visibility is recomputed for every occupied
                // seat.
                10 -> {
                    fragment.getMicroView().updateSeat(event.micPositionLemon)
                    fragment.roomMainViewModel.roomLiveData.value = event.roomInfoLemon
                    val msgView = (fragment.binding as RoomMainBinding2).messageView
                    val dataList: MutableList<ChatRoomMessageSeed> = msgView.messageAdapter.data
                    if (!ListUtils.isEmpty(dataList)) {
                        var idx = 0
                        while (idx < dataList.size) {
                            val msgAttachment = dataList[idx].attachment
                            // Only the first message whose attachment has first == 4 is touched,
                            // because the loop breaks after it. Its text comes from the current
                            // room's playInfo.
                            if (msgAttachment != null && msgAttachment.first == 4) {
                                val room = RoomChatState.instance.currentRoom
                                val attachment = msgAttachment as RoomRuleAttachment
                                // The non-null assertion throws when RoomChatState has no current
                                // room while such a message exists.
                                val rule = room!!.playInfo
                                if (TextUtils.isEmpty(rule)) {
                                    // Empty text removes the message instead of showing a blank
                                    // rule. notifyItemChanged still runs for idx, which after a
                                    // removal points at the item that moved into that slot.
                                    msgView.messageAdapter.remove(idx)
                                } else {
                                    attachment.rule = rule
                                }
                                msgView.messageAdapter.notifyItemChanged(idx)
                                break
                            }
                            idx++
                        }
                    }
                    val msgView2 = (fragment.binding as RoomMainBinding2).messageView
                    val dataList2: MutableList<ChatRoomMessageSeed> = msgView2.messageAdapter.data
                    if (!ListUtils.isEmpty(dataList2)) {
                        var idx = 0
                        while (idx < dataList2.size) {
                            val msgAttachment = dataList2[idx].attachment
                            // This loop matches the same way but uses the room notice as the text.
                            if (msgAttachment != null && msgAttachment.first == 100000) {
                                val room = RoomChatState.instance.currentRoom
                                val attachment = msgAttachment as RoomRuleAttachment
                                val rule = room!!.roomNotice
                                if (TextUtils.isEmpty(rule)) {
                                    msgView2.messageAdapter.remove(idx)
                                } else {
                                    attachment.rule = rule
                                }
                                msgView2.messageAdapter.notifyItemChanged(idx)
                                break
                            }
                            idx++
                        }
                    }
                    fragment.refreshGiftUserFilter()
                    val room = event.roomInfoLemon
                    if (room != null) {
                        fragment.refreshCountBadge(room)
                        // showMicCharm must be exactly 1 to enable room mic charm; a value of 0 or
                        // 2 turns it off.
                        RoomChatState.instance.inRoomMic = room.showMicCharm == 1
                        val microView = fragment.getMicroView()
                        for (i in 0 until RoomChatState.instance.micSeats.size()) {
                            val seat = RoomChatState.instance.micSeats.valueAt(i)
                            val member = seat?.mChatRoomMember
                            if (member != null && member.account != null) {
                                val pos = seat.mRoomMicInfo.position
                                val v3 = microView.microViewHolder
                                if (MicroSeatRenderer.isValidMicPosition(pos)) {
                                    // Because && binds tighter than ||, a seat's charm is hidden
                                    // when it has no value, or when both room charm and charm mode
                                    // are off. For example, with inRoomMic false, charmMode true
                                    // and a stored value, the charm is shown.
                                    if (!RoomChatState.instance.inRoomMic && !v3.charmMode
                                        || !v3.hasCharmValue(pos)
                                    ) {
                                        v3.setCharmVisible(pos, false)
                                    } else {
                                        v3.setCharmVisible(pos, true)
                                    }
                                }
                            }
                        }
                    }
                }
                11, 12 -> {
                    val currentAccount = RoomChatState.instance
                    // Both the toast and the button refresh happen only when the event concerns
                    // the local account.
                    if (RoomChatState.isSelfAccount(event.accountLemon)) {
                        if (event.event_Lemon == 11) {
                            ToastHelper.showToast(R.string.orange_set_room_manager)
                        } else if (event.event_Lemon == 12) {
                            ToastHelper.showToast(R.string.orange_remove_room_manager)
                        }
                        fragment.refreshBottomButtons()
                    }
                }
                31 -> {
                    // The current user's uid is passed as a string together with the network-close
                    // message.
                    RoomChatManager.instance.emitKick(
                        fragment.getString(R.string.grenadine_network_close),
                        ServiceLocator.get(UserSession::class.java).currentUid.toString()
                    )
                }
                32 -> {
                    ToastHelper.showToast(R.string.grenadine_device_error)
                }
                34 -> {
                    // The sound plays only when the local user is the owner or a member, the event
                    // comes from another account, and the stored roomVoiceSwitch value read
                    // through SpUtils.get equals "1".
                    if (RoomChatState.instance.isSelfRoomOwner() || RoomChatState.instance.isSelfMember()) {
                        val currentUid = ServiceLocator.get(UserSession::class.java).currentUid.toString()
                        if (event.accountLemon != currentUid) {
                            val voiceFlag = SpUtils.get(
                                ViewFinder.getAppContext(),
                                "0",
                                "roomVoiceSwitch"
                            )
                            if (voiceFlag == "1") {
                                ServiceLocator.get(MusicPlaylistView::class.java)
                                    .setProgressPercent(R.raw.ding_aspiration)
                            }
                        }
                    }
                    val uid2 = ServiceLocator.get(UserSession::class.java).currentUid.toString()
                    // Member handling is skipped for the user's own events, whatever their role.
                    if (event.accountLemon != uid2) {
                        fragment.handleRoomMemberEvent(event)
                    }
                }
                35 -> {
                    val chatMsg = event.chatRoomMessage
                    val member = chatMsg?.imChatRoomMember
                    // A newer member list replaces the pending list. Equal timestamps are accepted
                    // here (>=), unlike the strict check in branch 49; with roomUid 500, a
                    // timestamp of 500 is applied and 499 is dropped.
                    if (RoomChatState.instance.currentRoom != null
                        && chatMsg != null
                        && member != null
                        && member.timestamp >= RoomChatState.instance.roomUid
                    ) {
                        RoomChatState.instance.roomUid = member.timestamp
                        RoomChatState.instance.pendingList = chatMsg.member_list
                    }
                }
                36 -> {
                    // no-op
                }
                37 -> {
                    val currentAccount = RoomChatState.instance
                    // Only the toast depends on the account; the mic state is updated for
                    // everyone.
                    if (RoomChatState.isSelfAccount(event.accountLemon)) {
                        ToastHelper.showToast(R.string.orange_crowded_down)
                    }
                    fragment.updateMicState(true)
                }
                38 -> {
                    ToastHelper.showToast(R.string.grenadine_network_bad)
                }
                817 -> {
                    fragment.getMicroView().refreshSeatCharm()
                }
                66 -> {
                    // The manager's list and the view are cleared before the tip is added, so the
                    // tip survives as the only message. It is then published so subscribers render
                    // it.
                    RoomChatManager.instance.messages.clear()
                    (fragment.binding as RoomMainBinding2).messageView.clearMessages()
                    val chatManager = RoomChatManager.instance
                    val tip = ApplicationApp.appContext.getString(
                        R.string.lemon_the_public_screen_has_been_cleared
                    )
                    val tipMessage = ChatRoomMessageSeed()
                    tipMessage.route = "ChatRoomTip"
                    tipMessage.content = tip
                    chatManager.messages.add(tipMessage)
                    chatManager.publishToSubject(tipMessage)
                }
                67 -> {
                    val currentRoom2 = RoomChatState.instance.currentRoom
                    if (currentRoom2 != null) {
                        // The page is rebuilt from RoomChatState's current room, with
                        // RoomRefreshAction as the follow-up. Nothing happens when there is no
                        // current room.
                        fragment.setRoomInfo(currentRoom2, RoomRefreshAction(fragment, currentRoom2, 1), true, true)
                    }
                }
                68 -> {
                    // The room id and uid are read from the live data before the page is closed,
                    // so the log still has them; either may print as null.
                    AppLogger2.logInfo(
                        fragment.logTag,
                        "rongcloud reconnect fail event, roomId=" +
                            ((fragment.roomMainViewModel.roomLiveData.value as RoomInfo?)?.roomId) +
                            ", roomUid=" +
                            ((fragment.roomMainViewModel.roomLiveData.value as RoomInfo?)?.uid)
                    )
                    RoomBaseFragment.closeRoomPage(fragment)
                }
                10810 -> {
                    val applyItem = event.applyMicListItemLemon
                    if (applyItem != null) {
                        // The apply count is posted for every accepted item, and only the user's
                        // own item triggers a mic-up attempt.
                        EventBus.getDefault().post(ApplyMicUpdateEvent(applyItem.total))
                        val currentAccount = RoomChatState.instance
                        if (RoomChatState.isSelfUid(applyItem.uid)) {
                            val currentRoom = RoomChatState.instance.currentRoom
                            if (currentRoom != null) {
                                // The mic-up targets the position carried by the item, with
                                // position and uid sent as strings.
                                RoomChatManager.instance.upMicIfVacant(
                                    currentRoom,
                                    applyItem.position.toString(),
                                    applyItem.uid.toString(),
                                    RootChecker(16)
                                )
                            }
                        }
                    }
                }
                1081 -> {
                    val invite = event.hugPeopleInfoLemon
                    // isMuted serves as a guard here. It is set to true before the dialog is
                    // shown, so later invites are ignored while it stays true.
                    if (!fragment.isMuted) {
                        val currentAccount = RoomChatState.instance
                        if (RoomChatState.isSelfUid(invite.inviteUid)) {
                            fragment.isMuted = true
                            val fm = fragment.childFragmentManager
                            val dialogInin = InviteMicDialog()
                            dialogInin.avatarUrl = invite.avatar
                            dialogInin.nickname = invite.nick
                            dialogInin.userGender = invite.gender
                            dialogInin.avatarGender = invite.position
                            dialogInin.inviteUid = invite.inviteUid
                            // The dialog's two callbacks are built with the fragment and ids 0 and
                            // 1.
                            dialogInin.listener = HugInviteAction(fragment, 0)
                            dialogInin.guildModel = FragmentDialogLauncher(fragment, 1)
                            dialogInin.show(fm, InviteMicDialog::class.java.simpleName)
                        }
                    }
                }
                803 -> {
                    val micPos = event.micPositionLemon
                    val micState = event.type
                    val v3 = fragment.getMicroView().microViewHolder
                    if (MicroSeatRenderer.isValidMicPosition(micPos)) {
                        // Views are made visible only when the event's type is 1; any other type
                        // hides them.
                        v3.setMicViewsVisibleOffline(micPos, micState == 1)
                    }
                }
                804 -> {
                    val cp = event.cpSeatInfoUpdateNotice
                    if (cp != null) {
                        val helper = fragment.roomMainViewModel
                        val roomId = cp.roomId
                        val generatedAtMs = cp.generatedAtMs
                        val hasCpInfo = cp.hasCpInfo
                        val cpList = cp.cpList
                        val currentRoomId = helper.cachedRoomId
                        // A CP notice is applied only when it belongs to the cached room id, and a
                        // null cached id ignores every notice.
                        if (currentRoomId != null && currentRoomId == roomId) {
                            // Ignore notices that are not newer than the last applied one
                            if (generatedAtMs > 0) {
                                val last = helper.lastEnterTime
                                // Notices not newer than the last applied one are dropped. With
                                // last 5000, a notice at 5000 returns early and one at 6000 is
                                // recorded and applied. A generatedAtMs of 0 skips both the check
                                // and the update.
                                if (last > 0 && generatedAtMs <= last) {
                                    // This return leaves accept entirely, which is harmless
                                    // because the event was already reposted.
                                    return
                                }
                            }
                            if (generatedAtMs > 0) {
                                helper.lastEnterTime = generatedAtMs
                            }
                            if (hasCpInfo) {
                                // When hasCpInfo is false, the ranks are left unchanged. A null
                                // list becomes an empty list, which clears the ranks.
                                helper.ranksLiveData.value = cpList ?: emptyList<Any>()
                            }
                        }
                    }
                }
                4113 -> {
                    (fragment.binding as RoomMainBinding2).bottomView.setInputMsgBtnEnable(true)
                }
                4114 -> {
                    (fragment.binding as RoomMainBinding2).bottomView.setInputMsgBtnEnable(false)
                }
                800 -> {
                    val room = event.roomAdornmentBeanLemon
                    if (room != null) fragment.onAdornmentUpdated(room)
                }
            }
        }
    }

    /**
     * A null URI means the picker was closed without a choice. A URI whose file path cannot be
     * resolved is dropped without notice.
     */
    override fun onActivityResult(result: Uri?) {
        val uri = result
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")
            val context = fragment.requireContext()
            val path = UriPathResolver.getPath(context, uri)
            if (path != null) {
                fragment.compressAndUploadPhoto(path)
            }
            return
        }
        Log.d("PhotoPicker", "No media selected")
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom edge of inset type 2 is used, and it is added on top of each view's
        // stored base margin.
        val inset = insets.getInsets(2).bottom

        // bottomView
        val bottomView = (fragment.binding as RoomMainBinding2).bottomView
        RoomFragmentLemon.setBottomMargin(bottomView, fragment.bottomViewMargin + inset)

        // messageView
        val messageView = (fragment.binding as RoomMainBinding2).messageView
        RoomFragmentLemon.setBottomMargin(messageView, fragment.chatListMargin + inset)

        // inputLayout
        val inputLayout = (fragment.binding as RoomMainBinding2).inputLayout
        // The input layout's base margin comes from the fragment's entryCount field.
        RoomFragmentLemon.setBottomMargin(inputLayout, fragment.entryCount + inset)

        // guidelineGame
        val guidelineGame = (fragment.binding as RoomMainBinding2).guidelineGame
        // For example, a jewelBoxMargin of 200 with a 48-pixel inset places the guideline at 248.
        val targetMargin = fragment.jewelBoxMargin + inset
        val params = guidelineGame.layoutParams as ConstraintLayout.LayoutParams
        // The guideline is reassigned only when its value changes, because setting layoutParams
        // requests a new layout pass.
        if (params.guideBegin == targetMargin) {
            return insets
        }
        params.guideBegin = targetMargin
        guidelineGame.layoutParams = params

        // The insets are returned unchanged rather than consumed, so they still reach other
        // listeners and children.
        return insets
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the fragment's gift ranks adapter, not from the adapter argument.
        // A missing adapter or item returns early, as does a fast click.
        val currentAdapter = fragment.giftRanksAdapter
        val seed = currentAdapter?.getItem(position) as RoomOnlineUserBeanSeed?
        if (seed == null) return
        if (AppConfig.isFastClick()) return

        val uid = seed.uid
        var userInfo: UserInfoSeed? = null

        // Preloaded user info is built only for a positive uid, and for a uid of 0 or less the
        // dialog receives null.
        if (seed.uid > 0) {
            userInfo = UserInfoSeed()
            userInfo.uid = seed.uid
            val erbanNo = seed.erbanNo
            // A non-positive erbanNo falls back to the uid; for example, erbanNo 0 with uid 42
            // gives 42.
            userInfo.erbanNo = if (erbanNo > 0) erbanNo else seed.uid
            userInfo.nick = seed.nick
            userInfo.avatar = seed.avatar
            userInfo.hasGifRight = seed.hasGifRight
        }

        fragment.showUserInfoDialog(uid, userInfo)
    }
}
