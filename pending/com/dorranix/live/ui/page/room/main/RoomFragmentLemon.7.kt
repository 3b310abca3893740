/*
 * Drives the main room screen when room status changes: it refreshes mic, gift and bottom views,
 * starts config, switch and alc-list requests, asks for audio permission, reopens the entry of the
 * room's current game, and schedules delayed UI tasks. Countdown pushes go through
 * applyCountdownStart, which uses activeEventId and countdownGameId to keep only newer events and
 * newer sequence numbers. Happy-bag and attention events come from RoomEventBus, and sticky
 * happy-bag events are removed only when they are stale or accepted. The gift panel and the
 * countdown start view are created once, on first use, and then reused.
 */
package com.dorranix.live.ui.page.room.main

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.data.constant.GameIndex
import com.dorranix.live.data.constant.GameKey
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.ui.page.room.RoomSendGiftRanksUserAdapter
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownStartView
import java.util.Objects
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiClient
import unnamed.ApiConfig
import unnamed.ApiServiceCache
import unnamed.ApplyMicUpdateEvent
import unnamed.AttentionEvent
import unnamed.AttentionStateEvent
import unnamed.FragmentCallback
import unnamed.FragmentDismissListener
import unnamed.FragmentFlagCallback
import unnamed.FragmentMessageHandler
import unnamed.FragmentRunnable
import unnamed.FunctionSwitchCallback
import unnamed.GameWebDialog
import unnamed.GiftPanelFactory
import unnamed.HappyBagEvent
import unnamed.IoSchedulers
import unnamed.LambdaObserver
import unnamed.LiveDataConsumer
import unnamed.LoginUserService
import unnamed.MainSchedulers
import unnamed.MainThreadHandler
import unnamed.PermissionActivity
import unnamed.RequestParams
import unnamed.RequestUtils
import unnamed.RoomApi
import unnamed.RoomDataManager
import unnamed.RoomEventBus
import unnamed.RoomEventTracker
import unnamed.RoomInfo
import unnamed.RoomMainBinding
import unnamed.RoomTagManager
import unnamed.ServiceManager
import unnamed.Subscribe
import unnamed.SwitchConfigCallback
import unnamed.UrlHelper
import unnamed.UserDialogFactory

class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding>() {

    /**
     * Set to true at the end of onRoomStatusChanged, after the game entry has been reopened.
     */
    var autoPlay = false
    /**
     * clearHappyBag acts only while this is non-null.
     */
    var happyBagId: Long? = null
    var giftDialog: GiftPanel? = null
    var countdownStartView: RoomCountdownStartView? = null
    var entryCount = 0
    var countdownEntranceView: RoomCountdownGameEntranceView? = null
    /**
     * Any eventId at or below this value is ignored by applyCountdownStart.
     */
    var countdownStartMs = 0L
    /**
     * Highest countdown eventId accepted so far; together with countdownGameId it orders incoming
     * pushes.
     */
    var activeEventId = 0L
    var gameVisible = false
    /**
     * Sequence number of the last accepted push for activeEventId; starts at -1, so seq 0 is
     * accepted for a new event.
     */
    var countdownGameId = -1L
    var giftRanksAdapter: RoomSendGiftRanksUserAdapter? = null
    var bottomViewMargin: Int = 0
    /**
     * Handler that gets messages 1 and 2, delayed, from onRoomStatusChanged.
     */
    val giftClickListener = FragmentMessageHandler(this, 8)


