/*
 * Room screen fragment that opens the chat input and manager dialogs, routes game launches and
 * gates room entry on an admission fee. The checkGoldBalance method reads lastAdmissionFee. If the
 * wallet holds less gold than the fee, it shows a recharge prompt and clears the fee. Otherwise it
 * sends the fee as a gift to the current room. Manager dialogs open from main-thread bus events,
 * and the micro view comes from a view stub once that stub is inflated.
 */
package com.dorranix.live.ui.page.room.main

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.dorranix.live.R
import com.dorranix.live.library.room.widget.dialog.UserInfoMoreManagerDialog
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana
import org.greenrobot.eventbus.ThreadMode
import unnamed.AbstractCodec
import unnamed.BackgroundTaskHost
import unnamed.ChargeTipDialog
import unnamed.CommonHelper
import unnamed.EventHandler
import unnamed.LayoutRoomMicroViewBinding
import unnamed.ScreenBackPressedCallback
import unnamed.MainScheduler
import unnamed.MapFactory
import unnamed.OwnerToken
import unnamed.ResponseMapper
import unnamed.RewardApiClient
import unnamed.RoomChatState
import unnamed.RoomFragmentCallback
import unnamed.RoomInfo
import unnamed.RoomInputDialog
import unnamed.RoomMainBinding2
import unnamed.RoomViewProvider
import unnamed.ServiceLocator
import unnamed.MoreManagerRolesEvent
import unnamed.TurntableObserver
import unnamed.TurntableTimer
import unnamed.WalletService

class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {
    var gameVisible = false
    var entryCount: Int = 0
    var gameHolder: BackgroundTaskHost? = null
    /**
     * An empty value means no fee is pending. A non-empty value is parsed with toInt, so it must
     * hold a decimal integer.
     */
    var lastAdmissionFee: String = ""
    val backPressedCallback = ScreenBackPressedCallback(this, 8, false)

    /**
     * The quote arguments may be null and are stored as given. When autoSend is true, the message
     * view is cleared right after the dialog is shown.
     */
    fun showSendMessageDialog(msg: String, quoteMessageId: String?, quoteNick: String?, quoteText: String?, quotePic: String?, autoSend: Boolean) {
        val dialog = RoomInputDialog(RoomViewProvider(this, 1), OwnerToken(this, 4))
        val bundle = Bundle()
        bundle.putString("msg", msg)
        bundle.putString("quoteMessageId", quoteMessageId)
        bundle.putString("quoteNick", quoteNick)
        bundle.putString("quoteText", quoteText)
        bundle.putString("quotePic", quotePic)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "sendMsgDialog")
        if (autoSend) {
            binding.messageView.clear()
        }
    }

    fun checkGoldBalance() {
        val walletInfo = ServiceLocator.get(WalletService::class.java).getWalletInfo()
        // A missing wallet or gold value counts as 0 gold, so any non-empty fee above 0 leads to
        // the recharge prompt.
        val gold = walletInfo?.goldNum?.toInt() ?: 0
        // For example, 50 gold against a fee of "100" gives 50 < 100, so the charge dialog path
        // runs. A gold balance of 100 or more goes to the gift branch instead.
        if (!TextUtils.isEmpty(lastAdmissionFee) && gold < lastAdmissionFee.toInt()) {
            if (isAdded) {
                val dialog = ChargeTipDialog()
                val activity = activity
                // The dialog is shown only while the host activity is alive. Its title, button
                // text and confirm callback are set on the same instance either way.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val fm = activity.supportFragmentManager
                    dialog.type = 1
                    dialog.show(fm, "chargeEnterRoom")
                }
                val tip = this.activity?.getString(R.string.strawberry_charm_gold_tips)
                val btnText = getString(R.string.grape_recharge)
                dialog.title = tip
                dialog.confirmText = btnText
                dialog.onConfirm = RoomFragmentCallback(this, 2)
                // Clearing the fee stops a later call from sending it through the gift branch.
                lastAdmissionFee = ""
            }
        } else {
            // Otherwise the stored fee is sent as a gift to the current room's uid. With no
            // current room or no stored fee nothing is sent.
            val roomInfo = RoomChatState.getInstance().currentRoom
            if (roomInfo != null && !TextUtils.isEmpty(lastAdmissionFee)) {
                RewardApiClient.rewardApi
                    .sendGift(MapFactory.newParams(), roomInfo.uid, lastAdmissionFee.toInt())
                    .map(ResponseMapper.secondState)
                    .observeOn(MainScheduler.main())
                    .subscribe(TurntableObserver(this, 1))
            }
        }
    }

    override fun onResumeHook() {
    }

    fun refreshGamePanel() {
        view?.findViewById<View?>(R.id.ly_close)?.let { it.visibility = View.GONE }
        val timer = TurntableTimer
        // The seed is loaded only when the timer matches server time and a room is current.
        // leaveRoom runs in every case, with the view model's room info, which may be null.
        if (timer.matchesServerTime()) {
            val roomInfo = RoomChatState.getInstance().currentRoom
            if (roomInfo != null) {
                timer.loadSeed(roomInfo.uid)
            }
        }
        leaveRoom(roomMainViewModel.roomInfoLive.value as RoomInfo?)
    }

    /**
     * The first id takes priority. The second id is used only when no panel info is found for the
     * first, and it always goes through openGame. If neither id resolves, nothing happens.
     */
    fun openGameSkip(first: String, second: String) {
        val firstInfo = findGamePanelInfo(first)
        val nextInfo = findGamePanelInfo(second)
        if (firstInfo != null) {
            // Skip type 11 enters through the game view model, with an empty string in place of a
            // null status text or skip URL.
            if (firstInfo.skipType == 11) {
                gameViewModel.enterGame(currentStatusText ?: "", firstInfo.skipUrl ?: "", firstInfo.gameId, firstInfo.companyId, firstInfo.key)
            } else {
                openGame(firstInfo.skipUrl, firstInfo.gameId, firstInfo.companyId, firstInfo.key)
            }
        } else {
            if (nextInfo != null) {
                openGame(nextInfo.skipUrl, nextInfo.gameId, nextInfo.companyId, nextInfo.key)
            }
        }
    }

    /**
     * Returns null when the stub is not yet inflated or holds a different binding type.
     */
    fun getMicroView2(): MicroViewV3Banana? {
        return if (binding.roomHotStub.isInflated) {
            val baseBinding = binding.roomHotStub.binding
            if (baseBinding is LayoutRoomMicroViewBinding) {
                baseBinding.microView
            } else null
        } else null
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onGiftGuideEvent(event: AbstractCodec) {
        throw NullPointerException()
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun MoreManagerGet(messageEvent: MoreManagerRolesEvent) {
        val str = messageEvent.firstValue
        Log.e("Event=========>>", "okokokoko--$str")
        val dialog = UserInfoMoreManagerDialog()
        val args = CommonHelper.bundleWithString("amount", str)
        args.putString("title", messageEvent.secondValue)
        args.putString("account", messageEvent.thirdValue)
        dialog.setArguments(args)
        dialog.show(childFragmentManager, "UserInfoMoreManagerDialog")
    }

}