    override fun onRoomStatusChanged(
        roomInfo: RoomInfo,
        currentUserIsMaster: Boolean,
        currentUserIsMic: Boolean,
    ) {

        // The room tag is set to the room id as a string before any view refresh.
        RoomTagManager.getInstance().currentRoomTag = roomInfo.getRoomId().toString()
        if (currentUserIsMaster) {
            getMicroView().refreshMicList()
        } else {
            val activity = activity
            // True when the host activity is not RoomMainActivityApple, or when it is and
            // shouldBlockTouch() is false; in that case the mic list work goes to a task delayed
            // by 1 s instead of an immediate refreshMicList.
            val canClaimInRoom =
                activity !is RoomMainActivityApple || !activity.shouldBlockTouch()
            if (canClaimInRoom) {
                MainThreadHandler.handler.postDelayed(FragmentRunnable(this, 2), 1000L)
            } else {
                getMicroView().refreshMicList()
            }
        }
        refreshGiftUserFilter()
        getGiftView().clearGiftEffects()
        getGiftView().initGiftFloatFlagGroup()
        // Only the room master stops the message view countdown here.
        if (currentUserIsMaster) {
            binding.messageView.stopCountdown()
        }

        updateMicButtons()
        refreshBottomViewIcons()
        viewModel
        viewModel.seatLiveData.QGgGxNmNG(currentUserIsMic)
        // Fetch the client switch config
        if (viewModel.roomLiveData.HgGgK() != null) {
            val msgLiveData = viewModel.msgLiveData
            val params = RequestParams.create()
            OkHttpManagerCherry.getInstance()
                .doPostRequest(
                    UrlHelper.join(ApiConfig.configBaseUrl, "/client/config/switch"),
                    params,
                    SwitchConfigCallback(msgLiveData)
                )
        }
        // Load the room's alc list
        if (viewModel.roomLiveData.HgGgK() != null) {
            val micSettingsLiveData = viewModel.micSettingsLiveData
            val params = RequestParams.create()
            val okHttpManager = OkHttpManagerCherry.getInstance()
            // The headers are built from the room base URL, the path and the same params object
            // that is passed to getAlcList; the call runs on the IO scheduler and its result is
            // delivered on the main thread into micSettingsLiveData.
            val headers = RequestUtils.buildHeaders(ApiConfig.roomBaseUrl, "/room/alc/list", okHttpManager, null, params)
            ApiServiceCache.serviceMap
            val roomApi = ApiClient.createService() as RoomApi
            roomApi.getAlcList(params, headers)
                .subscribeOn(IoSchedulers.IO)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(LiveDataConsumer(micSettingsLiveData, 4))
        }
        viewModel.stateHolder.HgvQg(this, LambdaObserver(FragmentCallback(this, 12), 27))

        // Each call pairs a live data holder with a switch key; the keys are passed exactly as
        // written.
        viewModel.loadSwitch(viewModel.stateHolder, "nvite_mic_switch")
        viewModel.loadSwitch(viewModel.activityLiveData, "find_page_switch")
        viewModel.loadSwitch(viewModel.subscriptionLiveData, "family_rank_switch")
        viewModel.loadSwitch(viewModel.hostLiveData, "mic_double_switch")
        val rankLiveData = viewModel.rankLiveData
        val params = RequestParams.create()
        OkHttpManagerCherry.getInstance()
            .doPostRequest(
                UrlHelper.join(ApiConfig.configBaseUrl, "/client/config/switch/function"),
                params,
                FunctionSwitchCallback(rankLiveData)
            )
        val loginUser = ServiceManager.getService(LoginUserService::class.java) as LoginUserService
        val roomOwnerUid = roomInfo.getRoomOwnerUid()
        // notOwnerLiveData is set to true only when the uids differ; nothing is set when the
        // current user owns the room.
        if (loginUser.getCurrentUid() != roomOwnerUid) {
            viewModel.notOwnerLiveData.QGgGxNmNG(true)
        }
        // The audio permission prompt is shown only when the host activity is
        // RoomMainActivityApple.
        if (activity is RoomMainActivityApple) {
            val permissionActivity: PermissionActivity? = activity as RoomMainActivityApple?
            permissionActivity?.requestPermissionWithTip(
                null,
                R.string.pear_ask_storage_audio,
                Manifest.permission.RECORD_AUDIO
            )
        }
        // The observer is registered only if the room has not been entered yet, but the entry data
        // is passed to entryLiveData in either case.
        if (!RoomDataManager.getInstance().hasEntered()) {
            viewModel.entryLiveData.HgvQg(this, LambdaObserver(FragmentFlagCallback(this, currentUserIsMic, 1), 27))
        }
        viewModel.entryLiveData.QGgGxNmNG(roomInfo.getEntryData())
        // Reopen the entry of the room's current game
        try {
            val index = viewModel.gameIndex
            if (index == GameIndex.CATCH_FISH_Cherry.index) {
                openGameSkip(GameKey.CATCH_FISH_KEY_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.FRUIT_Cherry.index) {
                openGameSkip(GameKey.FRUIT_KEY_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.SLOTS_Cherry.index) {
                val mulberry = GameKey.SLOTS_KEY_Mulberry
                openGameSkip(mulberry.key, mulberry.key)
            } else if (index == GameIndex.STY_WHEEL_Cherry.index) {
                openGameSkip(GameKey.STY_WHEEL_KEY_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.POKER_Cherry.index) {
                openGameSkip(GameKey.POKER_KEY_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.BOX_Cherry.index) {
                openGameSkip(GameKey.BOX_KEY_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.LUCKY_77_Cherry.index) {
                openGameSkip(GameKey.LUCKY_77_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.PIRATE_FISHING_Cherry.index) {
                openGameSkip(GameKey.PIRATE_FISHING_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.ROCKET_Cherry.index) {
                openGameSkip(GameKey.ROCKET_Mulberry.key, GameKey.SLOTS_KEY_Mulberry.key)
            } else if (index == GameIndex.FRUIT_PARTY_Cherry.index) {
                val mulberry = GameKey.FRUIT_PARTY_Mulberry
                openGameSkip(mulberry.key, mulberry.key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        RoomEventTracker.reset()
        autoPlay = true

        // Runs only when pendingFlag.HgGgK() equals false (null does not match) and the user is
        // not on a mic; messages 1 and 2 then fire at 5 s and 6 s.
        if (viewModel.pendingFlag.HgGgK() == false) {
            if (!currentUserIsMic) {
                val handler: Handler = giftClickListener
                handler.sendEmptyMessageDelayed(1, 5000L)
                handler.sendEmptyMessageDelayed(2, 6000L)
            }
        }
        viewModel.titleField.set(roomInfo.onlineNum.toString())
        updateRoomInfo(roomInfo)
        // Collapses the ad area: the content is hidden with wrap-content height and only the
        // expand icon is shown, then a task runs after 1 s.
        binding.svContent.visibility = View.GONE
        binding.svContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.imgAdClose.visibility = View.GONE
        binding.imgAdExpand.visibility = View.VISIBLE
        binding.svContent.postDelayed(FragmentRunnable(this, 10), 1000L)
        // The online-user card and the gift ranks are filled only if an online-user event is
        // already cached.
        val onlineEventData = RoomDataManager.getInstance().onlineUserEvent
        if (onlineEventData != null) {
            showOnlineUserCard(onlineEventData.weekRankTop1)
            giftRanksAdapter?.setNewData(onlineEventData.sendGiftRanks)
        }
    }

    fun clearHappyBag() {
        // A no-op when no happy bag is active; the id is cleared before the game controller is
        // stopped, and each controller call is skipped when getGameController() returns null.
        if (happyBagId != null) {
            happyBagId = null
            getGameController()?.stopGame()
            getGameController()?.stopped = true
            getGameController()?.closed = true
        }
    }

    fun updateSideEntrance(state: Boolean) {
        // The rotating animation is set to false on every branch; the side entrance is visible
        // only when it is enabled and state is false.
        if (RoomDataManager.getInstance().isSideEntranceEnabled()) {
            if (state) {
                binding.clSideEntrance.visibility = View.GONE
                setRotatingAnimation(binding.ivJewelBox, false)
            } else {
                binding.clSideEntrance.visibility = View.VISIBLE
                setRotatingAnimation(binding.ivJewelBox, false)
            }
        } else {
            binding.clSideEntrance.visibility = View.GONE
            setRotatingAnimation(binding.ivJewelBox, false)
        }
    }

    fun applyCountdownStart(
        eventId: Long,
        roomId: Long,
        seq: Long,
        startTs: Long,
        serverNowTs: Long,
        source: String,
    ) {
        // Pushes can arrive from several sources, so the checks below drop anything not newer than
        // what has already been applied.
        if (eventId <= countdownStartMs) {
            return
        }
        // Example: with activeEventId 5 and countdownGameId 3, event 5 seq 3 is dropped, event 5
        // seq 4 is applied as an update, and event 6 seq 1 is applied as a new event.
        if (eventId < activeEventId || (eventId == activeEventId && seq <= countdownGameId)) {
            return
        }
        val isNewEvent = eventId > activeEventId
        activeEventId = eventId
        countdownGameId = seq
        // Example: startTs 10_000 with serverNowTs 4_000 gives 6_000 ms; a start time in the past
        // is clamped to 0.
        val remainingMillis = (startTs - serverNowTs).coerceAtLeast(0L)
        Log.i(
            "RoomGiftStatPush",
            "apply start: source=$source, eventId=$eventId, seq=$seq, roomId=$roomId, remainingMillis=$remainingMillis",
        )
        // The ids are already recorded, so a late push for a start that has passed stops the
        // entrance countdown and later duplicates of it are rejected.
        if (remainingMillis <= 0L) {
            countdownEntranceView?.stopCountdown()
            return
        }

        if (isNewEvent) {
            // Round up to whole minutes
            val minutes = ((remainingMillis + 59_999L) / 60_000L).toInt()
            var countdownView = countdownStartView
            if (countdownView == null) {
                // The stub is inflated only once; later calls reuse the inflated view. If the view
                // is not a RoomCountdownStartView the cast gives null and the start banner is
                // skipped.
                val inflated =
                    if (!binding.giftEffectStub.isInflated()) (binding.giftEffectStub.viewStub as ViewStub?)?.inflate()
                    else binding.giftEffectStub.inflatedView as View?
                countdownView = inflated as? RoomCountdownStartView
                if (countdownView != null) {
                    countdownStartView = countdownView
                }
            }
            if (countdownView != null) {
                countdownView.durationMinutes = minutes
                countdownView.cancelAnimations()
                countdownView.resetViews()
                countdownView.visibility = View.VISIBLE
                countdownView.bringToFront()
                // Posting hideRunnable after the view is reset and shown lets it run after the
                // current layout pass.
                countdownView.post(countdownView.hideRunnable)
            }
        }

        // The entrance countdown restarts for every accepted push with time left, new event or
        // not.
        ensureCountdownEntranceView()?.startCountdown(remainingMillis)
    }

    fun showGiftPanel(roomId: Long, accid: String, nick: String) {
        // The panel is built once and reused, and its dismiss listener is attached only when it is
        // created.
        if (giftDialog == null) {
            val context = requireContext()
            giftDialog = GiftPanelFactory.create(
                context,
                roomId,
                nick,
                accid,
            )
            giftDialog?.setOnDismissListener(FragmentDismissListener(this, 1))
        }
        giftDialog?.show()
    }

    fun handleHappyBagEvent(event: HappyBagEvent, isFollow: Boolean) {
        // Events older than two minutes are dropped
        if (System.currentTimeMillis() - event.createTime > 120_000) {
            RoomEventBus.getDefault().removeStickyEvent(event)
            return
        }
        val currentRoomId = viewModel.roomLiveData.HgGgK()?.getRoomId() ?: return
        if (currentRoomId != event.roomId) return
        if (event.followOnly && !isFollow) return
        RoomEventBus.getDefault().removeStickyEvent(event)
        startHappyBagLoad(currentRoomId)
    }

    fun openGameDialog(gameUrl: String?, gameId: String, companyId: String, gameKey: String) {
        val activity = activity ?: return
        // Nothing is shown for a missing, finishing or destroyed activity, which avoids showing a
        // dialog on a dead fragment manager.
        if (activity.isFinishing || activity.isDestroyed) return

        // The game state is reset and any running game is stopped before the web dialog opens; a
        // null URL or status text becomes an empty string.
        getGameViewModel().reset()
        getGameController()?.stopGame()
        val roomUid = getCurrentStatusText() ?: ""
        val url = gameUrl ?: ""
        val dialog = GameWebDialog()
        val bundle = Bundle()
        bundle.putString("room_uid", roomUid)
        bundle.putString("game_url", url)
        bundle.putString("game_id", gameId)
        bundle.putString("company_id", companyId)
        bundle.putString("game_key", gameKey)
        dialog.arguments = bundle
        val supportFragmentManager = activity.supportFragmentManager
        dialog.showMode = 1
        // Every game uses the same fragment tag.
        dialog.show(supportFragmentManager, "poker_dialog")
    }

    fun updatePkProgress(scoreSeed: RoomPkInfoBeanSeed) {
        // Each score is truncated before the check, so when both truncate to zero the bar is set
        // to 50 and the division by a zero sum is avoided.
        if (scoreSeed.receiverScore.toInt() != 0 || scoreSeed.creatorScore.toInt() != 0) {
            scoreSeed.receiverScore
            scoreSeed.creatorScore
            // The creator's share of the combined score, times 100 and truncated, is pushed into
            // followLiveData.
            viewModel.followLiveData.QGgGxNmNG((scoreSeed.creatorScore / (scoreSeed.creatorScore + scoreSeed.receiverScore) * 100f).toInt())
            scoreSeed.receiverScore
            scoreSeed.creatorScore
            Objects.toString(viewModel.followLiveData.HgGgK())
        } else {
            scoreSeed.receiverScore
            scoreSeed.creatorScore
            viewModel.followLiveData.QGgGxNmNG(50)
        }
    }

    fun showUserInfoDialog(uid: Long, user: UserInfoSeed) {
        val activity = activity ?: return
        // Returns silently when there is no activity or the factory returns null; the dialog goes
        // on the child fragment manager with an empty tag.
        val userDialog = UserDialogFactory.create(activity, uid, user) ?: return
        userDialog.show(childFragmentManager, "")
    }


    /**
     * As a sticky subscriber it also gets the last attention event posted before registration, and
     * it re-posts the same three values as an AttentionStateEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAttentionEven(even: AttentionEvent) {
        binding.messageView.updateAttention(even.followType, even.followCount, even.followState)
        RoomEventBus.getDefault().post(AttentionStateEvent(even.followType, even.followCount, even.followState))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyMicUpdateEvent(applyMicUpdateEvent: ApplyMicUpdateEvent?) {
        if (applyMicUpdateEvent == null) return
        val number = applyMicUpdateEvent.count
        binding.tvApplyMicNum.text = number.toString()
        // The apply count is hidden when it is zero.
        binding.tvApplyMicNum.visibility = if (number != 0) View.VISIBLE else View.GONE
    }

}
