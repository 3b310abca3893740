/*
 * Drives the main screen of a voice room. onCreate and onViewCreated attach live data observers,
 * EventBus subscriptions and a chat manager listener, and the handlers turn room, seat, gift, PK,
 * countdown-contest, happy bag, turntable and live-game updates into view changes and dialogs.
 * Shared state lives in RoomChatState and roomMainViewModel, while the fragment's fields hold what
 * is on screen: the half-screen GameView in anchorView, the entry-effect flag, and the last
 * applied countdown event id and sequence. Countdown pushes are ordered by event id, then
 * sequence, and older ones are dropped. onDestroyView undoes the EventBus registration and chat
 * listener from onViewCreated and releases timers, dialogs and cached animations.
 */
package com.dorranix.live.ui.page.room.main

import io.reactivex.functions.Consumer
import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.BaseBindingActivity
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog
import unnamed.GiftApi
import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.LiveApi
import unnamed.ServiceFactory2
import unnamed.AudioEventListener
import unnamed.MicroSeatRenderer
import unnamed.IntegerRange
import unnamed.RoomFragmentRef
import unnamed.GameWebDialogFragment
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import unnamed.AnimEventListener
import unnamed.VideoCacheUtils

import unnamed.UriPathResolver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.ActivityResultLauncher
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import androidx.core.view.ViewCompat

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.core.bean.ChatRoomMessageSeed
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.bean.RoomQueueInfoSeed
import com.dorranix.live.core.gift.GiftInfoSeed
import com.dorranix.live.core.gift.RewardSeed
import com.dorranix.live.core.gift.SendLucyGiftRequestSeed
import com.dorranix.live.core.manager.RoomEvent
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.core.room.bean.CheckLiveGameOpenInfo
import com.dorranix.live.core.room.bean.CheckLiveGameStateInfo
import com.dorranix.live.core.room.bean.LiveGameInfo
import com.dorranix.live.core.room.bean.RoomGamePanelInfoSeed
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed
import com.dorranix.live.data.bean.RoomHearwearBeanSeed
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed
import com.dorranix.live.data.bean.room.MicConfigSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.data.constant.GameIndex
import com.dorranix.live.data.constant.GameKey
import com.dorranix.live.library.ApplicationApp
import com.alibaba.fastjson.TypeReference
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed
import com.dorranix.live.library.room.audio.widget.AudioMusicPlayerRoomViewYuzu
import com.dorranix.live.library.room.avroom.event.ReportRoomEventOrange
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent
import com.dorranix.live.library.room.avroom.widget.BottomViewOrange
import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive
import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.library.room.widget.dialog.BlackListMoreManagerDialog
import com.dorranix.live.library.room.widget.dialog.UserInfoMoreManagerDialog
import com.dorranix.live.ui.page.home.find.dialog.ActivityTagsDialog
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed
import com.dorranix.live.ui.page.room.ApplyMicDialog
import com.dorranix.live.ui.page.room.RoomSendGiftRanksUserAdapter
import com.dorranix.live.ui.page.room.countdowngame.RoomCountDownRankDialog
import com.dorranix.live.ui.page.room.countdowngame.RoomCountdownGameViewModel
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatSettlementEvent
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatSnapshotEvent
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatStartEvent
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownStartView
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel
import com.dorranix.live.ui.page.room.roominfo.RoomMedalDialog
import com.dorranix.live.ui.widget.MedalListViewGoji
import com.dorranix.live.ui.widget.RoomHotHeartFloatLayout
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana
import com.dorranix.live.v2.viewmodel.game.GameViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.language.LanguageConfig
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import unnamed.AbstractCodec
import unnamed.LiveDataObserver
import unnamed.ActionSheetItem
import unnamed.AllowSpeakMessageEvent
import unnamed.AltRoute
import unnamed.AnimationListenerImpl
import unnamed.ApiConfig
import unnamed.MiscUtils
import unnamed.AppContextHolder
import unnamed.AppLogger2
import unnamed.ApplyMicUpdateEvent
import unnamed.AtUserEvent
import unnamed.AttentionEvent
import unnamed.AttentionStateEvent
import unnamed.AwardGoldQueue
import unnamed.BackgroundTaskHost
import unnamed.BaseBindingFragment
import unnamed.BeanSeedProvider
import unnamed.BlackListCoreClient
import unnamed.ChargeTipDialog
import unnamed.RoomChatManager
import unnamed.ClearCharmMsgEvent
import unnamed.CloseGiftDialogEvent
import unnamed.CommonHelper
import unnamed.CompressOptions
import unnamed.ConfigCache
import unnamed.ConsumerAdapter
import unnamed.SwitchLambda
import unnamed.CoreClientAnnotation
import unnamed.DensityUtils
import unnamed.DescriptorMarker
import unnamed.DispatchCallback
import unnamed.DispatchHandler
import unnamed.DisplayUtils
import unnamed.ShowRoomMedalEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.FragmentDialogLauncher
import unnamed.FragmentSlot
import unnamed.GameConfigRepository
import android.os.CountDownTimer
import unnamed.GameView
import unnamed.RoomGameAction
import unnamed.LayoutChangeListener
import unnamed.GiftGuideEvent
import unnamed.GiftItem
import unnamed.GiftSelectedEvent
import unnamed.GiftState
import unnamed.HappyBagEvent
import unnamed.HappyBagStreamerEvent
import unnamed.ImageCompressor
import unnamed.IndexHolder
import unnamed.InsetsHelper
import unnamed.JoinGameEvent
import unnamed.LayoutRoomMicroViewBinding
import unnamed.LemonFragmentHolder
import unnamed.ScreenBackPressedCallback
import unnamed.LoadingDialog
import unnamed.LocaleUtils2
import unnamed.LuckyGiftDialog
import unnamed.MainScheduler
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.NotifyMicTypeEvent
import unnamed.MoreManagerEvent
import unnamed.MsgNumEvent
import unnamed.MultiModeHelper
import unnamed.MultiTargetListener
import unnamed.MultiTaskCallback
import unnamed.MusicPlaylistView
import unnamed.OpenCatchFishEvent
import unnamed.OpenHappyBagListEvent
import unnamed.OpenJewelBoxDialog
import unnamed.ParamMapFactory
import unnamed.TypedDispatcher
import unnamed.PkInfoAttachmentEvent
import unnamed.PkWinDialog
import unnamed.PkWinResultBean
import unnamed.RedenvelopeHolder
import unnamed.RefreshGoldCoinsEvent
import unnamed.RefreshMicReceiveTopEvent
import unnamed.MiscUtils2
import unnamed.RewardApiClient
import unnamed.RoomActionTask
import unnamed.RoomAudioHelper
import unnamed.RoomChatState
import unnamed.CallbackDispatcher9
import unnamed.RoomClickListener
import unnamed.Wrapper
import unnamed.RoomDismissListener
import unnamed.RoomEmojiDialog
import unnamed.BaseDialogFragment3
import unnamed.TreasureBoxDialog
import unnamed.RoomFragmentAction
import unnamed.RoomFragmentCallback
import unnamed.RoomFragmentHolder
import unnamed.RoomInfo
import unnamed.RoomInfoDialogFragment
import unnamed.RoomInputDialog
import unnamed.RoomMainBinding2
import unnamed.AgoraRtcManager
import unnamed.RoomObserverAction
import unnamed.RoomPageHolder
import unnamed.LayoutRoomComeMsgBinding
import unnamed.RedStartLayoutBinding
import unnamed.RoomPkBinding
import unnamed.RoomRecoveryTerminalEvent
import unnamed.RoomRequestObserver
import unnamed.RoomStateRecoveredEvent
import unnamed.RoomTouchListener
import unnamed.RoomViewAction
import unnamed.SideEntranceHandler
import unnamed.RoomViewProvider
import unnamed.RoomWeekFlowEvent
import unnamed.RtcErrorEvent
import unnamed.ScrollHeightUpdater
import unnamed.SdkBridge
import unnamed.MultiModeHandler
import unnamed.ServiceLocator
import unnamed.ShowGiftDialogEvent
import unnamed.ShowUserInfoDialogEvent
import unnamed.SpUtils
import unnamed.StagedInterpolator
import unnamed.StateHolder8
import unnamed.StatelessAction
import unnamed.MoreManagerRolesEvent
import unnamed.StringUtils2
import unnamed.StringUtils3
import com.opensource.svgaplayer.SVGAParser
import unnamed.SvgaLoader
import unnamed.TaskDispatchRunnable
import unnamed.ToastHelper
import unnamed.ToastUtil
import unnamed.TurntableDialogFragment
import unnamed.TurntableObserver
import unnamed.TurntableTimer
import unnamed.UserInfoProvider
import unnamed.UserService
import unnamed.UserSession
import unnamed.TurntableEvent
import unnamed.ViewModelInitializer
import unnamed.WalletView
import unnamed.CacheKey6

/**
 * Main room page fragment (房间主页). Its handlers run on the main thread for bus events or are
 * called as core client callbacks; the room event subscribers update the countdown game, gifts,
 * micro seats, menus and preferences.
 */
class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {
    var adapter: RoomSendGiftRanksUserAdapter? = null
    var firstClickShowMicSeat: Boolean = false
    var minimized = false
    var valueAnimator: ValueAnimator? = null
    var keyboardHeight: Int = 0
    var enterRoomTime: Long? = null
    /**
     * The start banner, inflated from giftEffectStub by the first new countdown event in
     * applyCountdownStart and reused after that; onDestroyView drops the reference.
     */
    var countdownStartView: RoomCountdownStartView? = null
    var rescuedAfterRescueComplete = false
    var isGameShowing = false
    var micSeatIndex: Int = 0
    var lastDispatchExpandTime: Long = 0
    var pageIndex: Int = 0
    @JvmField
    var roomInfoDialog: RoomInfoDialogFragment? = null
    var isMicOpened = false
    var musicPlayerView: AudioMusicPlayerRoomViewYuzu? = null
    var lastBatchAddTime: Long = 0
    var leaveRoomTime: Long? = null
    var isKeyboardShown = false
    var countdownGameEntranceView: RoomCountdownGameEntranceView? = null
    var lastGiftTime: Long = 0
    var isPkRunning = false
    /** A turntable game is running in the room (RoomChatManager: created 578, ended 579). */
    @JvmField
    var turntableRunning = false
    var autoShowMicSeatJob: LambdaObserver<*>? = null
    @JvmField
    var liveGameInfo: LiveGameInfo? = null
    var micUserMap: LinkedHashMap<Any?, Any?>? = null
    var hasEnteredRoom = false
    var lastClickTime: Long = 0
    var isAnimating = false
    var liveEntranceJob: LambdaObserver<*>? = null
    @JvmField
    var isGameOpen = false
    var isFollowChecked = false
    var giftComboCount: Int = 0
    var micList: List<Any?>? = null
    var anchorMicJob: LambdaObserver<*>? = null
    var isCountdownShown = false
    var roomStartTime: Long = 0
    var pendingLiveGameInfo: LiveGameInfo? = null
    var giftUserList: List<Any?>? = null
    var isDestroyed = false
    var lastRequestId: Long = -1L
    val TAG: String = RoomInfoDialogFragment::class.java.simpleName
    /**
     * Each lazy asks RoomViewProvider for the object under its integer key on first read. The
     * getters cast that value, so a key must yield what its getter expects, or the cast throws:
     * key 4 must give a ViewDataBinding for getRoomStateViewModel, and key 7 must give a
     * GameViewModel for getGameViewModel.
     */
    val mMainVm = lazy(RoomViewProvider(this, 2))
    val mGameStateVm = lazy(RoomViewProvider(this, 8))
    val mRoomEventVm = lazy(RoomViewProvider(this, 9))
    val mMicVm = lazy(RoomViewProvider(this, 10))
    val mChatVm = lazy(RoomViewProvider(this, 11))
    val mUserVm = lazy(RoomViewProvider(this, 12))
    val mFollowVm = lazy(RoomViewProvider(this, 13))
    val mInviteMicVm = lazy(RoomViewProvider(this, 14))
    val mMainAudioVm = lazy(RoomViewProvider(this, 15))
    val mFeatureVmShared = lazy(RoomViewProvider(this, 16))
    val mPanelVm = lazy(RoomViewProvider(this, 3))
    val mRoomVm = lazy(RoomViewProvider(this, 4))
    val happyBagViewModel = lazy(RoomViewProvider(this, 5))
    val countdownGameViewModel = lazy(RoomViewProvider(this, 6))
    @JvmField
    val gameViewModel = lazy(RoomViewProvider(this, 7))
    /**
     * onViewCreated adds this callback to the activity's back dispatcher with the fragment as
     * lifecycle owner, so the callback is removed when the fragment is destroyed.
     */
    val backPressedCallback = ScreenBackPressedCallback(this, 8, false)
    var defaultMicVolume: String = "false"
    val delayedTask = RoomActionTask(this, 7)
    val defaultGameView = RoomFragmentHolder(this)
    val vmMarkMic = FragmentSlot(this, 0)
    var lastAdmin: String = ""
    var nextAfterRescue: Long? = 0L
    /**
     * registerForActivityResult has to be called before the fragment is created, and a field
     * initializer meets that requirement. requestNotificationPermission launches it on Android 11
     * and up, and the picked image goes to RoomFragmentCallback(this, 11).
     */
    val resultLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), RoomFragmentCallback(this, 11))

    /**
     * Length in milliseconds of the entry banner's slide in startSlideInAnimation.
     */
    private val PAGER_SMOOTH_PAGE_DURATION = 4000

    companion object {
        @JvmField
        val MODE_DEFAULT = 0

        @JvmStatic
        fun syncCurrentRoom() {
            // With no current room nothing is sent. Otherwise the chat manager reconnects with
            // three strings: the logged-in uid, the room id and the room owner's uid.
            // showGiftDialog calls this before it builds the gift panel.
            val room = RoomChatState.getInstance().currentRoom ?: return
            RoomChatManager.getInstance().reconnectRoom(ServiceLocator.get(UserSession::class.java).uid.toString(), room.getRoomId().toString(), room.getUid().toString())
        }

        // Returns the last cached game panel whose key matches.
        @JvmStatic
        fun findGamePanelInfo(key: String?): RoomGamePanelInfoSeed? {
            // A null key matches only entries whose key is null, and an empty list gives null.
            // Each element is cast to RoomGamePanelInfoSeed, so the repository list must hold only
            // that type.
            val list = GameConfigRepository.getGameList()
            val size = list.size
            var result: RoomGamePanelInfoSeed? = null
            if (size > 0) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val seed = iterator.next() as RoomGamePanelInfoSeed
                    if (seed.key == key) {
                        result = seed
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun isLiveGameOpen(info: CheckLiveGameOpenInfo): Boolean {
            // An explicit hasGame decides: true means open and false means closed. Only when
            // hasGame is null does the game state count, and then only status 1 means open.
            // Example: hasGame null with status 1 gives true, hasGame false with status 1 gives
            // false, and hasGame null with no state gives false.
            if (info.hasGame != true) {
                if (info.hasGame == null) {
                    val gameState: CheckLiveGameStateInfo? = info.gameState
                    if (gameState != null) {
                        val status = gameState.status
                        if (status != null && status == 1) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun applyUpMic(lemon: RoomFragmentLemon) {
            // findEmptySeat reports a full room as Int.MIN_VALUE. Any other value is the seat
            // index, which is sent to upMic as a string.
            val position = RoomChatState.getInstance().findEmptySeat()
            if (position == Int.MIN_VALUE) {
                ToastHelper.show(R.string.peach_mic_is_full)
                return
            }
            val room = lemon.roomMainViewModel.roomLiveData.getValue() as RoomInfo?
            if (room != null) {
                // In a room with applyMicType 2, where RoomChatState allows applying, the
                // application dialog opens instead of the user taking the seat. With no room in
                // the live data nothing happens and no toast is shown.
                if (room.applyMicType == 2 && RoomChatState.getInstance().canApplyMic()) {
                    lemon.showRoomDialog()
                    return
                }
                RoomMainViewModelFig.upMic(lemon.roomMainViewModel, room, position.toString())
            }
        }

        @JvmStatic
        fun inviteUpMic(lemon: RoomFragmentLemon, targetUid: Int) {
            // Same full-room check as applyUpMic; the free seat found here is the position offered
            // to the target.
            val position = RoomChatState.getInstance().findEmptySeat()
            if (position == Int.MIN_VALUE) {
                ToastHelper.show(R.string.peach_mic_is_full)
                return
            }
            val room = lemon.roomMainViewModel.roomLiveData.getValue() as RoomInfo?
            if (room != null) {
                // Inviting oneself means taking the seat directly.
                if (RoomChatState.isSelfUid(targetUid.toLong())) {
                    RoomMainViewModelFig.upMic(lemon.roomMainViewModel, room, position.toString())
                    return
                }
                val viewModel = lemon.roomMainViewModel
                val micPosition = position.toString()
                // The map gets all four values before it is passed to MiscUtils.getSignHeader with the
                // path. The same map is then sent with the resulting headers, so any change to
                // params must come before signing.
                val params = ParamMapFactory.createParams()
                params["targetUid"] = targetUid.toString()
                params["roomId"] = room.getRoomId().toString()
                params["roomUid"] = room.getUid().toString()
                params["position"] = micPosition
                val client = OkHttpManagerCherry.getInstance()
                val headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/mic/v3/invite", client, null, params)
                // The call runs in the view model's scope, so it outlives the fragment's view but
                // is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.inviteMic(params, headers)
                }
            }
        }

        @JvmStatic
        fun fetchRoomDetail(lemon: RoomFragmentLemon) {
            val room = RoomChatState.getInstance().currentRoom ?: return
            // The turntable state is requested with the owner uid as a string. The answer is
            // observed on MainScheduler and handled by RoomRequestObserver(lemon, 1). With no
            // current room, no request is made.
            val roomUid = "" + room.getUid()
            val api = RewardApiClient.instance
            val params = ParamMapFactory.createParams()
            api.service.getTurntableState(params, roomUid)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.get())
                .subscribe(RoomRequestObserver(lemon, 1))
        }

        @JvmStatic
        fun getCurrentRoomUid(): Long {
            // With no current room this returns 0, and callers such as addBlackListSuccessCherry
            // and onRoomOperationEvent pass that 0 on as the room uid.
            if (RoomChatState.getInstance().currentRoom == null) {
                return 0L
            }
            return RoomChatState.getInstance().currentRoom.getUid()
        }

        @JvmStatic
        fun onMemberClick(lemon: RoomFragmentLemon, member: IMChatRoomMemberSeed?) {
            // A member with a positive uid becomes a UserInfoSeed carrying uid, nick and avatar,
            // which the card can show before anything loads.
            val userInfo: UserInfoSeed? = member?.takeIf { it.uid > 0 }?.let { m -> UserInfoSeed().also { it.uid = m.uid; it.nick = m.nick; it.avatar = m.avatar } }
            val uid: Long
            if (userInfo != null) {
                uid = userInfo.uid
            } else {
                if (member == null) {
                    return
                }
                val account = member.account ?: return
                // Without a positive uid, the account string is parsed, and a non-numeric account
                // gives uid 0. Example: uid 0 with account "1234" opens the card for 1234 with no
                // preloaded user. A null member or a null account opens nothing.
                uid = account.toLongOrNull() ?: 0L
            }
            lemon.showUserInfoDialog(uid, userInfo)
        }

        @JvmStatic
        fun isCurrentRoomInPk(seed: RoomPkInfoBeanSeed): Boolean {
            if (RoomChatState.getInstance().currentRoom != null) {
                val roomUid = RoomChatState.getInstance().currentRoom.getUid()
                // The room counts as in the PK when it is either the creating or the receiving
                // room. onPkInfoAttachmentEvent relies on this before it stores the PK state.
                if (seed.creatorRoomUid == roomUid || seed.receiverRoomUid == roomUid) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setBottomMargin(group: ViewGroup, bottomMargin: Int) {
            val params = group.layoutParams as ViewGroup.MarginLayoutParams
            // Assigning layoutParams requests a new layout pass, so an unchanged margin returns
            // early.
            if (params.bottomMargin == bottomMargin) {
                return
            }
            params.bottomMargin = bottomMargin
            group.layoutParams = params
        }

        // Spins the view endlessly; the running animator is kept in the view's tag.
        @JvmStatic
        fun setRotatingAnimation(view: ImageView, rotate: Boolean) {
            if (rotate) {
                (view.tag as? Animator)?.cancel()
                val animator = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 360.0f)
                animator.duration = 2500L
                animator.repeatCount = -1
                animator.interpolator = LinearInterpolator()
                animator.start()
                view.tag = animator
                return
            }
            // Stopping cancels the stored animator, resets the rotation to 0 and clears the tag,
            // so the icon rests upright.
            val animator = view.tag as? Animator
            animator?.cancel()
            view.rotation = 0.0f
            view.tag = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AllowdSpeakEvent(messageEvent: AllowSpeakMessageEvent) {
        Log.e("Event=========>>","okokokoko--amout")

        // The three duration labels are joined with commas into a single "amount" argument, which
        // the dialog receives together with the title and account.
        val amount = getString(R.string.tomato_ten_minutes) + "," +getString(R.string.tomato_one_hours)+ "," + getString(R.string.tomato_one_days)
        val blackListMoreManagerDialog = BlackListMoreManagerDialog()
        val bundle: Bundle = CommonHelper.bundleWithString("amount", amount)
        bundle.putString("title", messageEvent.title)
        bundle.putString("account", messageEvent.account)

        (roomMainViewModel.roomLiveData.getValue() as RoomInfo?)?.let { room ->
            bundle.putInt("roomId",room.getUid().toInt())
        }
        blackListMoreManagerDialog.setArguments(bundle)
        blackListMoreManagerDialog.show(
            getChildFragmentManager(),
            "BlackListMoreManagerDialog"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: AtUserEvent) {
        // A null name does nothing. Otherwise the input dialog opens with "@name" prefilled, and
        // because autoSend is true, showSendMessageDialog also clears the message view.
        messageEvent.name?.let { account ->
            showSendMessageDialog("@$account", "", "", "", "", true)
        }
    }

    fun startSlideInAnimation() {
        // The banner moves from one screen width right of its place to one screen width left, so
        // it crosses the whole screen over PAGER_SMOOTH_PAGE_DURATION. Example: on a 1080-pixel
        // screen it travels from offset 1080 to offset -1080 in 4000 ms.
        val translateAnimation: Animation = TranslateAnimation(
            DisplayUtils.getScreenWidth() ,
            -DisplayUtils.getScreenWidth() ,
            0f,
            0f
        )
        translateAnimation.duration = PAGER_SMOOTH_PAGE_DURATION.toLong()
        translateAnimation.interpolator = StagedInterpolator()
        translateAnimation.setAnimationListener(AnimationListenerImpl(this, 3))
        getTurntableController().rootLayout.startAnimation(translateAnimation)
    }

    override fun onMicListUpdated(uids: ArrayList<Int>, added: ArrayList<Int>) {
        val microView: MicroViewV3Banana = getMicroView()
        // Only the seats listed in added are redrawn; uids is not read here. The gift receivers
        // are rebuilt only when at least one seat was added.
        for (number in added) {
            microView.updateSeat(number.toInt())
        }
        if (added.isNotEmpty()) {
            refreshGiftUserFilter()
        }
    }

    fun getRoomStateViewModel(): ViewDataBinding = mRoomVm.value as ViewDataBinding

    fun getGameViewModel(): GameViewModel = gameViewModel.value as GameViewModel

    /** Whether the user is off the mic (true) or on it (false), for the seat observers. */
    fun updateMicState(down: Boolean) {
        roomMainViewModel.seatLiveData.value = !down
    }

    /** Set while a hug-up invitation dialog is open, so a second invitation is ignored. */
    @JvmField
    var isMuted = false

    @JvmField
    var animator: ValueAnimator? = null
    /**
     * Guards playRoomEntryEffect so that only one entry effect plays at a time. A member who
     * arrives while this is set stays in RoomChatState's message queue.
     */
    @JvmField
    var entryPlaying = false
    /**
     * Event id of the last countdown contest whose rank dialog was shown.
     * onRoomGiftStatSettlementEvent opens the dialog only for a newer id.
     */
    @JvmField
    var countdownElapsed: Long = 0
    @JvmField
    var entryCount = 0
    @JvmField
    var countdownEntranceView: RoomCountdownGameEntranceView? = null
    @JvmField
    var countdownStartTime: Long = 0
    @JvmField
    var countdownEventId: Long = 0
    @JvmField
    var liveRoomHelper: TurntableDialogFragment? = null
    @JvmField
    var roomId: Long = 0
    /**
     * Sequence number of the last applied countdown push for activeEventId. -1 means nothing has
     * been applied yet, so a first push with seq 0 or higher passes.
     */
    @JvmField
    var countdownGameId: Long = -1L
    @JvmField
    val roomViewProviderLazy = lazy(RoomViewProvider(this, 15))
    @JvmField
    val countdownGameViewModelLazy = lazy(RoomViewProvider(this, 6))
    /**
     * Admission fee passed from onTurntableEvent to the turntable setting dialog and to
     * checkGoldBalance. showTurntableResult's setting branch and checkGoldBalance's recharge
     * branch reset it to "" after use.
     */
    @JvmField
    var lastAdmissionFee = ""

    fun setRoomId(roomId: Long) {
        // A repeated call with the same id keeps the countdown state, so handlers that call this
        // on every push do not wipe the ordering. A new id resets the four countdown fields below
        // and stops the entrance countdown. activeEventId and countdownStartMs are not touched
        // here.
        if (this.roomId == roomId) return
        this.roomId = roomId
        countdownEventId = 0L
        countdownGameId = -1L
        countdownStartTime = 0L
        countdownElapsed = 0L
        countdownEntranceView?.stopCountdown()
    }

    /**
     * Both lazies are keyed by an integer in RoomViewProvider. The cast relies on key 6 producing
     * this view model.
     */
    fun getCountdownGame(): RoomCountdownGameViewModel =
        countdownGameViewModelLazy.value as RoomCountdownGameViewModel

    fun getRedStartBinding(): RedStartLayoutBinding =
        roomViewProviderLazy.value as RedStartLayoutBinding

    /**
     * 播放进房特效
     */
    fun playRoomEntryEffect() {
        // Plays at most one queued member at a time. The call is ignored while entryPlaying is set
        // or the fragment is detached, and an empty queue leaves the flag cleared.
        if (entryPlaying || activity == null || !isAdded) return
        val controller = SvgaLoader.getInstance(requireActivity())

        // poll removes the head member, so each member's effect is attempted only once, whichever
        // branch below returns.
        val member = RoomChatState.getInstance().messageQueue.poll() as IMChatRoomMemberSeed?
        getTurntableController().svgaView.setClearsAfterStop(true)
        if (member == null) {
            entryPlaying = false
            return
        }

        entryPlaying = true

        val currentRoomInfo: RoomInfo? = RoomChatState.getInstance().currentRoom
        // Both effect switches are read from SharedPreferences and default to on, so a user who
        // never changed the settings sees both the car effect and the entry effect.
        val isNotifyJoinMedal = SpUtils.getInstance("").preferences.getBoolean("isCarEffects", true)
        // The car bean is looked up by the member's carId. The car branch runs only when the
        // room's giftCardSwitch is 0, the bean exists and car effects are on.
        val bean =
            ServiceLocator.get(BeanSeedProvider::class.java).getGiftCarBean(member.carId)

        // 播放座驾特效
        if (currentRoomInfo != null && currentRoomInfo.giftCardSwitch == 0 && bean != null && isNotifyJoinMedal) {

            // && binds tighter than ||, so this skips when the avatar is empty, or when both the
            // MP4 and vgg URLs are empty. Returning here also skips the entry effect below and
            // clears entryPlaying.
            if (TextUtils.isEmpty(member.avatar) || TextUtils.isEmpty(bean.carMp4Url) && TextUtils.isEmpty(
                    bean.vggUrl
                )
            ) {
                entryPlaying = false
                return
            }

            // The vehicle's animation plays with the member's avatar in it.
            SvgaLoader.loadSvgaIntoText(
                getTurntableController().svgaView,
                if (TextUtils.isEmpty(bean.vggUrl)) bean.carMp4Url else bean.vggUrl,
                ApiConfig.resolveUrl(member.avatar),
                getTurntableController().tipView,
                StringUtils2.concat(member.nick, " ", getString(R.string.apple_room_entry_tip_not_car))
            )
        }

        // 从配置管理器获取开关状态
        val isNotifyJoin = SpUtils.getInstance("").preferences
            .getBoolean("isEntryEffects", true)
        // Only the end of an entry effect clears entryPlaying (the car effect does not), so with
        // entry effects off it is cleared here.
        if (!isNotifyJoin) {
            entryPlaying = false
        }
        if (isNotifyJoin) {
            // The level tiers use the larger of the experience and charm levels. Example:
            // experLevel 12 and charmLevel 25 give 25, which in the level branch picks
            // room_come_in_3.
            var level = member.experLevel
            val charmLevel = member.charmLevel
            level = maxOf(level, charmLevel)

            // 检查专属是否过期
            var isVip = false
            // The exclusive banner counts as active while its expiry time is in the future on the
            // device clock; an expiry of 0 or a past time does not. The flag only feeds the skip
            // check below.
            val expireTime = member.bannerExpireTime
            val systemTime = System.currentTimeMillis()
            val differenceValue = expireTime - systemTime
            if (differenceValue > 0)
                isVip = true

            // 无等级、无专属且无节日特效时跳过特效播放
            if (level < 0 && !isVip && member.eidApproachLevel <= 0) {
                entryPlaying = false
                return
            }

            // A positive eidApproachLevel takes precedence over every other entry effect. The
            // festival URL is built from a fixed prefix, that level and the .svga suffix.
            if (member.eidApproachLevel > 0) {
                // 播放节日进场特效
                controller.loadTracked(
                    getTurntableController().svgaView,
                    CommonHelper.buildIntString(
                        "https://img.example/assets/room_come_festival_top",
                        member.eidApproachLevel,
                        ".svga"
                    ),
                    9999
                )
                // This method itself does not clear entryPlaying on the festival path or on the
                // level path further down.
                startSlideInAnimation()
            } else if (!TextUtils.isEmpty(member.vggUrl) && getTurntableController().svgaView.context != null) {
                // 播放进房vgg特效
                var nickname = member.nick
                // Nicknames longer than eight characters are cut to eight and followed by "...".
                // Example: "ABCDEFGHIJ" becomes "ABCDEFGH...".
                if (nickname.length > 8) {
                    nickname = nickname.substring(0, 8) + "..."
                }
                val svgaView = getTurntableController().svgaView
                val approachUrl = member.vggUrl
                val avatar = member.avatar
                // Ends this entry effect and starts the next queued member's.
                val callback = Runnable {
                    entryPlaying = false
                    if (RoomChatState.getInstance().messageQueue.isNotEmpty()) playRoomEntryEffect()
                }
                val tipView = getTurntableController().tipView
                val tip = StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                val downloader = SvgaLoader.downloader
                // Without a URL or a downloader, the callback runs at once. That clears
                // entryPlaying and moves on to the next queued member.
                if (!TextUtils.isEmpty(approachUrl) && downloader != null) {
                    try {
                        val url = URL(ApiConfig.resolveUrl(approachUrl))
                        // Decoding is asynchronous. On success the avatar is bound to the
                        // animation's "avatar" image key and the tip text is set before playback
                        // starts. Both the finish and the error paths run the callback, so the
                        // queue keeps moving.
                        downloader.decodeFromURL(url, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                val dynamic = SVGADynamicEntity()
                                dynamic.setDynamicImage(ApiConfig.resolveUrl(avatar), "avatar")
                                tipView.text = tip
                                svgaView.setCallback(object : SVGACallback {
                                    override fun onFinished() = callback.run()
                                })
                                svgaView.setVideoItem(videoItem, dynamic)
                                svgaView.startAnimation()
                            }

                            override fun onError() = callback.run()
                        })
                        // Returning here leaves entryPlaying set until the decode finishes or
                        // fails.
                        return
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        callback.run()
                        return
                    }
                }
                callback.run()
            } else {
                // 播放SVG进房特效
                var nickname = member.nick
                if (nickname.length > 8) {
                    nickname = nickname.substring(0, 8) + "..."
                }
                val vipLevel = member.memberLevel
                // Members with level 2 to 6 get the exclusive entry animation of the
                // VipLevelEnumSeed with the same level; first throws if no enum entry has that
                // level.
                if (vipLevel in 2..6) {
                    // 播放专属进房特效
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        VipLevelEnumSeed.values().first { it.memberLevel == member.memberLevel }
                            .exclusiveEntryRoomSVGA,
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level < 10) {
                    // Other members get one of eleven tiered animations, in steps of ten levels.
                    // Below 10 (negative levels included) uses room_come_in_1, 10 to 19 uses
                    // room_come_in_2, and so on up to room_come_in_10 for 90 to 99. Level 100 and
                    // above uses room_come_in_11. Example: level 47 picks room_come_in_5.
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_1.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 10..19) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_2.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 20..29) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_3.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 30..39) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_4.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 40..49) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_5.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 50..59) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_6.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 60..69) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_7.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 70..79) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_8.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 80..89) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_9.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 90..99) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_10.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_11.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                }

                startSlideInAnimation()
            }
        }
    }

    fun showRoomDialog(){
        // The dialog is configured with FragmentDialogLauncher(this, 0) and shown on the child
        // fragment manager, so it goes away with this fragment.
        val callback = FragmentDialogLauncher(this, 0)
        val dialog = ApplyMicDialog()
        dialog.dialogConfig = callback
        dialog.show(childFragmentManager, ApplyMicDialog::class.java.simpleName)
    }

    fun showTurntableResult(
        listMembers: MutableList<TurntableBeanRepSeed>?,
        turntableStatus: Int,
        isOwner: Boolean,
        reducePrice: Long,
        reducePriceDesc: String?
    ) {
        // 处理转盘状态
        when (turntableStatus) {
            -1 -> {
                // 记录空状态
                TurntableTimer.INSTANCE.nullMarker = "null"
            }

            0 -> {
                // 创建转盘
                TurntableTimer.INSTANCE.nullMarker = "create"
            }

            2 -> {
                // 开始转盘
                TurntableTimer.INSTANCE.nullMarker = "go"
            }
        }

        // Activity 安全检查
        val activity = activity
        // Statuses other than -1, 0 and 2 leave nullMarker as an earlier call set it, and that
        // stored marker decides below whether the list is shown. A null activity does not stop the
        // method here; only a finishing one does.
        if (activity != null && activity.isFinishing) {
            return
        }

        // 如果不是空状态，更新转盘数据并显示对话框
        if (listMembers != null && TurntableTimer.INSTANCE.nullMarker != "null") {
            // 保存转盘数据
            TurntableTimer.INSTANCE.seeds = listMembers

            // 当前用户在列表中，且状态不为 0 或其不是发起人时为 false
            val uid = ServiceLocator.get(UserInfoProvider::class.java).getCurrentUserId()
            // Auto click stays on unless the current user appears in the list with a nonzero
            // turnplateStatus, or is not the owner. Example: with user 7 and owner 7, an entry for
            // 7 with status 0 keeps it true. The same entry with status 1, or owner 9, turns it
            // off. A user absent from the list keeps it true.
            var isAutoClick = true
            for (bean in listMembers) {
                if ((bean.uid ?: 0L) == uid) {
                    val ownerId = TurntableTimer.INSTANCE.ownerId ?: 0L
                    if (bean.turnplateStatus != 0 || ownerId != uid) {
                        isAutoClick = false
                        break
                    }
                }
            }

            listMembers.size
            // Passing false always makes the activity entrance visible, and the count text follows
            // the new list size, e.g. "5/9".
            updateGiftCount(false)

            // A new dialog instance is created on every call and kept in liveRoomHelper. It is
            // shown on the activity's support fragment manager under the tag "turntable".
            liveRoomHelper =
                TurntableDialogFragment.newInstance(isAutoClick)

            val fragmentActivity = activity as FragmentActivity?
            // 必须确保 Activity 存活，且 Fragment 实例不为空
            if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed()
                && liveRoomHelper != null
            ) {
                liveRoomHelper!!.show(
                    fragmentActivity.getSupportFragmentManager(),
                    "turntable"
                )
            }
        } else if (isOwner && !TextUtils.isEmpty(reducePriceDesc)) {
            // With no list to show, an owner who has a price description gets the setting dialog.
            // It receives the gold amount, the description and the fee remembered by
            // onTurntableEvent.
            val carIrliSettingDialog = TurntableSettingDialog()
            val bundle = Bundle()
            // 传递参数
            bundle.putLong("gold", reducePrice)
            bundle.putString("amount", reducePriceDesc)
            bundle.putString("lastAdmissionFee", lastAdmissionFee)
            carIrliSettingDialog.arguments = bundle

            // 安全检查
            val activityNullable = activity
            if (activityNullable != null && !activityNullable.isFinishing && !activityNullable.isDestroyed()) {
                carIrliSettingDialog.show(
                    activityNullable.supportFragmentManager,
                    "turntableSetting"
                )
            }

            // The fee is cleared once passed on, so it reaches the setting dialog only once.
            lastAdmissionFee = ""
        }
    }

    fun animateScrollViewExpand(expand: Boolean) {
        // 已显示且不强制刷新时不处理
        if (binding.svContent.visibility != View.VISIBLE || expand) {
            // 如果已有动画在跑，先取消，防止冲突
            animator?.cancel()

            val scrollView: ScrollView = binding.svContent

            // 按当前宽度测量内容完整显示时的高度
            scrollView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    scrollView.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Measuring at exactly the current width with an unspecified height yields the full
            // height of the content, which is the target height.
            val targetHeight = scrollView.measuredHeight

            // Hidden content is first set to height 0 and made visible. ScrollHeightUpdater then
            // drives its height from 0 to the target over 300 ms, and the close icon replaces the
            // expand icon.
            if (scrollView.visibility != View.VISIBLE) {
                // 从 0 展开到目标高度
                scrollView.layoutParams.height = 0
                scrollView.visibility = View.VISIBLE

                animator = ValueAnimator.ofInt(0, targetHeight)
                animator?.setDuration(300)
                animator?.addUpdateListener(ScrollHeightUpdater(scrollView, 1))
                animator?.start()

                binding.imgAdClose.visibility = View.VISIBLE
                binding.imgAdExpand.visibility = View.GONE
                return
            }

            // 已可见时只校正高度
            if (targetHeight > 0 && scrollView.layoutParams.height != targetHeight) {
                // Already visible content snaps to the measured height without animation. A
                // measured height of 0, or one equal to the current height, changes nothing.
                scrollView.layoutParams.height = targetHeight
                scrollView.requestLayout()
            }
        }
    }

    val featureHolder = lazy(ViewModelInitializer(this, 16))

    /**
     * While this is set, updateGiftCount keeps the activity entrance visible even when asked to
     * hide it.
     */
    var expandedMode: Boolean = false

    /**
     * The half-screen game view currently inside flRoom. openLiveGame sets it. removeGameView
     * clears it, and resets the game flags, only when that same instance is removed.
     */
    @JvmField var anchorView: GameView? = null
    /**
     * Keeps the game view's bottom margin equal to the bottom bar's height. openLiveGame replaces
     * it and removeGameView detaches it.
     */
    var layoutListener: LayoutChangeListener? = null
    var activeRoomId: Long = 0L
    var countdownStartMs: Long = 0L
    /**
     * gameOpen, gameVisible, giftPending, closing, gameReady and countdownActive describe the
     * half-screen game. openLiveGame sets them for a new view. removeGameView resets gameOpen,
     * gameReady and closing, and onDestroyView resets the others.
     */
    var gameOpen: Boolean = false
    var gameVisible: Boolean = false
    var giftPending: Boolean = false
    var closing: Boolean = false
    var gameReady: Boolean = false
    var countdownActive: Boolean = false
    var liveGameInfo2: LiveGameInfo? = null
    /**
     * The red packet countdown ticker. showRedPacket starts a new one only when this is null or
     * disposed, and onDestroyView disposes it.
     */
    @JvmField var countdownObserver: LambdaObserver<*>? = null

    override fun onChatRoomJoinSuccess(isReconnect: Boolean) {
        // Both ids are read from the room live data and are logged as null when no room is loaded.
        val roomId = (roomMainViewModel.roomLiveData.value as RoomInfo?)?.getRoomId()
        val roomUid = (roomMainViewModel.roomLiveData.value as RoomInfo?)?.getUid()
        AppLogger2.logInfo(logTag, "chat room join success callback, isReconnect=$isReconnect, roomId=$roomId, roomUid=$roomUid, ")

        // Handle a pending sticky happy bag event, if one was posted
        // The pending event is looked up by its class. With no entry nothing is handled.
        val happyBagEvent = EventBus.getDefault().getStickyEvent(HappyBagEvent::class.java)
        happyBagEvent?.let {
            handleHappyBagEvent(it, true)
        }

        // A first join stops after the happy bag check. Only a reconnect redraws the bottom
        // buttons, the seats and the gift receivers.
        if (!isReconnect) return

        refreshBottomButtons()
        getMicroView().refreshViews()
        refreshGiftUserFilter()
    }

    fun openLiveGame(gameInfo: LiveGameInfo?, isUpdateMic: Boolean) {
        // Nothing happens before the view lifecycle exists or after it is destroyed. A null game
        // info shows the fetch-error toast.
        if (!isStateReady()) {
            return
        }

        if (gameInfo == null) {
            ToastUtil.showText(getString(R.string.grenadine_fetch_data_error_tips_01))
            return
        }

        // The game id must parse as an Int. "12" works, while "12a" or a null id leads to the same
        // error toast as a missing room uid.
        val gameId = gameInfo.gameId?.let { it.toIntOrNull() }
        val rawRoomUid = gameInfo.roomUid?.takeUnless { it.isBlank() }
        // The room uid comes from the game info unless it is blank. Otherwise it falls
        // back to the room live data, then to RoomChatState's current room.
        val roomUid = rawRoomUid ?: (roomMainViewModel.roomLiveData.value as RoomInfo?)?.getUid()?.toString()
            ?: RoomChatState.getInstance().currentRoom?.getUid()?.toString()
        if (gameId == null || roomUid == null || roomUid.isBlank()) {
            ToastUtil.showText(getString(R.string.grenadine_fetch_data_error_tips_01))
            return
        }

        // A different game already recorded in liveGameInfo blocks the new one with a toast. The
        // same game id passes and reopens.
        val joinedGameId = getGameTypeId()
        if (joinedGameId != null && joinedGameId != gameId) {
            ToastUtil.showText(getString(R.string.live_game_already_open))
            return
        }

        val currentView = anchorView
        // A live view left from an earlier open is removed without clearing (isClear false) before
        // the new one is built.
        if (currentView != null && gameOpen && !currentView.isDisposed && isStateReady()) {
            gameOpen = false
            giftPending = false
            removeGameView(currentView, false)
        }

        var gameView: GameView? = null
        if (isStateReady()) {
            val context = context
            if (context != null) {
                // Each callback is a RoomGameAction bound to this fragment and this view, each
                // with its own kind number. removeGameView sets all six back to null.
                gameView = GameView(context).also { gv ->
                    anchorView = gv
                    gv.setOnGameDismissed(RoomGameAction(this, gv, 0))
                    gv.setOnMinimizeClick(RoomGameAction(this, gv, 3))
                    gv.setOnExitClick(RoomGameAction(this, gv, 4))
                    gv.setOnCloseClick(RoomGameAction(this, gv, 5))
                    gv.setOnGameCloseComplete(RoomGameAction(this, gv, 6))
                    gv.setOnGameRoomCloseComplete(RoomGameAction(this, gv, 7))
                    
                    // The view fills flRoom except for a bottom margin equal to the bottom bar's
                    // current height, which is 0 when the bar is gone.
                    val lp = FrameLayout.LayoutParams(-1, -1)
                    lp.setMargins(0, 0, 0, getBottomMarginHeight())
                    val closeView: View? = binding.flRoom.findViewById<View>(R.id.vs_ly_close)
                        ?: binding.flRoom.findViewById<View>(R.id.ly_close)
                    // Inserting at the close view's index places the game below the close view and
                    // every later child in drawing order, so the close control stays on top.
                    // Without a close view, the game is appended.
                    val closeIndex = binding.flRoom.indexOfChild(closeView)
                    if (closeIndex >= 0) {
                        binding.flRoom.addView(gv, closeIndex, lp)
                    } else {
                        binding.flRoom.addView(gv, lp)
                    }
                    // Any previous listener is removed first so the bottom view only ever carries
                    // one LayoutChangeListener.
                    layoutListener?.let {
                        binding.bottomView.removeOnLayoutChangeListener(it)
                    }
                    layoutListener = LayoutChangeListener(this, gv).also {
                        binding.bottomView.addOnLayoutChangeListener(it)
                    }
                    // The margin is checked again after the bottom bar's next layout pass, when
                    // its height is known.
                    binding.bottomView.post { adjustBottomMargin(gv) }
                }
            }
        }

        // A fresh view starts non-closable, reset, not minimized and showing its loading state
        // while the open check runs.
        gameView?.apply {
            setCanCloseGame(false)
            resetState()
            isMinimized = false
            showLoading()
        }

        if (gameView != null) {
            // isUpdateMic drives three things together: the left game entrances and the
            // giftPending and countdownActive flags.
            giftPending = isUpdateMic
            binding.llGameLeftEntrances.visibility = if (isUpdateMic) View.VISIBLE else View.GONE
            refreshBottomVisibility()
            // The stored game info carries the resolved room uid, so later reads do not depend on
            // a raw uid that may be blank.
            liveGameInfo = gameInfo.copy(roomUid = roomUid)
            countdownActive = isUpdateMic
            gameVisible = true
            gameReady = false

            val viewModel = roomMainViewModel
            val openState = viewModel.gameOpenState
            if (roomUid.isBlank()) {
                openState.value = null
                return
            }
            // openCheckSeq is bumped and the previous request is disposed, so only the newest
            // check counts. gameOpenState receives the answer, and RoomObserverAction(this, 7),
            // registered in onViewCreated, reacts to it.
            val holder = viewModel.poller
            // Cancel the previous check; the sequence number lets stale responses be ignored
            holder.openCheckSeq++
            var disposable = holder.openCheckDisposable
            if (disposable != null) {
                if (disposable.isDisposed()) {
                    disposable = null
                }
                disposable?.dispose()
            }
            holder.openCheckDisposable = null
            // Example: a first check takes seq 4, and a second call bumps the sequence to 5. An
            // answer to the first that still arrives carries 4 and is ignored.
            val requestSeq = holder.openCheckSeq
            val params = ParamMapFactory.createParams()
            // gameId and roomUid are put into params through buildSignedRequest, and those same
            // params are signed for the checkLiveGameOpen path.
            val requestHelper = MiscUtils.buildSignedRequest(gameId, params, "gameId", "roomUid", roomUid)
            val requestParams = MiscUtils.getSignHeader(
                MiscUtils2.tokenPrefix,
                "/activityserv/game/checkLiveGameOpen",
                requestHelper,
                null,
                params
            )
            val api = ServiceFactory2.createService() as LiveApi
            // Only the answer to the latest check is posted; an older one is dropped.
            holder.openCheckDisposable = api.checkLiveGameOpen(params, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (holder.openCheckSeq == requestSeq) openState.value = if (result.isSuccessOrange) result.data else null
                }, {
                    if (holder.openCheckSeq == requestSeq) openState.value = null
                })
            return
        }
    }

    fun removeGameView(gameView: GameView?, isClear: Boolean) {
        if (gameView != null) {
            // Fragment state is reset only when the removed view is the current one, so removing a
            // stale view does not disturb a newer game.
            if (anchorView === gameView) {
                anchorView = null
                gameOpen = false
                gameReady = false
                closing = false
                layoutListener?.let {
                    binding.bottomView.removeOnLayoutChangeListener(it)
                }
                layoutListener = null
            }
            // All six callbacks are cleared before disposal, so the removed view can no longer
            // call into this fragment.
            gameView.setOnGameDismissed(null)
            gameView.setOnMinimizeClick(null)
            gameView.setOnExitClick(null)
            gameView.setOnCloseClick(null)
            gameView.setOnGameCloseComplete(null)
            gameView.setOnGameRoomCloseComplete(null)
            // Only when isClear is false is releaseOnDetach turned off first. The view is then
            // disposed with that flag and detached from its parent.
            if (!isClear) {
                gameView.releaseOnDetach = false
            }
            gameView.dispose(isClear)
            (gameView.parent as? ViewGroup)?.removeView(gameView)
        }

        // This runs even for a null view: gameActionSeq is bumped and any pending game action
        // request is disposed.
        val holder = roomMainViewModel.poller
        holder.gameActionSeq++
        var disposable = holder.gameActionDisposable
        if (disposable != null) {
            if (disposable.isDisposed()) {
                disposable = null
            }
            disposable?.dispose()
        }
        holder.gameActionDisposable = null
    }

    fun getBottomMarginHeight(): Int {
        // A bar that is not visible gives 0. Before the first layout its height is 0, so the
        // measured height is used instead, and 0 is returned when that is 0 too.
        if (binding.bottomView.visibility == View.VISIBLE) {
            val height = binding.bottomView.height
            if (height > 0) {
                return height
            }
            binding.bottomView.measuredHeight.takeIf { it > 0 }?.let { return it }
        }
        return 0
    }

    fun hideKeyboardAndSend() {
        // The keyboard is hidden first. A non-empty draft is then handed to the bottom bar, and
        // the input field keeps its text.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputEdit.windowToken, 0)
        if (!TextUtils.isEmpty(binding.inputEdit.text)) {
            binding.bottomView.setMsg(binding.inputEdit.text.toString())
        }
    }

    /**
     * The layout comes from the StateHolder8 returned by getBindingConfig.
     */
    override fun getLayoutId(): Int = 0

    fun showRedPacket(seed: RedenvelopeInfoRspSeed, isCacheHanding: Boolean) {
        // The seed is stored in the holder before any check, so even a rejected live push replaces
        // the stored seed. A call with isCacheHanding skips the room and time checks.
        RedenvelopeHolder.instance.seed = seed

        if (!isCacheHanding) {
            val roomInfo = RoomChatState.getInstance().currentRoom
            RedenvelopeHolder.instance.seed?:return
            var isRoomIDTrue = roomInfo != null
            isRoomIDTrue = isRoomIDTrue && roomInfo?.getRoomId() == RedenvelopeHolder.instance.seed?.roomId
            // The millisecond gap is cut to Int and then to whole seconds, so less than a second
            // left counts as too late. Example: 1500 ms ahead gives 1 and passes, while 900 ms
            // gives 0 and the push is ignored. A different room id is ignored too.
            var diff = (RedenvelopeHolder.instance.seed!!.receiveStartTime - System.currentTimeMillis()).toInt()
            diff /= 1000

            isRoomIDTrue = isRoomIDTrue && diff > 0
            if(!isRoomIDTrue){
                return
            }
        }

        // Example: 125400 ms before the start gives 125 seconds. Zero or a negative value shows
        // nothing.
        val duration = ((seed.receiveStartTime - System.currentTimeMillis()) / 1000).toInt()
        if (duration > 0) {
            getRedStartBinding().rootLayout.visibility = View.VISIBLE
            getRedStartBinding().tvRedStartTime.visibility = View.VISIBLE
            SvgaLoader.load(
                    activity,
                    getRedStartBinding().ivRedStartSvga,
                    "https://img.livestream.example/assets/ic_game_red_packet.svga"
                )

            // A countdown that is already running keeps going, and this call only shows the views
            // again. interval emits its first tick at once, and take stops after duration ticks.
            if (countdownObserver == null || countdownObserver!!.isDisposed()) {
                countdownObserver = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(duration.toLong())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConsumerAdapter({ tick: Any? ->
                        // Seconds left, shown as mm:ss; the countdown hides itself at 0.
                        val left = duration - 1 - (tick as Long).toInt()
                        // Ticks run from 0 to duration-1. With duration 125, the text starts at
                        // "02:04", and the last tick shows "00:00" and hides the layout.
                        getRedStartBinding().tvRedStartTime.text = String.format(Locale.US, "%02d:%02d", left / 60, left % 60)
                        if (left <= 0) getRedStartBinding().rootLayout.visibility = View.GONE
                    }, 21)) as LambdaObserver<*>
            }
        }
    }

    fun updateGiftCount(shouldShow: Boolean) {
        // The text is the stored list's size over 9, e.g. four entries give "4/9", and it shows 0
        // when no list is stored.
        val count = TurntableTimer.INSTANCE.seeds?.size ?: 0
        binding.tvTurntableNum.text = "$count/9"
        // The entrance hides only when shouldShow is true and expandedMode is false. The
        // container's visibility is recomputed afterwards.
        binding.llActivityEntrance.visibility =
            if (shouldShow && !expandedMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
        refreshBottomVisibility()
    }

    fun clearActiveEvent(reason: String) {
        // Raising countdownStartMs to the cleared event id makes later start and snapshot pushes
        // for that event, or an older one, count as stale.
        if (activeEventId > 0) {
            countdownStartMs = maxOf(countdownStartMs, activeEventId)
        }
        Log.i("RoomGiftStatPush", "clear active event: reason=$reason, eventId=$activeEventId, roomId=$activeRoomId")
        countdownEntranceView?.stopCountdown()
        getMicroView().setCountdownCharmModeEnabled(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MoreManagerGet(messageEvent: MoreManagerEvent) {
        // Same dialog as AllowdSpeakEvent, except that the amount comes from the event and roomId
        // is -1 instead of the room's uid.
        val amt = messageEvent.amount
        Log.e("Event=========>>", "okokokoko--$amt")
        val blackListMoreManagerDialogFig = BlackListMoreManagerDialog()
        val bundle = CommonHelper.bundleWithString("amount", amt)
        bundle.putString("title", messageEvent.title)
        bundle.putString("account", messageEvent.account)
        bundle.putInt("roomId", -1)
        blackListMoreManagerDialogFig.setArguments(bundle)
        blackListMoreManagerDialogFig.show(
            childFragmentManager,
            "BlackListMoreManagerDialog"
        )
    }

    fun compressAndUploadPhoto(photoPath: String?) {
        // An empty or null path only shows an error toast. Otherwise the loading dialog is shown
        // and the compressed result goes to TypedDispatcher(this, 3).
        if (TextUtils.isEmpty(photoPath)) {
            ToastUtil.showRes(R.string.peach_photo_uri_error)
            return
        }
        loadingDialog?.show(getString(R.string.cherry_loading_toast_02))

        ImageCompressor.with(activity, File(photoPath)).apply {
            val compressOptions = options as CompressOptions
            // The compressor is given maxSize 4096, a bound of 1920 by 1080, and compress level 4.
            compressOptions.maxSize = 1024 * 4
            compressOptions.maxWidth = 1920
            compressOptions.maxHeight = 1080
            compressOptions.compressLevel = 4
            launch(TypedDispatcher(this@RoomFragmentLemon, 3))
        }
    }

    /**
     * Id passed to the happy bag load now in progress. While it is set, startHappyBagLoad ignores
     * further requests; clearHappyBag resets it to null.
     */
    @JvmField var happyBagId: Long? = null

    /**
     * The decoded headwear animation. Its sound is released before another headwear is shown, and
     * it is cleared in onDestroyView.
     */
    var headwearJob: SVGAVideoEntity? = null

    var headerViewMargin: Int = 0

    var audioMusicPlayer: AudioMusicPlayerRoomViewYuzu? = null

    var openJewelBoxDialog: OpenJewelBoxDialog? = null


    val giftViewLazy = lazy(RoomViewProvider(this, 8))

    val panelHelperLazy = lazy(RoomViewProvider(this, 11))

    // "true" suppresses the passive up-mic hint
    var upMicHintDisabled: String = "false"

    /**
     * 处理装饰品更新事件
     * 更新房间头饰、勋章等装饰信息
     */
    override fun onAdornmentUpdated(adornmentSeed: RoomAdornmentBeanSeed?) {
        // A null seed changes nothing. A roomHeadwear of 0, or a missing headwear bean, hides both
        // header animation views.
        if (adornmentSeed != null) {
            // 查询头饰资源信息
            if (adornmentSeed.roomHeadwear != 0) {
                // The headwear bean comes from BeanSeedProvider, looked up by the seed's headwear
                // id.
                val webpBean: RoomHearwearBeanSeed? =
                    (ServiceLocator.get(BeanSeedProvider::class.java) as BeanSeedProvider)
                        .getRoomHeadwearBean(adornmentSeed.roomHeadwear)

                if (webpBean != null) {
                    val headwearMp4Url = webpBean.headwearMp4Url
                    // An MP4 URL takes precedence: the SVGA stub is stopped and hidden, and the
                    // AnimView plays the MP4 through VideoCacheUtils.
                    if (!headwearMp4Url.isNullOrEmpty()) {
                        // 播放MP4头饰动画
                        headwearJob?.releaseSound()
                        binding.roomHeaderBinding.gameStub.stopAnimation()
                        val gameStub: View = binding.roomHeaderBinding.gameStub
                        gameStub.visibility = View.GONE

                        val mp4Url = webpBean.headwearMp4Url
                        val animView: AnimView = binding.roomHeaderBinding.animView
                        if (!mp4Url.isNullOrEmpty()) {
                            animView.visibility = View.VISIBLE
                            VideoCacheUtils.loadBitmap(
                                animView,
                                mp4Url,
                                999999,
                                object : AnimEventListener {},
                                false,
                                null,
                                0,
                                null
                            )
                        } else {
                            if (animView.isRunning()) {
                                animView.stopPlay()
                            }
                            animView.clearAnimation()
                            animView.visibility = View.GONE
                        }
                    } else {
                        // 播放VGG头饰动画
                        binding.roomHeaderBinding.animView.stopPlay()
                        val animView: View = binding.roomHeaderBinding.animView
                        animView.visibility = View.GONE
                        val vggUrl = webpBean.vggUrl
                        val gameStub: SVGAImageView? = binding.roomHeaderBinding.gameStub
                        // Without an MP4, the normalized vgg URL is downloaded with SVGAParser and
                        // handed to MultiModeHandler(13, ...) with the stub. A malformed URL only
                        // prints its stack trace and leaves the stub as it was.
                        if (!vggUrl.isNullOrEmpty()) {
                            try {
                                SVGAParser(requireContext())
                                    .download(
                                        URL(SdkBridge.normalizeUrl(vggUrl)),
                                        MultiModeHandler(13, gameStub, this)
                                    )
                            } catch (e: MalformedURLException) {
                                e.printStackTrace()
                            }
                        } else {
                            headwearJob?.releaseSound()
                            gameStub?.stopAnimation()
                            gameStub?.visibility = View.GONE
                        }
                    }
                } else {
                    headwearJob?.releaseSound()
                    binding.roomHeaderBinding.gameStub.stopAnimation()
                    val gameStub: View = binding.roomHeaderBinding.gameStub
                    gameStub.visibility = View.GONE

                    binding.roomHeaderBinding.animView.stopPlay()
                    val animView: View = binding.roomHeaderBinding.animView
                    animView.visibility = View.GONE
                }
            } else {
                headwearJob?.releaseSound()
                binding.roomHeaderBinding.gameStub.stopAnimation()
                val gameStub: View = binding.roomHeaderBinding.gameStub
                gameStub.visibility = View.GONE
                binding.roomHeaderBinding.animView.stopPlay()
                val animView: View = binding.roomHeaderBinding.animView
                animView.visibility = View.GONE
            }

            // 处理房间勋章展示
            val medalView: MedalListViewGoji = binding.roomHeaderBinding.medalView
            // Medals and the mic skin are applied for every non-null seed, whatever happened to
            // the headwear. The skin keeps the current mic type, or 2 when no mic config is
            // loaded.
            UriPathResolver.bindMedals(medalView, adornmentSeed.roomMedal)

            // 应用麦位皮肤配置
            val micConfig = roomMainViewModel.micConfigLiveData.value as MicConfigSeed?
            roomMainViewModel.setMicConfig(
                if (micConfig != null) micConfig.micType else 2,
                adornmentSeed.roomMicSkinId
            )
        }
    }

    /**
     * The binding behind key 11 provides the entry banner's SVGA view, tip text and root layout,
     * which playRoomEntryEffect and startSlideInAnimation use.
     */
    fun getTurntableController(): LayoutRoomComeMsgBinding = panelHelperLazy.value as LayoutRoomComeMsgBinding

    fun showMusicPlayer() {
        // A ViewStub can be inflated only once, so the inflated player is kept in audioMusicPlayer
        // and later calls only show it again.
        if (audioMusicPlayer == null) {
            // The music player's stub is vs_music_player (the binding's pkStub; musicPlayerStub is the hot heart's).
            val stub = binding.pkStub.viewStub as ViewStub?
            audioMusicPlayer = stub?.inflate() as AudioMusicPlayerRoomViewYuzu?
        }
        audioMusicPlayer?.visibility = View.VISIBLE
        audioMusicPlayer?.setMusicBoxLayoutHidden(false)
    }

    /**
     * Returns the countdown game entrance, inflating and wiring it on first use.
     */
    fun ensureCountdownEntranceView(): RoomCountdownGameEntranceView? {
        // The view is cached after the first success, and its two listeners are attached only at
        // that point. onDestroyView detaches them and drops the cache.
        val current = countdownEntranceView
        if (current != null) {
            return current
        }
        // An already inflated stub hands back its root instead of inflating again.
        val inflated: View? = if (!binding.countdownGameStub.isInflated()) {
            val stub = binding.countdownGameStub.viewStub as ViewStub?
            stub?.inflate()
        } else {
            binding.countdownGameStub.root as View?
        }
        // If the stub holds another view type, the cast fails, null is returned and nothing is
        // cached, so the next call tries again.
        val entranceView = inflated as? RoomCountdownGameEntranceView ?: return null
        countdownEntranceView = entranceView
        entranceView.setOnCountdownVisibilityChangedListener(RoomFragmentCallback(this, 8))
        entranceView.setOnCountdownGameClickListener(CallbackDispatcher9(18, this, entranceView))
        return entranceView
    }

    fun requestNotificationPermission() {
        // Below Android 11, the library image picker opens directly. From Android 11 on, the
        // system photo picker is launched for images only, and any exception from launching falls
        // back to the library picker.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            openImagePicker()
            return
        }
        try {
            val launcher = resultLauncher
            launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } catch (e: Exception) {
            openImagePicker()
            e.printStackTrace()
        }
    }

    /**
     * 根据入口视图可见性更新底部容器的可见性
     */
    fun refreshBottomVisibility() {
        // The bottom container shows when either the activity entrance or the left game entrances
        // are visible, and hides when neither is.
        val mainView: View = binding.clGameEntrances
        var visibilityBottom = View.GONE
        val child: View = binding.llActivityEntrance
        if (child.visibility == View.VISIBLE) {
            visibilityBottom = View.VISIBLE
        } else {
            val child1: View = binding.llGameLeftEntrances
            if (child1.visibility == View.VISIBLE) {
                visibilityBottom = View.VISIBLE
            }
        }
        mainView.visibility = visibilityBottom

        val svContent: View = binding.svContent
        if (svContent.visibility == View.VISIBLE) {
            // While the scroll content is visible, RoomActionTask(this, 0) is posted to the scroll
            // view's queue.
            binding.svContent.post(RoomActionTask(this, 0))
        }
    }

    fun startHappyBagLoad(happyBagId: Long) {
        // A non-positive id, or a load already in progress, is ignored.
        if (happyBagId > 0 && this.happyBagId == null) {
            this.happyBagId = happyBagId
            if (activity != null) {
                // The loading dialog can be dismissed neither by an outside touch nor by
                // cancelling before it is shown, so the user waits for the list.
                val actionSheetHost = getLoadingDialog()
                if (actionSheetHost != null) {
                    actionSheetHost.canceledOnTouchOutside = false
                }
                val actionSheetHost1 = getLoadingDialog()
                if (actionSheetHost1 != null) {
                    actionSheetHost1.cancelable = false
                }
                val actionSheetHost2 = getLoadingDialog()
                if (actionSheetHost2 != null) {
                    actionSheetHost2.showLoading(getString(R.string.cherry_loading_toast_02))
                }
            }
            (happyBagViewModelLazy.value as HappyBagViewModel)
                .fetchRoomHappyBagList(happyBagId)
        }
    }

    /** The page takes the room the chat state already holds (a recovered entry): its id, mic layout and buttons. */
    override fun onRoomJoined(info: RoomInfo) {
        setRoomId(info.roomId)
        onRoomUpdated(info)
    }

    override fun onRoomUpdated(roomInfo: RoomInfo) {
        // The mic config is applied first. The seats, mic buttons and bottom buttons are then
        // redrawn from the current chat state.
        applyMicConfig(roomInfo)
        getMicroView().refreshViews()
        updateMicButtons()
        refreshBottomButtons()
    }

    fun showPassiveUpMicHint() {
        // An upMicHintDisabled of "true", in any letter case, suppresses the hint.
        if (activity != null && !upMicHintDisabled.equals("true", ignoreCase = true)) {
            // The hint shows only while the stored flag reads true. After the attempt, the flag is
            // rewritten whether or not the dialog threw.
            val shouldShow = SpUtils.get(activity, false, "show_passivity_up_mic_hint")
            if (shouldShow as Boolean) {
                try {
                    getLoadingDialog().show(
                        getString(R.string.grape_tip_tips),
                        getString(R.string.orange_embrace_on_mic),
                        true,
                        null
                    )
                } catch (e: Exception) {
                }
                // 只提示一次
                SpUtils.put(activity, false, "show_passivity_up_mic_hint")
            }
        }
    }

    fun showOpenJewelBoxDialog(amount: Double?, boxType: Int, boxId: String?) {
        // A fresh dialog is built on each call and kept in openJewelBoxDialog. Nothing is shown
        // while the fragment is detached or the activity is finishing or destroyed, and a failing
        // show is swallowed.
        if (isAdded) {
            val activity: FragmentActivity? = activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val dialog = OpenJewelBoxDialog(activity, R.style.MangoOpenJewelBoxDialogStyle)
                dialog.autoDismiss = false
                dialog.parentFragment = activity
                dialog.amount = amount
                dialog.boxIndex = boxType
                dialog.lifecycleOwner = activity
                dialog.resourceName = boxId
                openJewelBoxDialog = dialog
                if (!dialog.isShowing) {
                    try {
                        openJewelBoxDialog?.show()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * 根据上麦状态刷新底部栏的麦位、消息和语音按钮
     */
    fun refreshBottomButtons() {
        // The mic and mic-tool buttons are visible only while the user holds a mic. The message and
        // voice icons are refreshed in both branches.
        if (RoomChatState.getInstance().isSelfJoined()) {
            val bottomView: BottomViewOrange = binding.bottomView
            bottomView.micIcon.visibility = View.VISIBLE
            bottomView.micInListIcon.visibility = View.VISIBLE
            val bottomView1: BottomViewOrange = binding.bottomView
            if (RoomChatState.getInstance().currentRoom != null) {
                val chatState = RoomChatState.getInstance().currentRoom.getPublicChatSwitch()
                val msgButton: ImageView = bottomView1.sendMsgIcon
                // A publicChatSwitch of 0 shows the normal message icon; any other value shows the
                // muted one.
                if (chatState == 0) {
                    msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg)
                } else {
                    msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg_mute)
                }
            }
            val bottomView2: BottomViewOrange = binding.bottomView
            RoomAudioHelper.getInstance()
            // When RoomChatState.muted is true the icon is banana_icon_room_open_voice, otherwise
            // banana_icon_room_voice.
            val speakerEnabled = !RoomChatState.getInstance().muted
            val voiceButton: ImageView = bottomView2.voiceIcon
            if (!speakerEnabled) {
                voiceButton.setImageResource(R.drawable.banana_icon_room_open_voice)
            } else {
                voiceButton.setImageResource(R.drawable.banana_icon_room_voice)
            }
        } else {
            val bottomView: BottomViewOrange = binding.bottomView
            bottomView.micIcon.visibility = View.GONE
            bottomView.micInListIcon.visibility = View.GONE
            val bottomView1: BottomViewOrange = binding.bottomView
            if (RoomChatState.getInstance().currentRoom != null) {
                val chatState = RoomChatState.getInstance().currentRoom.getPublicChatSwitch()
                if (RoomChatState.getInstance().currentRoom != null) {
                    val msgButton: ImageView = bottomView1.sendMsgIcon
                    if (chatState == 0) {
                        msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg)
                    } else {
                        msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg_mute)
                    }
                }
            }
            val bottomView2: BottomViewOrange = binding.bottomView
            RoomAudioHelper.getInstance()
            val speakerEnabled = !RoomChatState.getInstance().muted
            val voiceButton: ImageView = bottomView2.voiceIcon
            if (!speakerEnabled) {
                voiceButton.setImageResource(R.drawable.banana_icon_room_open_voice)
            } else {
                voiceButton.setImageResource(R.drawable.banana_icon_room_voice)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ReportRoomEvent(messageEvent: ReportRoomEventOrange) {
        // Leaves the room held in the live data, then removes any sticky copy so that a later
        // subscriber does not get the same report, then posts a GiftItem.
        leaveRoom(roomMainViewModel.roomLiveData.value as RoomInfo?)
        EventBus.getDefault().removeStickyEvent(ReportRoomEventOrange::class.java)
        EventBus.getDefault().post(GiftItem())
    }

    override fun applyMicConfig(roomInfo: RoomInfo) {
        // The mic type comes from the room, and the skin already configured is kept, or 0 when
        // none is loaded.
        val micConfig = roomMainViewModel.micConfigLiveData.value as MicConfigSeed?
        roomMainViewModel.setMicConfig(
            roomInfo.getMicType(),
            if (micConfig != null) micConfig.micSkinId else 0
        )
    }

    fun showLiveGameAlreadyOpen() {
        // Does nothing without a live view. Otherwise a visible game view is hidden before the
        // already-open message is shown.
        if (!isStateReady()) return
        anchorView?.hideIfVisible()
        getLoadingDialog().show(
            getString(R.string.live_game_already_open),
            "",
            false,
            null
        )
    }

    /**
     * Rebuilds the gift list of the panel for the currently selected receivers.
     */
    fun refreshGiftUserFilter() {
        // Without a gift panel or a store, nothing happens.
        val giftController = this.giftController ?: return
        val store = giftController.store ?: return
        val stateFlow = store.stateFlow
        val items = (stateFlow.value as GiftState).items
        val uids: MutableSet<Long> = HashSet()
        for (item in items) uids.add(item.uid)
        val current: GiftState = stateFlow.value
        // The uids of the listed items are gathered into a set, which drops duplicates. The items
        // are then replaced by the repository's room members for those uids, and writing a copied
        // state emits it to the panel.
        stateFlow.value = current.copy(
            items = store.repository.getRoomMembers(uids, true)
        )
    }

    fun getGiftView(): GiftV2ViewOlive = giftViewLazy.value as GiftV2ViewOlive
    /**
     * Created in getBindingConfig and put into the binding config under key 7.
     */
    lateinit var clickProxy: RoomPageHolder
    /**
     * The view lifecycle saved in onViewCreated. It is null before that, which makes isStateReady
     * return false.
     */
    val pageLifecycle: Lifecycle?
        get() = viewLifecycle
    val hotHeartLayoutLazy = lazy(RoomViewProvider(this, 9))
    @JvmField
    val microView = lazy(RoomViewProvider(this, 12))
    @JvmField
    var emojiDialog: RoomEmojiDialog? = null
    /** The treasure box dialog, built on the first tap (RoomMainBinding2) and shown again after. */
    @JvmField
    var micPresenter: TreasureBoxDialog? = null
    /** The red packet dialog opened last (GiftPanelAction). */
    @JvmField
    var roomMessageList: BaseDialogFragment3? = null
    /**
     * 创建布局数据状态（DataBinding 配置）。
     *
     * @return 布局与 ViewModel 组合后的 [StateHolder8]
     */
    // The room page sets itself up in onCreate/onViewCreated; there is no data to load here.
    override fun initData() {
    }

    override fun getBindingConfig(): StateHolder8 {
        // The proxy is stored in the field before the config that carries it is built.
        clickProxy = RoomPageHolder(this)
        return StateHolder8(R.layout.fragment_room_lemon, roomMainViewModel).apply {
            putIfAbsent(7, clickProxy)
        }
    }

    fun showOnlineUserCard(userBean: RoomOnlineUserBeanSeed?) {
        // A non-null user shows the top-ranked avatar, but only while the fragment is attached.
        // Null hides the block and clears its image.
        if (userBean != null) {
            if (!isAdded) return
            binding.flWeekRankTop1.visibility = View.VISIBLE
            binding.avatarView.setCircleAvatar(userBean, 0, 0)
        } else {
            binding.flWeekRankTop1.visibility = View.GONE
            binding.avatarView.setImageResource(0)
        }
    }

    /**
     * 刷新顶部入口（申请上麦入口）数量显示。
     *
     * @param roomInfo 房间信息
     */
    fun refreshCountBadge(roomInfo: RoomInfo) {
        // Only applyMicType 2 shows the apply block, and its badge is hidden for a count of 0. Any
        // other type hides the block and resets the count text to "0".
        when (roomInfo.applyMicType) {
            2 -> {
                binding.clTopLeft.visibility = View.VISIBLE
                binding.tvApplyMicNum.text = roomInfo.applyMicNum.toString()
                binding.tvApplyMicNum.visibility =
                    if (roomInfo.applyMicNum != 0) View.VISIBLE else View.GONE
            }

            else -> {
                binding.clTopLeft.visibility = View.GONE
                binding.tvApplyMicNum.text = "0"
            }
        }
        // The scroll content is set back to wrap its content, replacing any fixed height that
        // animateScrollViewExpand left.
        binding.svContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.svContent.requestLayout()
    }

    fun getCurrentStatusText(): String? {
        // Returns the room owner's uid as text: from the room live data first, then from
        // RoomChatState, and null when neither holds a room.
        val roomInfo = roomMainViewModel.roomLiveData.value as RoomInfo?
        roomInfo?.let {
            return it.getUid().toString()
        }
        val dangLangRoom = RoomChatState.getInstance().currentRoom
        dangLangRoom?.let {
            return it.getUid().toString()
        }
        return null
    }

    /**
     * 判定当前状态是否为可更新 UI 的安全状态。
     *
     * @return true 表示当前可安全更新 UI
     */
    fun isStateReady(): Boolean {
        // This is checked against the view lifecycle, so it turns false once the view is
        // destroyed, even while the fragment stays added.
        return isAdded && pageLifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true
    }

    /**
     * Decoded mic-seat animations keyed by the URL as it was passed in, before normalization.
     * onDestroyView clears every entry and drops the map.
     */
    var micSeatMap: LinkedHashMap<String, SVGAVideoEntity>? = null

    fun loadSvgaAnimation(url: String?, view: SVGAImageView?) {
        if (url.isNullOrEmpty()) return

        try {
            if (micSeatMap == null) micSeatMap = LinkedHashMap()

            val movieData = micSeatMap?.get(url)
            // On a cache miss the URL is decoded asynchronously; the result is stored even when
            // the view is null, then played. On a hit the cached entity plays at once.
            if (movieData == null) {
                val svgaDownloader = SVGAParser(context)
                val normalizeUrl = SdkBridge.normalizeUrl(url)
                val urlObj = URL(normalizeUrl)
                svgaDownloader.decodeFromURL(urlObj, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        micSeatMap?.put(url, videoItem)
                        view?.setImageDrawable(SVGADrawable(videoItem))
                        view?.startAnimation()
                    }

                    // A failed decode leaves the view as it was and caches nothing, so the next
                    // call retries.
                    override fun onError() {}
                })
            } else {
                val mDrawable = SVGADrawable(movieData)
                view?.setImageDrawable(mDrawable)
                view?.startAnimation()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    fun showGiftDialog(id: Int) {
        // The panel is built once, with this fragment's roomId, and then reused. The current room
        // is synced with the chat manager before the first build.
        giftDialogClosed = false
        if (giftController == null) {
            syncCurrentRoom()
            giftController = GiftPanel(
                requireContext(),
                roomId,
                "", "", false, false
            ).apply {
                setOnDismissListener(RoomDismissListener(this@RoomFragmentLemon, 0))
            }
        }
        if (giftController?.isShowing == false) {
            // Gift id 0 opens the panel without a preselection. Any other id selects that gift
            // with quantity 1.
            id.takeIf { it != 0 }?.let { giftId ->
                giftController?.let { controller ->
                    controller.initialGiftId = giftId
                    controller.initialQuantity = 1
                    controller.store?.let { store ->
                        store.selectedGiftId = giftId
                        store.pendingGiftId = giftId
                        val stateFlow = store.stateFlow
                        val category =
                            store.findCategoryForGift(giftId, stateFlow.value.categories)
                        // If a category contains the gift, that category is selected and the
                        // pending id is cleared. Otherwise the id stays pending in the store.
                        if (category != null) {
                            store.selectedCategory = category
                            store.pendingGiftId = null
                        }
                        stateFlow.value = stateFlow.value.copy(
                            store.markSelection(stateFlow.value.categories),
                            store.selectedCategory,
                            store.selectedGiftId
                        )
                    }

                }
            }
            giftController?.show()
        }
    }

    fun loadAvatar(url: String?) {
        // Nothing loads without a live view. ic_default_avatar_circle is used both as the
        // placeholder and as the error image.
        if (!isStateReady()) return
        SdkBridge.loadImageWithPlaceholders(
            binding.ivRoomBg.context,
            url,
            binding.ivRoomBg,
            R.drawable.ic_default_avatar_circle,
            R.drawable.ic_default_avatar_circle,
            -1
        )
    }

    fun openImagePicker() {
        val currentLanguage = LocaleUtils2.getLanguage()
        // Only "en" and "ar" get their own value; every other language follows the system language.
        val languageCode = when (currentLanguage) {
            "en" -> 2
            "ar" -> 10
            else -> LanguageConfig.SYSTEM_LANGUAGE
        }
        // The gallery opens for images with selection mode 1, GIF allowed and WebP not, and the
        // result goes to DispatchCallback(this, 6).
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CacheKey6.typeTagOne)
            .setSelectionMode(1)
            .setSandboxFileEngine(MultiModeHelper(13))
            .setLanguage(languageCode)
            .isGif(true)
            .isWebp(false)
            .isWithSelectVideoImage(false)
            .forResult(DispatchCallback(this, 6) as OnResultCallbackListener<LocalMedia>)
    }

    /**
     * Null when no game is recorded or when its id is not numeric.
     */
    fun getGameTypeId(): Int? = liveGameInfo?.gameId?.toIntOrNull()

    /** The half-screen game the page shows, if any. */
    fun getGameController(): GameView? = anchorView

    /**
     * 调整游戏容器视图的底部边距。
     *
     * @param gameView 游戏容器视图
     */
    fun adjustBottomMargin(gameView: GameView) {
        // A call for a view that is no longer the current game is ignored, as is one whose params
        // are not FrameLayout params. An unchanged margin is not reassigned.
        if (anchorView !== gameView) return
        val params = gameView.layoutParams as? FrameLayout.LayoutParams ?: return
        val newBottomMargin = getBottomMarginHeight()
        if (params.bottomMargin != newBottomMargin) {
            params.bottomMargin = newBottomMargin
            gameView.layoutParams = params
        }
    }

    fun playHotHeartAnimation() {
        // The window location is read before posting. The heart starts at the top edge of the gift
        // icon, centred horizontally. Example: an icon at x 900 that is 80 pixels wide gives
        // startX 940.
        val location = IntArray(2)
        binding.bottomView.getSendGiftIcon().getLocationInWindow(location)
        val widthCenter = binding.bottomView.getSendGiftIcon().width / 2
        val hotHeartLayout = hotHeartLayoutLazy.value as RoomHotHeartFloatLayout

        hotHeartLayout.post {
            val startX: Float = (location[0] + widthCenter).toFloat()
            val startY: Float = location[1].toFloat()
            RoomHotHeartFloatLayout.spawnHeart(hotHeartLayout, startX, startY)
        }
    }

    fun updateMicButtons() {
        // Without a room, or while the RTC manager reports muted, the mic button is disabled and
        // shown closed.
        RoomChatState.getInstance().currentRoom ?: run {
            binding.bottomView.setMicBtnEnable(false)
            binding.bottomView.setMicBtnOpen(false)
            return
        }

        RoomAudioHelper.getInstance()
        val isMuted = AgoraRtcManager.getInstance().muted

        if (isMuted) {
            binding.bottomView.setMicBtnEnable(false)
            binding.bottomView.setMicBtnOpen(false)
            return
        }

       val viewModel = ServiceLocator.getService(MusicPlaylistView::class.java)
        val isMusicPlaying = viewModel.getCurrentPosition() == 1

        // When MusicPlaylistView's current position is 1, the open state follows retryCount > 0
        // and the side entrance follows RoomChatState.isSelfInRoom. Otherwise the button shows
        // open unless muteOnJoin is set.
        if (isMusicPlaying) {
            RoomAudioHelper.getInstance()
            val isMicOpen = AgoraRtcManager.getInstance().retryCount > 0
            binding.bottomView.setMicBtnEnable(true)
            binding.bottomView.setMicBtnOpen(isMicOpen)

            val isOnline = RoomChatState.getInstance().isSelfInRoom()
            if (isOnline) {
                // The side entrance is shown and spun only when it was gone, so a repeated call
                // does not restart its rotation.
                if (binding.clSideEntrance.visibility == View.GONE) {
                    binding.clSideEntrance.visibility = View.VISIBLE
                    setRotatingAnimation(binding.ivJewelBox, true)
                }
            } else {
                binding.clSideEntrance.visibility = View.GONE
                setRotatingAnimation(binding.ivJewelBox, false)
            }
        } else {
            RoomAudioHelper.getInstance()
            val isMuteOnJoin = AgoraRtcManager.getInstance().muteOnJoin
            binding.bottomView.setMicBtnEnable(true)
            binding.bottomView.setMicBtnOpen(!isMuteOnJoin)
        }
    }

    /**
     * 处理黑名单添加成功事件：上报离开房间并提示。
     */
    @CoreClientAnnotation(coreClientClass = BlackListCoreClient::class)
    fun addBlackListSuccessCherry() {
        // The posted report is handled by ReportRoomEvent, which leaves the room.
        val reportRoomEvent = ReportRoomEventOrange(getCurrentRoomUid())
        EventBus.getDefault().post(reportRoomEvent)
        ToastHelper.show(R.string.peach_quit_room)
    }

    /**
     * EventBus 清屏事件订阅，按事件类型清理礼物/座驾或消息面板。
     *
     * @param clearMsgEvent 清屏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearMsgEvent(clearMsgEvent: IndexHolder) {
        // Indexes 1 and 2 clear gift or car effects, but only when the matching effect setting is
        // off. Index 3 does nothing, and every other index clears the message list.
        when (clearMsgEvent.index) {
            1 -> if (!SpUtils.getInstance("").prefs.getBoolean("isGiftEffects", true)) {
                getGiftView().clearGiftEffects()
            }

            2 -> if (!SpUtils.getInstance("").prefs.getBoolean("isCarEffects", true)) {
                getGiftView().clearCarEffects()
            }

            3 -> Unit
            else -> binding.messageView.clearMessages()
        }
    }

    fun getMicroView(): MicroViewV3Banana = microView.value as MicroViewV3Banana
    @JvmField var giftDialog: GiftPanel? = null
    val giftClickListener = DispatchHandler(this, 8)

    override fun onRoomStatusChanged(
        roomInfo: RoomInfo,
        currentUserIsMaster: Boolean,
        currentUserIsMic: Boolean,
    ) {

        // The room id, as text, becomes the chat manager's current room tag.
        RoomChatManager.getInstance().currentRoomTag = roomInfo.getRoomId().toString()
        if (currentUserIsMaster) {
            getMicroView().refreshViews()
        } else {
            val activity = activity
            // For the owner, the seats are redrawn at once. For others, RoomActionTask(this, 2) is
            // posted a second later, unless the activity is RoomMainActivityApple and blocks
            // touch, in which case the seats are redrawn now.
            val canClaimInRoom =
                activity !is RoomMainActivityApple || !activity.shouldBlockTouch()
            if (canClaimInRoom) {
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(RoomActionTask(this, 2), 1000L)
            } else {
                getMicroView().refreshViews()
            }
        }
        // The gift receivers, gift effects, mic buttons and bottom buttons are rebuilt for the new
        // status before seatLiveData takes currentUserIsMic.
        refreshGiftUserFilter()
        getGiftView().clearGiftEffects()
        getGiftView().initGiftFloatFlagGroup()

        updateMicButtons()
        refreshBottomButtons()
        roomMainViewModel
        roomMainViewModel.seatLiveData.value = currentUserIsMic
        // Fetch the client switch config
        if (roomMainViewModel.roomLiveData.value != null) {
            // The client switch config and the room's alc list are requested only when a room was
            // already in the live data before this call, since the new room is written only
            // further down. Errors are ignored and leave the live data unchanged.
            val msgLiveData = roomMainViewModel.msgLiveData
            val params = ParamMapFactory.create()
            OkHttpManagerCherry.getInstance()
                .doPostRequest(
                    ApiConfig.configBaseUrl + "/client/config/switch",
                    params,
                    object : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {
                        override fun onError(e: Exception) {}
                        override fun onResponse(o: ServiceResultOrange<Any>?) {
                            if (o != null && o.isSuccessOrange) msgLiveData.value = o.data
                        }
                    }
                )
        }
        // Load the room's alc list
        if (roomMainViewModel.roomLiveData.value != null) {
            val micSettingsLiveData = roomMainViewModel.micSettingsLiveData
            val params = ParamMapFactory.create()
            val okHttpManager = OkHttpManagerCherry.getInstance()
            val headers = MiscUtils.getSignHeader(ApiConfig.roomBaseUrl, "/room/alc/list", okHttpManager, null, params)
            val roomApi = ServiceFactory2.createService() as LiveApi
            roomApi.getRoomAlcList(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> if (result.isSuccessOrange) micSettingsLiveData.value = result.data }, { })
        }
        // This owner's observers are removed before observing again, so repeated status changes
        // keep a single observer on stateHolder.
        roomMainViewModel.stateHolder.removeObservers(this)
        roomMainViewModel.stateHolder.observe(this, LiveDataObserver(RoomFragmentAction(this, 12), 27))

        // Each fetchConfig call gets the live data to fill and the switch key for it.
        roomMainViewModel.fetchConfig(roomMainViewModel.stateHolder, "nvite_mic_switch")
        roomMainViewModel.fetchConfig(roomMainViewModel.activityLiveData, "find_page_switch")
        roomMainViewModel.fetchConfig(roomMainViewModel.subscriptionLiveData, "family_rank_switch")
        roomMainViewModel.fetchConfig(roomMainViewModel.hostLiveData, "mic_double_switch")
        val rankLiveData = roomMainViewModel.rankLiveData
        val params = ParamMapFactory.create()
        OkHttpManagerCherry.getInstance()
            .doPostRequest(
                ApiConfig.configBaseUrl + "/client/config/switch/function",
                params,
                object : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {
                    override fun onError(e: Exception) {}
                    override fun onResponse(o: ServiceResultOrange<Any>?) {
                        if (o != null && o.isSuccessOrange) rankLiveData.value = o.data
                    }
                }
            )
        val loginUser = ServiceLocator.get(UserSession::class.java)
        val roomOwnerUid = roomInfo.getUid()
        // notOwnerLiveData is only ever set to true here, when the logged-in uid differs from the
        // owner's.
        if (loginUser.getCurrentUid() != roomOwnerUid) {
            roomMainViewModel.notOwnerLiveData.value = true
        }
        // Record-audio permission is requested only when the host is RoomMainActivityApple.
        if (activity is RoomMainActivityApple) {
            val permissionActivity: BaseBindingActivity<*>? = activity as RoomMainActivityApple?
            permissionActivity?.requestPermissions(
                null,
                R.string.pear_ask_storage_audio,
                Manifest.permission.RECORD_AUDIO
            )
        }
        // The room's running activities (all-doings answer): happy bag, countdown contest, live game
        roomMainViewModel.loadRoomData(true, RoomChatState.getInstance().muted)
        // Reopen the entry of the room's current game
        try {
            // Each known game index reopens its game through openGameSkip, passing the game's own
            // key and the slots key as fallback; the slots and fruit party entries pass their own
            // key twice. An unknown index opens nothing, and any exception is only printed.
            val index = roomMainViewModel.gameIndex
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
        // autoPlay is set before the delayed handler messages below are scheduled.
        autoPlay = true

        // Messages 1 and 2 are sent to giftClickListener after 5 and 6 seconds, but only when
        // pendingFlag is false and the user is not on the mic.
        if (roomMainViewModel.pendingFlag.value == false) {
            if (!currentUserIsMic) {
                val handler: Handler = giftClickListener
                handler.sendEmptyMessageDelayed(1, 5000L)
                handler.sendEmptyMessageDelayed(2, 6000L)
            }
        }
        // The title shows the online count, and the room is written to the live data only at this
        // point.
        roomMainViewModel.titleField.set(roomInfo.onlineNum.toString())
        roomMainViewModel.roomLiveData.value = roomInfo
        // The scroll content starts collapsed with the expand icon showing, and
        // RoomActionTask(this, 10) runs a second later.
        binding.svContent.visibility = View.GONE
        binding.svContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.imgAdClose.visibility = View.GONE
        binding.imgAdExpand.visibility = View.VISIBLE
        binding.svContent.postDelayed(RoomActionTask(this, 10), 1000L)
        // A cached online-user event fills the top-rank card and the gift rank list at once,
        // without waiting for the next RoomOnlineUserEvent.
        val onlineEventData = RoomChatState.getInstance().onlineUserEvent
        if (onlineEventData != null) {
            showOnlineUserCard(onlineEventData.weekRankTop1)
            giftRanksAdapter?.setNewData(onlineEventData.sendGiftRanks)
        }
    }

    fun clearHappyBag() {
        // Acts only while a happy bag load is recorded. The game view, if any, is released and
        // marked as closing with its game room closed.
        if (happyBagId != null) {
            happyBagId = null
            getGameController()?.releaseGame()
            getGameController()?.isClosingGame = true
            getGameController()?.isGameRoomClosed = true
        }
    }

    fun updateSideEntrance(state: Boolean) {
        // While the side entrance is enabled, state true hides it and false shows it; when it is
        // disabled it is hidden. Its rotation is stopped in every case.
        if (RoomChatState.getInstance().isSideEntranceEnabled()) {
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
        // Pushes with an event id at or below countdownStartMs belong to a settled or cleared
        // contest and are dropped.
        if (eventId <= countdownStartMs) {
            return
        }
        // Ordering is by event id, then sequence. Example: with activeEventId 5 and
        // countdownGameId 3, event 5 seq 3 is dropped, event 5 seq 4 is applied, and event 6 seq 1
        // is applied as a new event.
        if (eventId < activeEventId || (eventId == activeEventId && seq <= countdownGameId)) {
            return
        }
        val isNewEvent = eventId > activeEventId
        activeEventId = eventId
        countdownGameId = seq
        // The time left is computed from two server times, so the device clock plays no part. A
        // negative gap becomes 0, which only stops the entrance countdown.
        val remainingMillis = (startTs - serverNowTs).coerceAtLeast(0L)
        Log.i(
            "RoomGiftStatPush",
            "apply start: source=$source, eventId=$eventId, seq=$seq, roomId=$roomId, remainingMillis=$remainingMillis",
        )
        if (remainingMillis <= 0L) {
            countdownEntranceView?.stopCountdown()
            return
        }

        // Only a new event id shows the start banner. Example: 61000 ms left gives (61000 + 59999)
        // / 60000 = 2 minutes, and exactly 60000 ms gives 1.
        if (isNewEvent) {
            // Round up to whole minutes
            val minutes = ((remainingMillis + 59_999L) / 60_000L).toInt()
            // The banner is inflated on first use and cached. If the stub holds another type,
            // nothing is shown and nothing is cached.
            var countdownView = countdownStartView
            if (countdownView == null) {
                val inflated =
                    if (!binding.giftEffectStub.isInflated()) (binding.giftEffectStub.viewStub as ViewStub?)?.inflate()
                    else binding.giftEffectStub.root as View?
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
                // The banner is reset, brought to the front, and its hideRunnable is posted to the
                // view's queue.
                countdownView.post(countdownView.hideRunnable)
            }
        }

        // A later sequence of the same event reaches only this line, which restarts the entrance
        // countdown with the remaining milliseconds.
        ensureCountdownEntranceView()?.startCountdown(remainingMillis)
    }

    fun showGiftPanel(roomId: Long, accid: String, nick: String) {
        // The panel is built once and reused, so a different roomId, accid or nick passed on a
        // later call is not applied.
        if (giftDialog == null) {
            val context = requireContext()
            giftDialog = GiftPanel(
                context,
                roomId,
                nick,
                accid,
            )
            giftDialog?.setOnDismissListener(RoomDismissListener(this, 1))
        }
        giftDialog?.show()
    }

    fun handleHappyBagEvent(event: HappyBagEvent, isFollow: Boolean) {
        // Events older than two minutes are dropped
        if (System.currentTimeMillis() - event.createTime > 120_000) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // Age is measured on the device clock against createTime. Example: an event created 150 s
        // ago is removed unused. Events for another room stay sticky.
        val currentRoomId = (roomMainViewModel.roomLiveData.value as RoomInfo?)?.getRoomId() ?: return
        if (currentRoomId != event.roomId) return
        // A followOnly event stays sticky until a caller passes isFollow true, as the join-success
        // path does.
        if (event.followOnly && !isFollow) return
        EventBus.getDefault().removeStickyEvent(event)
        // The current room id is passed as the happy bag id.
        startHappyBagLoad(currentRoomId)
    }

    fun openGameDialog(gameUrl: String?, gameId: String, companyId: String, gameKey: String) {
        // Nothing opens without a live activity. The game view model is reset and any half-screen
        // game is released first.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        getGameViewModel().reset()
        getGameController()?.releaseGame()
        val roomUid = getCurrentStatusText() ?: ""
        val url = gameUrl ?: ""
        val dialog = GameWebDialogFragment()
        val bundle = Bundle()
        bundle.putString("room_uid", roomUid)
        bundle.putString("game_url", url)
        bundle.putString("game_id", gameId)
        bundle.putString("company_id", companyId)
        bundle.putString("game_key", gameKey)
        dialog.arguments = bundle
        val supportFragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager, "poker_dialog")
    }

    /**
     * A PK's state: its progress bar, and, once it runs (it has an end time), its countdown
     * (SwitchLambda kind 13, one tick a second until the end time; an earlier countdown is stopped
     * first).
     */
    fun showPkInfo(seed: RoomPkInfoBeanSeed) {
        updatePkProgress(seed)
        giftObserver?.dispose()
        if (seed.endTime <= 0L) return
        giftObserver = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(SwitchLambda(13, seed, this), 21)) as LambdaObserver<*>
    }

    fun updatePkProgress(scoreSeed: RoomPkInfoBeanSeed) {
        // The progress is the creator's share of both scores, in percent and truncated. Example:
        // creator 30 and receiver 10 give 75, creator 0 and receiver 5 give 0, and both below 1
        // give 50.
        if (scoreSeed.receiverScore.toInt() != 0 || scoreSeed.creatorScore.toInt() != 0) {
            scoreSeed.receiverScore
            scoreSeed.creatorScore
            roomMainViewModel.followLiveData.value = (scoreSeed.creatorScore / (scoreSeed.creatorScore + scoreSeed.receiverScore) * 100f).toInt()
            scoreSeed.receiverScore
            scoreSeed.creatorScore
            Objects.toString(roomMainViewModel.followLiveData.value)
        } else {
            scoreSeed.receiverScore
            scoreSeed.creatorScore
            roomMainViewModel.followLiveData.value = 50
        }
    }

    fun showUserInfoDialog(uid: Long, user: UserInfoSeed?) {
        // Nothing opens without an activity. The card gets the uid in its arguments under
        // "argUid".
        val activity = activity ?: return
        // The card reads its uid from the arguments; the user known here is shown at once.
        val userDialog = UserInfoCardDialog()
        userDialog.arguments = Bundle().apply { putLong("argUid", uid) }
        userDialog.userInfo = user
        userDialog.show(childFragmentManager, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAttentionEven(even: AttentionEvent) {
        // The event is sticky and never removed, so a re-registered page receives the latest
        // follow state again. It is passed on as an AttentionStateEvent.
        binding.messageView.updateRoomActivity(even.followState, even.followType, even.followCount.toInt())
        EventBus.getDefault().post(AttentionStateEvent(even.followType, even.followCount, even.followState))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyMicUpdateEvent(applyMicUpdateEvent: ApplyMicUpdateEvent?) {
        // A count of 0 hides the badge.
        if (applyMicUpdateEvent == null) return
        val number = applyMicUpdateEvent.count
        binding.tvApplyMicNum.text = number.toString()
        binding.tvApplyMicNum.visibility = if (number != 0) View.VISIBLE else View.GONE
    }

    /**
     * gameStateTimer and liveGameTimer are both cancelled and cleared in onDestroyView.
     */
    var gameStateTimer: CountDownTimer? = null

    var liveGameTimer: CountDownTimer? = null

    var pageHolder: RoomPageHolder? = null

    var roomDialog: android.app.Dialog? = null

    var micEnabled: Boolean = false

    @JvmField var giftObserver: LambdaObserver<*>? = null

    var delayedView: View? = null

    var pendingObserver: LambdaObserver<*>? = null

    /** Set while leaving waits for the game view to finish closing (RoomGameAction). */
    var exitPending: Boolean = false

    /**
     * A runnable posted on the page view; onDestroyView removes it from delayedView's queue.
     */
    @JvmField
    var pendingRunnable: TaskDispatchRunnable? = null

    val micTask = RoomActionTask(this, 6)

    /**
     * Posted 30 seconds after onViewCreated when no gift guide message exists yet, and removed in
     * onDestroyView.
     */
    private val giftGuideTask = RoomActionTask(this, 5)

    val dispatchHandler = DispatchHandler(this, 8)


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearCharmMsgEvent(event: ClearCharmMsgEvent) {
        // Redraws the charm values on the seats.
        getMicroView().refreshSeatCharm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        toString()
        // Registered in the service locator for the fragment's whole life; onDestroy unregisters
        // it.
        ServiceLocator.register(this)
        Log.e("RoomEntryTime", "RoomFragmentLemon onCreate took: ${System.currentTimeMillis() - startTime}ms")
        // These observers use the fragment as owner, so they stay active from onCreate until
        // onDestroy, across view recreation.
        val sharedState = getViewModelOf(RoomMainViewModelFig::class.java).entryRequest
        sharedState.observe(this, LiveDataObserver(RoomFragmentAction(this, 13), 27))
        roomMainViewModel.roomLiveData.observe(this, LiveDataObserver(RoomFragmentAction(this, 14), 27))
        roomMainViewModel.micInfo.observe(this, LiveDataObserver(RoomFragmentAction(this, 17), 27))
        roomMainViewModel.onlineUsers.observe(this, LiveDataObserver(RoomFragmentAction(this, 18), 27))
        roomMainViewModel.noticeInfo.observe(this, LiveDataObserver(StatelessAction(25), 27))
        roomMainViewModel.roomMode.observe(this, LiveDataObserver(RoomFragmentAction(this, 19), 27))
        roomMainViewModel.selfInfo.value = ServiceLocator.get(UserService::class.java).getUserInfo()
        // pendingEvent is cleared before observing, since LiveData hands its current value to a
        // new observer; the observer then gets null instead of an older value.
        roomMainViewModel.pendingEvent.value = null
        roomMainViewModel.pendingEvent.observe(this, LiveDataObserver(RoomFragmentAction(this, 1), 27))
        val seed = roomMainViewModel.pkInfoLiveData.value as RoomPkInfoBeanSeed?
        if (seed != null) {
            // A PK that is already stored is shown before its observer is attached, and its gift
            // URL is looked up by gift id. An unknown gift leaves pkGiftUrl unchanged.
            showPkInfo(seed)
            val giftInfo = ServiceLocator.get(GiftApi::class.java).findGiftById(seed.giftId)
            if (giftInfo != null) {
                roomMainViewModel.pkGiftUrl.value = giftInfo.giftUrl
            }
        }
        roomMainViewModel.pkInfoLiveData.observe(this, LiveDataObserver(RoomFragmentAction(this, 20), 27))
        roomMainViewModel.giftEffect.observe(this, LiveDataObserver(RoomFragmentAction(this, 21), 27))
        roomMainViewModel.bannerInfo.observe(this, LiveDataObserver(RoomFragmentAction(this, 22), 27))
        roomMainViewModel.countdownGame.observe(this, LiveDataObserver(RoomFragmentAction(this, 23), 27))
        roomMainViewModel.gameInfo.observe(this, LiveDataObserver(RoomFragmentAction(this, 24), 27))
        roomMainViewModel.musicInfo.observe(this, LiveDataObserver(RoomFragmentAction(this, 15), 27))
        roomMainViewModel.followInfo.observe(this, LiveDataObserver(StatelessAction(24), 27))
        roomMainViewModel.messages.observe(this, LiveDataObserver(RoomFragmentAction(this, 16), 27))
    }

    override fun onDestroy() {
        ServiceLocator.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Teardown cancels the timers, countdown views, game view model and posted tasks before
        // the superclass call. The animations, caches, queues, observers, dialogs, input, seats,
        // listeners and registrations are released after it.
        liveGameTimer?.cancel()
        liveGameTimer = null
        gameStateTimer?.cancel()
        gameStateTimer = null
        countdownStartView = null
        // The entrance view's listeners were built with this fragment, so they are cleared before
        // the view is dropped.
        countdownEntranceView?.setOnCountdownGameClickListener(null)
        countdownEntranceView?.setOnCountdownVisibilityChangedListener(null)
        countdownEntranceView = null
        getGameViewModel().release()
        // Posted tasks are removed from the saved page view so that none of them runs after the
        // view is gone.
        delayedView?.removeCallbacks(micTask)
        delayedView?.removeCallbacks(giftGuideTask)
        val runnable = pendingRunnable
        if (runnable != null) {
            delayedView?.removeCallbacks(runnable)
        }
        pendingRunnable = null
        clearRoomState()
        // removeGameView with isClear true disposes the game fully and also resets anchorView and
        // the game flags.
        removeGameView(anchorView, true)
        // Both gift panels are dismissed if showing and then dropped, so showGiftDialog and
        // showGiftPanel build new ones next time.
        if (giftDialog?.isShowing == true) {
            giftDialog?.dismiss()
        }
        giftDialog = null
        if (giftController?.isShowing == true) {
            giftController?.dismiss()
        }
        giftController = null
        super.onDestroyView()
        animator?.cancel()
        animator = null
        // Every cached mic-seat animation is cleared before the map is dropped.
        val seatMap = micSeatMap
        if (seatMap != null) {
            for (asset in seatMap.values) {
                asset.clear()
            }
            micSeatMap = null
        }
        // Pending lucky-gift awards are dropped and the scheduled display task is removed.
        val queue = awardGoldQueue
        if (queue != null) {
            queue.pending.clear()
            queue.handler.removeCallbacks(queue.showNextTask)
        }
        ServiceLocator.get(GiftApi::class.java).clearGiftQueues()
        // The PK ticker and the red packet ticker are disposed if still running.
        val giftObs = giftObserver
        if (giftObs != null && !giftObs.isDisposed) {
            giftObs.dispose()
        }
        val countdownObs = countdownObserver
        if (countdownObs != null && !countdownObs.isDisposed) {
            countdownObs.dispose()
        }
        if (roomDialog?.isShowing == true) {
            roomDialog?.dismiss()
        }
        roomDialog = null
        // The come-message layout is hidden only if its stub was inflated.
        val comeMsgBinding = if (binding.comeMsgStub.isInflated) {
            binding.comeMsgStub.binding as? LayoutRoomComeMsgBinding
        } else {
            null
        }
        comeMsgBinding?.root?.visibility = View.GONE
        // Every callback and message on the shared main handler is removed, including tasks posted
        // by onTurntableEvent, and then dispatchHandler's queue is cleared.
        BaseBindingFragment.mainHandler.removeCallbacksAndMessages(null)
        dispatchHandler.removeCallbacksAndMessages(null)
        // Every listener on the input field is cleared, and the field is taken out of its
        // container.
        val inputView = binding.inputEdit
        val inputContainer = binding.inputLayout
        inputView.clearFocus()
        inputView.setOnTouchListener(null)
        inputView.setOnClickListener(null)
        inputView.setOnDragListener(null)
        inputView.setOnKeyListener(null)
        inputView.setOnLongClickListener(null)
        inputView.setOnEditorActionListener(null)
        inputView.setOnApplyWindowInsetsListener(null)
        inputView.setOnScrollChangeListener(null)
        inputView.setOnFocusChangeListener(null)
        inputView.removeTextChangedListener(null)
        inputContainer?.removeView(inputView)
        // When RoomChatState.muted is set, the game view's game is released here.
        val minimized = RoomChatState.getInstance().muted
        val notMinimized = !minimized
        if (minimized) {
            anchorView?.releaseGame()
        }
        exitPending = false
        liveGameInfo = null
        gameVisible = false
        countdownActive = false
        micEnabled = false
        giftPending = false
        // The poller's generation is bumped, and its poll and delay requests are disposed.
        val poller = roomMainViewModel.poller
        poller.generation++
        poller.pollDisposable?.takeIf { !it.isDisposed }?.dispose()
        poller.pollDisposable = null
        val poller1 = roomMainViewModel.poller
        poller1.delayDisposable?.takeIf { !it.isDisposed }?.dispose()
        poller1.delayDisposable = null
        toString()
        // The message list's adapter is detached and its data cleared.
        val messageView = binding.messageView
        messageView.recyclerView.adapter = null
        val messageAdapter = messageView.messageAdapter
        if (messageAdapter != null) {
            messageAdapter.data.clear()
            messageView.messageAdapter = null
        }
        // The micro view is marked as released and its refresh task is removed. The seats in
        // IntegerRange(0, 19, 1) lose their waves, face images, avatar borders and animations, the
        // subscription is disposed, and the view leaves the EventBus.
        val microView = getMicroView()
        if (microView != null) {
            val seatAssets = microView.svgaCache
            microView.released = true
            microView.removeCallbacks(microView.refreshRunnable)
            val holder = microView.microViewHolder
            val seatRange = IntegerRange(0, 19, 1)
            holder.micStates.clear()
            holder.hideWaves(seatRange)
            holder.hideFaceImages(seatRange)
            holder.releaseAvatarBorders(seatRange)
            holder.micStateListener = null
            microView.clearSeatSvgas(true)
            for (asset in seatAssets.values) {
                (asset as SVGAVideoEntity).clear()
            }
            seatAssets.clear()
            microView.cpMicInfos = emptyList<Any>()
            microView.subscription?.dispose()
            microView.subscription = null
            if (EventBus.getDefault().isRegistered(microView)) {
                EventBus.getDefault().unregister(microView)
            }
        }
        // The music player is unregistered from the service locator.
        val musicPlayer = audioMusicPlayer
        if (musicPlayer != null) {
            ServiceLocator.unregister(musicPlayer)
        }
        // The gift view is released only if its stub was inflated, so a gift view that was never
        // shown is not created here.
        val giftView = if (binding.giftViewStub.isInflated) {
            binding.giftViewStub.root as? GiftV2ViewOlive
        } else {
            null
        }
        giftView?.release()
        val roomEventCenter = RoomChatManager.getInstance()
        val roomListener = giftListener
        // The listener is removed under the same lock that onViewCreated used to add it.
        synchronized(roomEventCenter.listeners) {
            roomEventCenter.listeners.remove(roomListener)
        }
        // Undoes the registration made in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Fails fast if the click proxy was never set up
        clickProxy
        pendingObserver?.dispose()
        pendingObserver = null
        binding.recOnline.adapter = null
        getMicroView()?.setOnMicroItemClickListener(null)
        binding.bottomView.setBottomViewListener(null)
        // Hides the keyboard for whichever view holds focus in the activity.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
        if (activity?.currentFocus != null) {
            val currentFocus = activity?.currentFocus!!
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // The header animations stop, and the forced marquee set in onViewCreated is switched off.
        headwearJob?.clear()
        binding.roomHeaderBinding.nick.setForceMarquee(false)
        binding.roomHeaderBinding.animView.stopPlay()
        delayedView = null
        pageHolder = null
    }

    @JvmField
    var audioManager: AudioManager? = null

    @JvmField
    var luckyGiftDialog: LuckyGiftDialog? = null

    @JvmField
    var giftDialogClosed = false

    @JvmField
    var giftController: GiftPanel? = null

    @JvmField
    var bottomViewMargin = 0

    /**
     * Set by onRoomStatusChanged and by onGiftGuideEvent.
     */
    @JvmField
    var autoPlay = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onGiftGuideEvent(event: GiftGuideEvent) {
        autoPlay = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onHappyBagStreamerEvent(happyBagStreamerEvent: HappyBagStreamerEvent) {
        val currentRoomBeanSeed = roomMainViewModel.roomLiveData.value as RoomInfo?
        if (currentRoomBeanSeed != null) {
            // The page exits when the streamer event concerns the room that is now shown.
            val roomId = currentRoomBeanSeed.roomId
            val streamerRoomId = happyBagStreamerEvent.streamer.roomId
            if (streamerRoomId == roomId) {
                exitRoomPage(false, null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onIsCloseGiftDialogEvent(event: CloseGiftDialogEvent?) {
        event?.let {
            giftDialogClosed = true
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onIsShowGiftDialogEvent(event: ShowGiftDialogEvent?) {

        event?.let {
            // While the gift panel shows, the lucky gift frame moves up 115 dp and the gift float
            // flag takes its raised margin; otherwise both return to normal.
            if (it.isShow) {
                getGiftView().setGiftFloatFlagMarginBottom(true)
                binding.flLuckyGift.translationY = DensityUtils.dpToPxF(-115f)
            } else {
                getGiftView().setGiftFloatFlagMarginBottom(false)
                binding.flLuckyGift.translationY = DensityUtils.dpToPxF(0f)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onJoinGameEvent(joinGameEvent: JoinGameEvent) {
        if (isAdded) {
            // Only while attached. The confirmation's action is RoomFragmentAction(8,
            // joinGameEvent, this).
            getLoadingDialog().showConfirmDialog(
                getString(R.string.grape_is_the_game_open),
                true,
                0,
                RoomFragmentAction(8, joinGameEvent, this))
        }
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker::class)
    public fun onLuckyGiftWinningKiwi(rewardList: List<RewardSeed?>?) {
        // Empty or null lists are ignored, and so are wins while the lucky gift dialog is missing
        // or hidden.
        if (rewardList.isNullOrEmpty()) {
            return
        }

        luckyGiftDialog?.apply {
            if (!isShowing) {
                return
            }

            for (reward in rewardList) {
                if (reward == null) {
                    continue
                }
                // Each non-null reward shows its own winning texts. Example: awardGold 500 with
                // multiple 10 gives text_2 "500 " followed by the coin label, and text_3 is the
                // winning string formatted with "10".
                luckyGiftDialog?.let { dialog ->
                    val winningTexts = linkedMapOf(
                        "text_1" to ApplicationApp
                            .appContext
                            .getString(R.string.mango_get),
                        "text_2" to reward.awardGold.toString() + " " + ApplicationApp.appContext.getString(R.string.mango_coin),
                        "text_3" to String.format(
                            ApplicationApp.appContext.getString(R.string.mango_lucky_gift_winning),
                            reward.multiple.toString())
                    )
                    val winningView = dialog.winningView
                    // The winning view is used only while the dialog is attached.
                    if (winningView != null && dialog.isAttached) {
                        dialog.isWinningShown = true
                        winningView.showWinning(winningTexts, dialog.winningListener)
                    }
                }
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMicTypeEvent(onMicTypeEvent: NotifyMicTypeEvent) {
        // Example: micType 3 formats both tips with 15, and any type not listed uses 10.
        val micType = onMicTypeEvent.micType
        // Seat count shown in the switch tips
        val micMsgTip = when (micType) {
            1 -> 5
            3 -> 15
            5 -> 20
            else -> 10
        }
        activity?.getString(R.string.peach_the_toast_switched)?.let {
            ToastUtil.show(
                String.format(
                    Locale.ENGLISH,
                    it,
                    micMsgTip))
        }
        // Any seat the current user holds is released through the chat manager. The seat's account
        // is parsed with toLong, so it must be numeric.
        for (i in 0 until RoomChatState.getInstance().micSeats.size()) {
            val roomQueueInfoSeed = RoomChatState.getInstance().micSeats.valueAt(i)
            if (roomQueueInfoSeed.mChatRoomMember == null) {
                continue
            }
            if (RoomChatState.isSelfAccount(roomQueueInfoSeed.mChatRoomMember.account)) {
                RoomChatManager.getInstance().downMicAtPosition(
                    RoomChatState.getInstance().findSeatByUid(roomQueueInfoSeed.mChatRoomMember.account.toLong()))
            }

        }

        // The new mic type is applied with the current skin, or 0 when none is loaded.
        roomMainViewModel.setMicConfig(micType, (roomMainViewModel.micConfigLiveData.value as MicConfigSeed?)?.micSkinId ?: 0)

        activity?.apply {
            val tip = String.format(
                Locale.ENGLISH,
                getString(R.string.peach_the_public_screen_switched),
                micMsgTip)
            // The tip is added to the chat manager's message list and published, so it appears on
            // the public screen.
            val chatRoomManager = RoomChatManager.getInstance()
            val tipMessage = ChatRoomMessageSeed()
            tipMessage.route = "ChatRoomTip"
            tipMessage.content = tip
            chatRoomManager.messages.add(tipMessage)
            chatRoomManager.publishToSubject(tipMessage)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMsgNumEvent(msgNumEvent: MsgNumEvent) {
        if (msgNumEvent.count > 0) {
            binding.bottomView.setMsgMarkVisible(true)
        } else {
            binding.bottomView.setMsgMarkVisible(false)
        }
    }

    @CoreClientAnnotation(coreClientClass = AudioEventListener::class)
    public fun onMusicPlayingMango(localMusicInfo: LocalMusicInfoSeed?) {
        // In the room, the music icon is shown and its rotation restarted. Otherwise it is hidden
        // and stopped.
        if (RoomChatState.getInstance().isSelfInRoom) {
            if (binding.ivRoomMusic.visibility == View.GONE) {
                binding.ivRoomMusic.visibility = View.VISIBLE
                setRotatingAnimation(binding.ivRoomMusic, true)
            } else {
                setRotatingAnimation(binding.ivRoomMusic, true)
            }

        } else {
            binding.ivRoomMusic.visibility = View.GONE
            setRotatingAnimation(binding.ivRoomMusic, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onOpenCatchFishEvent(event: OpenCatchFishEvent) {

        // The event's message is passed on as the game URL, or as "" when it is null.
        val mPlaning = event.message
        var mPanelInfoSeed: RoomGamePanelInfoSeed? = null
        // Panel info is looked up only when the item's key (detail) is present; otherwise game and
        // company ids pass as null.
        event.detail?.apply {
            mPanelInfoSeed = findGamePanelInfo(this)
        }
        // Code 11 enters the game inside the page, 12 opens the game dialog, and any other code
        // does nothing.
        when (event.code) {
            11 -> {
                getGameViewModel().enterGame(
                    getCurrentStatusText() ?: "",
                    mPlaning ?: "",
                    mPanelInfoSeed?.getGameId(),
                    mPanelInfoSeed?.getCompanyId(),
                    event.detail
                )

            }

            12 -> {
                openGameDialog(
                    mPlaning,
                    mPanelInfoSeed?.getGameId() ?: "",
                    mPanelInfoSeed?.getCompanyId() ?: "",
                    event.detail ?: ""
                )
            }
        }

    }

    /**
     * Sticky and never removed, so every registration replays the last request. startHappyBagLoad
     * ignores it while a load is recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onOpenHappyBagListEvent(openHappyBagListEvent: OpenHappyBagListEvent) {
        (roomMainViewModel.roomLiveData.value as RoomInfo?)?.let { startHappyBagLoad(it.roomId) }

    }

    override fun onPause() {
        super.onPause()
        // handleRoomMemberEvent queues entry effects only while isRoomVisible is true, and
        // onResume sets it back.
        RoomChatState.getInstance().isRoomVisible = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPkInfoAttachmentEvent(pkInfoAttachmentEvent: PkInfoAttachmentEvent) {
        val pkInfoAttachment = pkInfoAttachmentEvent.attachment

        // Attachments whose first value is not 65 are ignored.
        if (pkInfoAttachment.first != 65) {
            return
        }

        // A repeat with the same record id and status as the stored PK is ignored.
        val roomPkInfoBeanSeedOld = roomMainViewModel.pkInfoLiveData.value as RoomPkInfoBeanSeed?
        if (roomPkInfoBeanSeedOld != null && roomPkInfoBeanSeedOld.pkRecordId == pkInfoAttachment.pkRecordId && roomPkInfoBeanSeedOld.pkStatus == pkInfoAttachment.pkStatus) {
            return
        }

        // Scores are converted to Float, and the seventh value is fixed at 0.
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
            pkInfoAttachment.getCreatorScore().toFloat(),
            pkInfoAttachment.getReceiverScore().toFloat(),
            pkInfoAttachment.updateTimeMill,
            pkInfoAttachment.endTime,
            pkInfoAttachment.getReceiverHeadwearUrl(),
            pkInfoAttachment.getReceiverVggUrl(),
            pkInfoAttachment.getCreatorHeadwearUrl(),
            pkInfoAttachment.getCreatorVggUrl(),
            pkInfoAttachment.getCreatorHeadwearId(),
            pkInfoAttachment.getReceiverHeadwearId()
        )

        // The creator sees the accept toast only when the status is 1 and the page is attached.
        if (roomPkInfoBeanSeed.creatorUid == ServiceLocator.get(UserSession::class.java).uid && isAdded && pkInfoAttachment.pkStatus != 3 && pkInfoAttachment.pkStatus == 1) {
            ToastUtil.show(roomPkInfoBeanSeed.receiverNick + getString(R.string.bell_toast_accept_pk))
        }

        // The stored PK is replaced only when this room is one of the two sides.
        if (isCurrentRoomInPk(roomPkInfoBeanSeed) && isAdded) {
            roomMainViewModel.pkInfoLiveData.value = roomPkInfoBeanSeed
            if (pkInfoAttachment.pkStatus == 2 || pkInfoAttachment.pkStatus == 4) {
                // The winner uid picks the bean's side order and its last value. A creator win
                // with a total of 0 gives receiver first and 0. Any other creator win gives
                // creator first and 2. A receiver win gives receiver first and 1. Any other uid
                // gives receiver first and 0.
                val tmpResult =
                    if (pkInfoAttachment.getWinUid() == pkInfoAttachment.getCreatorUid()) {
                        if (pkInfoAttachment.getTotalScore().toInt() == 0) {
                            PkWinResultBean(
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
                            PkWinResultBean(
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
                        PkWinResultBean(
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
                        PkWinResultBean(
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
                // The win tip uses the bean's winNick; it is added to the chat messages, the list
                // is trimmed, and the tip is published. The result dialog shows only while the
                // activity is alive.
                val chatRoomManager = RoomChatManager.getInstance()
                val winTip = tmpResult.winNick + getString(R.string.bell_win_pk_tips)
                val winTipMessage = ChatRoomMessageSeed()
                winTipMessage.route = "ChatRoomWinPkTip"
                winTipMessage.content = winTip
                chatRoomManager.messages.add(winTipMessage)
                chatRoomManager.trimMessages()
                chatRoomManager.publishToSubject(winTipMessage)
                activity?.apply {
                    if (!isFinishing && !isDestroyed) {
                        PkWinDialog(this, tmpResult).show()
                    }
                }
            }
        }

        // For statuses 2, 3, 4 and 5, the stored PK is cleared when this room is either side, so a
        // state stored above for statuses 2 and 4 is cleared at once.
        if (pkInfoAttachment.pkStatus == 2 || pkInfoAttachment.pkStatus == 4 || pkInfoAttachment.pkStatus == 3 || pkInfoAttachment.pkStatus == 5) {
            val currentRoomInfoSeed = roomMainViewModel.roomLiveData.value as RoomInfo?
            val roomUid = currentRoomInfoSeed?.uid
            if ((roomUid != null && roomUid == pkInfoAttachment.receiverRoomUid) || (roomUid != null && roomUid == pkInfoAttachment.creatorRoomUid)) {
                roomMainViewModel.pkInfoLiveData.value = null
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshGoldCoinsAtTheEndOfTheGame(event: RefreshGoldCoinsEvent?) {
        giftController?.refreshGoldCoins()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshMicReceiveTopEvent(refreshMicReceiveTopEvent: RefreshMicReceiveTopEvent?) {

        // Only valid mic positions that hold a member get their rank icon refreshed from that
        // member's account.
        getMicroView().apply {
            val tmp = microViewHolder
            tmp.queueSeeds?.apply {
                for (i in 0 until size()) {
                    val position = keyAt(i)
                    if (MicroSeatRenderer.isValidMicPosition(position)) {
                        val roomQueueInfo = valueAt(i) as RoomQueueInfoSeed?
                        if (roomQueueInfo != null) {
                            val chatRoomMember: IMChatRoomMemberSeed? = roomQueueInfo.mChatRoomMember
                            if (chatRoomMember != null) {
                                tmp.updateRankIcon(position, chatRoomMember.account)
                            }
                        }
                    }
                }
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker::class)
    public fun onRequestGiftListKiwi(newList: List<GiftInfoSeed?>?) {
        // The new-gift mark follows the isOpenGift preference, which is off by default.
        val isShowNew = SpUtils.getInstance("").prefs.getBoolean("isOpenGift", false)
        binding.bottomView.apply {
            if (isShowNew) {
                giftNewMark.visibility = View.VISIBLE
            } else {
                giftNewMark.visibility = View.GONE
            }
        }
        // The open gift panel's categories are refreshed.
        giftController?.store?.refreshCategories()

    }

    override fun onResume() {
        super.onResume()
        roomMainViewModel
        val mainActivity = activity as? RoomMainActivityApple
        // Clears RoomChatState's pending room only when the host is RoomMainActivityApple, it is
        // not exiting, and it still has a pending room.
        if ((mainActivity == null || !mainActivity.exiting) && mainActivity != null && mainActivity.pendingRoom != null) {
            RoomChatState.getInstance().pendingRoom = null
        }
        // The page is visible again, so handleRoomMemberEvent queues entry effects again.
        RoomChatState.getInstance().isRoomVisible = true
        audioManager?.run {
            getStreamVolume(AudioManager.STREAM_MUSIC)
            isStreamMute(AudioManager.STREAM_MUSIC)
        }
    }

    /**
     * Event id of the countdown contest applied last; pushes with a lower id are dropped.
     */
    var activeEventId: Long = 0
    @JvmField
    var gameHolder: BackgroundTaskHost? = null
    /**
     * Adapter of the horizontal gift rank row. It is created in onViewCreated and fed by
     * RoomOnlineUserEvent.
     */
    var giftRanksAdapter: RoomSendGiftRanksUserAdapter? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomDegreeHeatEvent(roomDegreeHeatEvent: Wrapper) {
        // Room heat shows the attachment's online count.
        val attachment = roomDegreeHeatEvent.delegate
        roomMainViewModel.roomHeat.set(attachment.onlineNum.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomGiftStatSettlementEvent(event: RoomGiftStatSettlementEvent) {
        val roomInfo = roomMainViewModel.roomLiveData.value as RoomInfo? ?: return
        // Pushes for another room, or with a non-positive event id, are ignored.
        if (event.roomId != roomInfo.roomId || event.eventId <= 0) return
        setRoomId(event.roomId)
        if (event.eventId < activeEventId) return
        // A push for the same event with an old sequence is dropped unless that event is the one
        // already settled in countdownStartMs. Example: with activeEventId 8, countdownGameId 5
        // and countdownStartMs 7, seq 5 is dropped and seq 6 applies.
        if (event.eventId == activeEventId && event.seq <= countdownGameId && event.eventId != countdownStartMs) return
        activeEventId = event.eventId
        // Here the sequence and the settled id only grow, and marking the event as settled makes
        // later start and snapshot pushes for it stale.
        countdownGameId = maxOf(countdownGameId, event.seq)
        countdownStartMs = maxOf(countdownStartMs, event.eventId)
        Log.i(
            "RoomGiftStatPush",
            "apply settlement: eventId=${event.eventId}, seq=${event.seq}, roomId=${event.roomId}, total=${event.total}, hasMore=${event.hasMore}, ranking=${event.ranking}"
        )
        // Ranking entries become a map from uid to amount, and a duplicate uid keeps its last
        // amount.
        getMicroView().applyCharmValues(LinkedHashMap(event.ranking.associate { it.uid to it.amount }))
        countdownEntranceView?.stopCountdown()
        // The rank dialog opens at most once per event id.
        if (event.eventId <= countdownElapsed) return
        // When the state is saved or the dialog is already showing, countdownElapsed is not
        // updated, so a later settlement of the same event can still open the dialog.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomGiftStatSnapshotEvent(event: RoomGiftStatSnapshotEvent) {
        val roomInfo = roomMainViewModel.roomLiveData.value as RoomInfo? ?: return
        if (event.roomId != roomInfo.roomId || event.eventId <= 0) return
        setRoomId(event.roomId)
        // Snapshots of a settled or cleared event are dropped. Otherwise the same id-then-sequence
        // order as in applyCountdownStart applies.
        if (event.eventId <= countdownStartMs) return
        if (event.eventId < activeEventId) return
        if (event.eventId == activeEventId && event.seq <= countdownGameId) return
        val eventChanged = event.eventId > activeEventId
        activeEventId = event.eventId
        countdownGameId = event.seq
        Log.i(
            "RoomGiftStatPush",
            "apply snapshot: eventId=${event.eventId}, seq=${event.seq}, ranking=${event.ranking}"
        )
        if (eventChanged) {
            // Only a new event id restarts the entrance countdown, and a negative time left starts
            // it at 0.
            ensureCountdownEntranceView()?.startCountdown((event.endAt - event.serverTime).takeIf { it >= 0 } ?: 0L)
        }
        getMicroView().applyCharmValues(LinkedHashMap(event.ranking.associate { it.uid to it.amount }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomGiftStatStartEvent(event: RoomGiftStatStartEvent) {
        val roomInfo = roomMainViewModel.roomLiveData.value as RoomInfo? ?: return
        if (event.roomId != roomInfo.roomId || event.eventId <= 0) return
        setRoomId(event.roomId)
        // endAt is passed in as the start time, so the remaining time is endAt minus the server
        // time.
        applyCountdownStart(event.eventId, event.roomId, event.seq, event.endAt, event.serverTime, "IM")
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker::class)
    fun onRoomLuckyGiftWinKiwi(rewardSeedList: List<RewardSeed?>?) {
        // Each non-null reward queues its gold amount as text. Nothing is queued before
        // awardGoldQueue exists.
        if (rewardSeedList != null && !rewardSeedList.isEmpty()) {
            for (seed in rewardSeedList) {
                if (seed != null) {
                    // Example: three awards arrive while the queue is empty. The first schedules
                    // showNextTask after intervalMs, and all three are appended.
                    val queue = awardGoldQueue
                    if (queue != null) {
                        val awardGold = seed.awardGold.toString()
                        synchronized(Any()) {
                            // The first queued award schedules the display task
                            if (queue.pending.isEmpty()) {
                                queue.handler.postDelayed(queue.showNextTask, queue.intervalMs)
                            }
                            queue.pending.addLast(awardGold)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomOnlineUserEvent(roomOnlineUserEvent: RoomOnlineUserEvent) {
        showOnlineUserCard(roomOnlineUserEvent.weekRankTop1)
        giftRanksAdapter?.setNewData(roomOnlineUserEvent.sendGiftRanks)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomOperationEvent(settingEventImpl: AltRoute) {
        // The sheet offers subscribe or unsubscribe according to the current state, then report,
        // then room blacklist.
        val actionSheetItemList = ArrayList<ActionSheetItem>()
        val operation = if (roomMainViewModel.subscribed.value == true) {
            getString(R.string.apple_room_unsubscribe)
        } else {
            getString(R.string.apple_room_subscribe)
        }
        actionSheetItemList.add(ActionSheetItem(operation, RoomFragmentCallback(this, 13)))
        val roomUid = getCurrentRoomUid()
        val reportText = try {
            AppContextHolder.getContext().getString(R.string.hami_user_info_more_03)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            R.string.hami_user_info_more_03.toString()
        }
        // The report item carries the room uid as text, a ReportRoomEventOrange for that uid, and
        // the child fragment manager.
        actionSheetItemList.add(ActionSheetItem(reportText, MultiTaskCallback(roomUid.toString(), 0, ReportRoomEventOrange(roomUid), childFragmentManager)))
        actionSheetItemList.add(ActionSheetItem(getString(R.string.banana_black_room), RoomFragmentCallback(this, 14)))
        // Failures to show the sheet are swallowed.
        try {
            getLoadingDialog().showActionSheet(getString(R.string.cherry_loading_cancel), actionSheetItemList)
        } catch (ignored: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomStateRecovered(event: RoomStateRecoveredEvent) {
        val currentRoom = RoomChatState.getInstance().currentRoom ?: return
        // Only a recovery for the current room and the active request is applied. Room data is
        // then reloaded with false as the first argument, where onRoomStatusChanged passes true.
        if (currentRoom.roomId.toString() != event.roomId || !isActiveRequest(event.roomId)) return
        applyMicConfig(currentRoom)
        getMicroView().refreshViews()
        refreshGiftUserFilter()
        updateMicButtons()
        refreshBottomButtons()
        roomMainViewModel.loadRoomData(false, RoomChatState.getInstance().muted)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRoomStateRecoveryTerminal(event: RoomRecoveryTerminalEvent) {
        // The sticky event is removed before any check, so it is never replayed, even when it
        // names another room.
        EventBus.getDefault().removeStickyEvent(event)
        val currentRoom = RoomChatState.getInstance().currentRoom ?: return
        if (currentRoom.roomId.toString() != event.roomId) return
        if (!StringUtils3.isEmpty(event.message)) {
            ToastHelper.show(event.message)
        }
        // A non-empty message is shown as a toast before the room is left.
        leaveRoom(currentRoom)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomWeekFlowEvent(roomWeekFlowEvent: RoomWeekFlowEvent) {
        // Non-positive flow values are ignored.
        if (roomWeekFlowEvent.weekFlow <= 0) return
        binding.tvRoomWeek.text = GameConfigRepository.formatWeekFlow(roomWeekFlowEvent.weekFlow)
        binding.roomHeaderBinding.avatarView.setText(GameConfigRepository.formatFlowLevel(roomWeekFlowEvent.flowLevel))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRtcEngineErrorEvent(rtcEngineErrorEvent: RtcErrorEvent) {
        // Only error value 123 shows the blocked-sound toast.
        if (rtcEngineErrorEvent.value == 123) {
            ToastHelper.show(requireContext().getResources().getString(R.string.pear_the_sound_is_blocked))
        }
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker::class)
    fun onSendNewLuckyGiftSuccessKiwi(request: SendLucyGiftRequestSeed) {
        // A hidden lucky gift dialog is shown again. The request is stored, and the send view
        // starts a countdown from 2.
        if (luckyGiftDialog?.isShowing == false) {
            luckyGiftDialog?.show()
        }
        luckyGiftDialog?.let {
            it.pendingRequest = request
            it.giftSent = true
            it.sendView?.apply {
                visibility = View.VISIBLE
                startCountdown(2)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRoomMedalEvent(showRoomMedalEvent: ShowRoomMedalEvent) {
        RoomMedalDialog().show(childFragmentManager, ActivityTagsDialog::class.java.simpleName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowUserInfoDialog(showUserInfoDialogEvent: ShowUserInfoDialogEvent) {
        // The uid comes from the seed, else from the event's uid text. Text that is null or not
        // numeric gives 0.
        showUserInfoDialog(showUserInfoDialogEvent.seed?.uid ?: (showUserInfoDialogEvent.uid?.toLongOrNull() ?: 0L), showUserInfoDialogEvent.seed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTurntableEvent(messageEvent: TurntableEvent) {
        // The success flag and the selected gold are one-shot: both are read and reset before any
        // check, so a rejected event still consumes them.
        val success = ConfigCache.getInstance("").prefs.getBoolean("turntableSuccess", false)
        ConfigCache.getInstance("").putBoolean2("turntableSuccess", false, false)
        lastAdmissionFee = ConfigCache.getInstance("").prefs.getString("turntableSuccess_selectGold", "")!!
        ConfigCache.getInstance("").putString2("turntableSuccess_selectGold", "")
        val s: String = (ServiceLocator.getService(UserInfoProvider::class.java) as UserInfoProvider).uid.toString()
        // The current user must be the room owner or a listed member, and the success flag must
        // have been set.
        if ((!RoomChatState.getInstance().isRoomOwnerAccount(s) && !RoomChatState.getInstance().containsMemberAccount(s)) || !success) return
        val value = messageEvent.value
        // A value of 0 runs RoomActionTask(this, 8) after one second. Any other value runs task 9
        // after that many seconds, e.g. 3 gives 3000 ms.
        if (value == 0) {
            BaseBindingFragment.mainHandler.postDelayed(RoomActionTask(this, 8), 1000)
        } else {
            BaseBindingFragment.mainHandler.postDelayed(RoomActionTask(this, 9), (value * 1000).toLong())
        }
    }

    val mainViewModelLazy = lazy(RoomViewProvider(this, 2))
    val jewelBoxSvgaLazy = lazy(RoomViewProvider(this, 14))
    val giftViewModelLazy = lazy(RoomViewProvider(this, 3))
    val micClickListener = RoomActionTask(this, 6)
    val happyBagViewModelLazy = lazy(RoomViewProvider(this, 5))
    /**
     * Added to the chat manager's listener list in onViewCreated and removed in onDestroyView,
     * both times under that list's lock.
     */
    val giftListener = RoomFragmentRef(this)

    val micSeatListener = FragmentSlot(this, 0)
    var chatListMargin = 0
    var jewelBoxMargin = 0

    /**
     * Created for each view in onViewCreated, using the lucky gift frame; lucky-gift wins are
     * queued into it.
     */
    var awardGoldQueue: AwardGoldQueue? = null
    /**
     * Set in onViewCreated; it backs pageLifecycle and isStateReady.
     */
    var viewLifecycle: Lifecycle? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDefaultSelectedGiftEvent(event: GiftSelectedEvent?) {
        // Opens the gift panel with the event's position as the gift id to preselect; a position
        // of 0 preselects nothing.
        event?.let { showGiftDialog(it.position) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val startTime = System.currentTimeMillis()
        super.onViewCreated(view, savedInstanceState)
        // The view is kept so that onDestroyView can remove the tasks posted on it.
        delayedView = view
        viewLifecycle = viewLifecycleOwner.lifecycle
        // The observers in this method use viewLifecycleOwner, so they stop together with the
        // view.
        getGameViewModel().gameLiveData.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 0), 27))
        roomMainViewModel.roomLiveData.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 2), 27))
        // Two fragment results from child dialogs are handled by RoomFragmentCallback kinds 0 and
        // 1.
        childFragmentManager.setFragmentResultListener("request_key_countdown_game_started", viewLifecycleOwner, RoomFragmentCallback(this, 0))

        childFragmentManager.setFragmentResultListener("request_key_countdown_game_stop_requested", viewLifecycleOwner, RoomFragmentCallback(this, 1))
        getCountdownGame().startResult.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 3), 27))

        getCountdownGame().cancelResult.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 4), 27))

        getCountdownGame().currentState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 5), 27))

        requireActivity().onBackPressedDispatcher
            .addCallback(this, backPressedCallback)

        // Removing first leaves at most one pending copy of the task on the view.
        view.removeCallbacks(micClickListener)
        view.post(micClickListener)

        // The chat manager's events go to RoomFragmentCallback(this, 10), tied to this fragment.
        RoomChatManager.getInstance().observeEvents(
            RoomFragmentCallback(
                this,
                10
            ), this
        )

        // The gift guide is scheduled only when no message with route "RoomGiftGuide" exists yet.
        if (RoomChatManager.getInstance().messages.none { (it as ChatRoomMessageSeed).route == "RoomGiftGuide" }) {
            view.postDelayed(giftGuideTask, 30000L)
        }

        binding.inputLayout.setOnTouchListener(RoomTouchListener(this, 0))

        // A layout listener on the activity is attached with micSeatListener.
        StateHolder8.attachLayoutListener(requireActivity(), micSeatListener)

        binding.bottomView.setBottomViewListener(LemonFragmentHolder(this))
        // The starting bottom margins of the bottom bar, message list and input layout, and the
        // guideline's begin offset, are captured before insets are applied. entryCount takes the
        // input layout's margin.
        bottomViewMargin = (binding.bottomView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        chatListMargin = (binding.messageView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        entryCount = (binding.inputLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        jewelBoxMargin = (binding.guidelineGame.layoutParams as ConstraintLayout.LayoutParams).guideBegin
        // Window insets are handled by RoomFragmentCallback(this, 9), and a new insets pass is
        // requested right away.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flRoom, RoomFragmentCallback(this, 9))
        InsetsHelper.requestApplyInsets(binding.flRoom)
        binding.imgAdExpand.setOnClickListener(RoomClickListener(this, 1))
        binding.imgAdClose.setOnClickListener(RoomClickListener(this, 2))

        // roomId is filled from the room info when one is loaded.
        roomId = (roomMainViewModel.roomLiveData.value as RoomInfo?)?.roomId ?: roomId

        // Registration is skipped when already registered, since EventBus throws on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val chatManager = RoomChatManager.getInstance()
        // Added under the list's own lock, matching the removal in onDestroyView.
        synchronized(chatManager.listeners) {
            chatManager.listeners.add(giftListener)
        }
        childFragmentManager.setFragmentResultListener("request_key_happy_bag_created", viewLifecycleOwner, RoomFragmentCallback(this, 4))

        binding.roomSideBarHappyBag.setOnHappyBagExpiredListener(
            RoomFragmentCallback(
                this,
                5
            )
        )
        binding.roomSideBarHappyBag.setOnHappyBagVisibilityChangedListener(
            RoomFragmentCallback(
                this,
                6
            )
        )

        roomMainViewModel.messageState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 10), 27))

        binding.roomSideBarHappyBag.setOnHappyBagClickListener(RoomFragmentCallback(this, 7))

        (happyBagViewModelLazy.value as HappyBagViewModel).roomListState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 11), 27))

        // Null when the fragment has no activity.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        RoomChatState.getInstance()

        binding.messageView.setOnClickRoomMessageItemListener(MultiTargetListener(this, 4))
        binding.clOnline.setOnTouchListener(RoomTouchListener(this, 1))
        binding.clOnline.setOnClickListener(RoomClickListener(this, 0))

        // In right-to-left layouts, the input text direction is forced to RTL.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.inputEdit.textDirection = View.TEXT_DIRECTION_RTL
        }

        roomMainViewModel.sideEntranceState.observe(viewLifecycleOwner, LiveDataObserver(SideEntranceHandler(this), 27))

        roomMainViewModel.liveGameState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 6), 27))

        // A fresh lucky gift dialog and a fresh award queue are created for each view.
        luckyGiftDialog = LuckyGiftDialog(requireContext(), R.style.MangoOpenJewelBoxDialogStyle)
        awardGoldQueue = AwardGoldQueue(requireContext(), binding.flLuckyGift)

        roomMainViewModel.gameTimerState.observe(viewLifecycleOwner, LiveDataObserver(RoomViewAction(14, this, view), 27))

        roomMainViewModel.gameOpenState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 7), 27))
        binding.roomHeaderBinding.nick.setForceMarquee(true)
        // roomLiveData gets a second view observer here, in addition to the one near the top of
        // this method.
        roomMainViewModel.roomLiveData.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 8), 27))

        // The rank row scrolls horizontally with 30 dp faded edges, and item clicks go to
        // RoomFragmentCallback(this, 3).
        giftRanksAdapter = RoomSendGiftRanksUserAdapter(R.layout.item_room_send_gift_ranks_user_fig)
        giftRanksAdapter?.setOnItemClickListener(RoomFragmentCallback(this, 3))

        binding.recOnline.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recOnline.adapter = giftRanksAdapter
        binding.recOnline.isHorizontalFadingEdgeEnabled = true
        binding.recOnline.setFadingEdgeLength(DensityUtils.dpToPx(30.0F))
        roomMainViewModel.rankState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 9), 27))

        Log.e("RoomEntryTime", "RoomFragmentLemon onViewCreated took: ${System.currentTimeMillis() - startTime}ms")

    }

    fun handleRoomMemberEvent(lemon: RoomEvent) {
        // Events are accepted only with a current room and a member whose timestamp is not older
        // than the one held in RoomChatState.roomUid. The accepted timestamp is then stored there.
        if (RoomChatState.getInstance().currentRoom != null && lemon.chatRoomMessage != null
            && lemon.chatRoomMessage.imChatRoomMember != null
            && lemon.chatRoomMessage.imChatRoomMember.timestamp >= RoomChatState.getInstance().roomUid
        ) {
            RoomChatState.getInstance().roomUid = lemon.chatRoomMessage.imChatRoomMember.timestamp

            val state = RoomChatState.getInstance()
            val member = lemon.chatRoomMessage.imChatRoomMember
            // Members are queued for the entry effect only while not muted and while the room is
            // visible.
            if (!state.muted && member != null && state.isRoomVisible) {
                state.messageQueue.offer(member)
            }

            val memberState = RoomChatState.getInstance()
            val memberList = lemon.chatRoomMessage.member_list
            // The event's member list becomes the chat state's pending list, which
            // handleMemberWhenResumed reads back.
            memberState.pendingList = memberList

            val imChatRoomMember = lemon.chatRoomMessage.imChatRoomMember
            // For the user's own join, RoomActionTask(this, 1) runs after 500 ms and no entry
            // effect starts here, although the member may already be queued.
            if (RoomChatState.isSelfAccount(imChatRoomMember.account)) {
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(RoomActionTask(this, 1), 500L)
                return
            }
            // Any other member starts the queue; while an effect is running, the call returns at
            // once.
            playRoomEntryEffect()
        }
    }

    override fun onReconnectFailed() {
        AppLogger2.logInfo(
            logTag,
            "chat room reconnect failed callback, roomId=${(roomMainViewModel.roomLiveData.value as RoomInfo?)?.roomId}, roomUid=${(roomMainViewModel.roomLiveData.value as RoomInfo?)?.uid}"
        )
        // After a failed reconnect, the chat manager is marked inactive but connected.
        val chatManager = RoomChatManager.getInstance()
        chatManager.active = false
        chatManager.connected = true
    }

    val giftViewModel: ViewDataBinding
        get() = giftViewModelLazy.value as ViewDataBinding

    fun updateJewelBoxProgress(level: Int, totalEnergy: Int, boxEnergy: Int, status: Int) {
        Log.e(
            "UPJewelBoxView====>>",
            "level==" + level + "--totalEnergy==" + totalEnergy + "--boxEnergy==" + boxEnergy
        )
        val jewelBoxSvga = jewelBoxSvgaLazy
        // The tip image is looked up by name from the level, e.g. level 3 resolves
        // img_jujube_im_ic_room_jewel_box_level3 in mipmap, and the jewel box SVGA is hidden.
        if (boxEnergy != 0 && (boxEnergy.toDouble() / totalEnergy) >= 0.8 && totalEnergy > boxEnergy) {
            binding.ivPkTip.visibility = View.VISIBLE
            val imgName = "img_jujube_im_ic_room_jewel_box_level" + level
            val drawableResource: Int = requireContext().resources.getIdentifier(
                imgName,
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)

            (jewelBoxSvga.value as SVGAImageView).visibility = View.GONE
        } else {
            binding.ivPkTip.visibility = View.VISIBLE
            val imgName = "img_jujube_im_ic_room_jewel_box_level" + level
            val drawableResource: Int = requireContext().resources.getIdentifier(
                imgName,
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)

            (jewelBoxSvga.value as SVGAImageView).visibility = View.GONE
        }
        // Status 2, or level 5 with the energy full, shows the level6 image without the energy
        // bar. Example: level 5 with total 100 and box energy 100.
        if (status == 2) {
            binding.jewelBoxEnergy.visibility = View.GONE
            val drawableResource: Int = requireContext().resources.getIdentifier(
                "img_jujube_im_ic_room_jewel_box_level6",
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)
        } else if (level == 5 && totalEnergy <= boxEnergy) {
            //等级为5，并且能量值已满
            binding.jewelBoxEnergy.visibility = View.GONE
            val drawableResource: Int = requireContext().resources.getIdentifier(
                "img_jujube_im_ic_room_jewel_box_level6",
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)
        } else {
            // Otherwise the bar is reset to 0 and then set to boxEnergy out of totalEnergy, e.g.
            // 40 of 100.
            binding.jewelBoxEnergy.visibility = View.VISIBLE
            binding.jewelBoxEnergy.progress = 0f
            binding.jewelBoxEnergy.progressBar.setProgressLemon(0)
            binding.jewelBoxEnergy.setMaxProgress(totalEnergy)
            binding.jewelBoxEnergy.setEmptyVisibility(View.GONE)
            binding.jewelBoxEnergy.setProgress(boxEnergy)
        }
    }

    val mainViewModel: RoomPkBinding
        get() = mainViewModelLazy.value as RoomPkBinding

    fun showSendMessageDialog(msg: String, quoteMessageId: String?, quoteNick: String?, quoteText: String?, quotePic: String?, autoSend: Boolean) {
        // The dialog takes every quote value as a string argument, and autoSend clears the message
        // view right after showing it.
        val dialog = RoomInputDialog(RoomViewProvider(this, 1), MultiTargetListener(this, 4))
        val bundle = Bundle()
        bundle.putString("msg", msg)
        bundle.putString("quoteMessageId", quoteMessageId)
        bundle.putString("quoteNick", quoteNick)
        bundle.putString("quoteText", quoteText)
        bundle.putString("quotePic", quotePic)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "sendMsgDialog")
        if (autoSend) {
            binding.messageView.clearMessages()
        }
    }

    fun checkGoldBalance() {
        val walletInfo = ServiceLocator.get(WalletView::class.java).getWalletInfo()
        val gold = walletInfo?.goldNum?.toInt() ?: 0
        // The fee must be a decimal integer string, or toInt throws. Example: gold 50 with a fee
        // of "100" opens the recharge dialog.
        if (!TextUtils.isEmpty(lastAdmissionFee) && gold < lastAdmissionFee.toInt()) {
            if (isAdded) {
                val dialog = ChargeTipDialog()
                val activity = activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val fm = activity.supportFragmentManager
                    // The dialog's title, button text and confirm action are set after show is
                    // called.
                    dialog.type = 1
                    dialog.show(fm, "chargeEnterRoom")
                }
                val tip = this.activity?.getString(R.string.strawberry_charm_gold_tips)
                val btnText = getString(R.string.grape_recharge)
                dialog.title = tip
                dialog.confirmText = btnText
                dialog.onConfirm = RoomFragmentCallback(this, 2)
                lastAdmissionFee = ""
            }
        } else {
            // Otherwise the stored fee is sent as a gift to the current room's uid. With no
            // current room or no stored fee nothing is sent.
            val roomInfo = RoomChatState.getInstance().currentRoom
            if (roomInfo != null && !TextUtils.isEmpty(lastAdmissionFee)) {
                // createTurntable receives the current room's uid and the fee as an Int, and the
                // answer is handled on the main thread by TurntableObserver(this, 1).
                RewardApiClient.instance.service
                    .createTurntable(ParamMapFactory.newParams(), roomInfo.uid, lastAdmissionFee.toInt())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TurntableObserver(this, 1).let { o -> Consumer<Any?> { o.onNext(it) } }, Consumer<Throwable> { TurntableObserver(this, 1).onError(it) })
            }
        }
    }

    fun onResumeHook() {
    }

    fun refreshGamePanel() {
        // The close view is hidden and the turntable data is reloaded for the current room when
        // the timer matches the server time; then the room is left.
        view?.findViewById<View?>(R.id.ly_close)?.let { it.visibility = View.GONE }
        val timer = TurntableTimer.INSTANCE
        if (timer.matchesServerTime()) {
            val roomInfo = RoomChatState.getInstance().currentRoom
            if (roomInfo != null) {
                timer.loadSeed(roomInfo.uid)
            }
        }
        leaveRoom(roomMainViewModel.roomLiveData.value as RoomInfo?)
    }

    fun openGameSkip(first: String, second: String) {
        // The first key wins whenever its panel exists: skipType 11 enters the game inside the
        // page, and any other type opens the dialog. The fallback key always opens the dialog, and
        // when both keys are unknown nothing opens.
        val firstInfo = findGamePanelInfo(first)
        val nextInfo = findGamePanelInfo(second)
        if (firstInfo != null) {
            if (firstInfo.skipType == 11) {
                getGameViewModel().enterGame(getCurrentStatusText() ?: "", firstInfo.skipUrl ?: "", firstInfo.gameId, firstInfo.companyId, firstInfo.key)
            } else {
                openGameDialog(firstInfo.skipUrl, firstInfo.gameId, firstInfo.companyId, firstInfo.key)
            }
        } else {
            if (nextInfo != null) {
                openGameDialog(nextInfo.skipUrl, nextInfo.gameId, nextInfo.companyId, nextInfo.key)
            }
        }
    }

    fun getMicroView2(): MicroViewV3Banana? {
        // Null unless the hot stub was inflated with a LayoutRoomMicroViewBinding.
        return if (binding.roomHotStub.isInflated) {
            val baseBinding = binding.roomHotStub.binding
            if (baseBinding is LayoutRoomMicroViewBinding) {
                baseBinding.microView
            } else null
        } else null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftGuideEvent(event: AbstractCodec) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MoreManagerGet(messageEvent: MoreManagerRolesEvent) {
        // Same flow as the other MoreManagerGet, but it opens the user-info manager dialog with
        // the event's three values.
        val str = messageEvent.firstValue
        Log.e("Event=========>>", "okokokoko--$str")
        val dialog = UserInfoMoreManagerDialog()
        val args = CommonHelper.bundleWithString("amount", str)
        args.putString("title", messageEvent.secondValue)
        args.putString("account", messageEvent.thirdValue)
        dialog.setArguments(args)
        dialog.show(childFragmentManager, "UserInfoMoreManagerDialog")
    }

    // Type tokens for parsing turntable bean lists with fastjson.
    class TurntableBeanListRef : TypeReference<List<TurntableBeanRepSeed>>()

    class TurntableBeanListTypeRef : TypeReference<List<TurntableBeanRepSeed>>()

    // Live-game entry state that the chat room's 10030 (game opened) and 10031 (game closed)
    // messages set through RoomChatManager.
    @JvmField var liveGameShowing = false
    @JvmField var liveGameLoading = false
    @JvmField var liveGameUrl: String? = null
    @JvmField var liveGameReady = false
    @JvmField var liveGameMinimized = false
    @JvmField var liveGameFullScreen = false
    @JvmField var liveGameDialog: androidx.fragment.app.DialogFragment? = null

    /** A live game is shown only while the page is attached and the room state is ready. */
    fun canShowLiveGame(): Boolean = isAdded && isStateReady()

    fun loadLiveGameIcon(icon: String?) {
        // Glide ties the request to this fragment's lifecycle, and the default avatar shows while
        // the icon loads.
        Glide.with(this).load(icon).placeholder(R.drawable.ic_default_avatar_circle).into(binding.ivLiveGame)
    }

    /** Shows the live-game entry while a game is announced in the room, hides it otherwise. */
    fun refreshLiveGameEntry() {
        binding.shapeGameEntrance.visibility = if (liveGameShowing) View.VISIBLE else View.GONE
        refreshBottomVisibility()
    }

    /** Uid of the PK side the user last switched to from the PK panel (RoomPkBinding). */
    @JvmField
    var lastGameId: Long = 0L

    /**
     * The user's own mic was just opened from the bottom bar (BottomViewOrange, after the voice
     * role and volume are set): the mic buttons show it.
     */
    fun openMic() {
        updateMicButtons()
    }

    /** The room header (room name, headwear, medals, PK button) included by the page binding. */
    fun getHeaderBinding(): unnamed.FragmentRoomHeaderBinding = binding.roomHeaderBinding

    /** The running PK's countdown: each tick's time left goes to its listener (SwitchLambda kind 13). */
    val countdownController = unnamed.PkCountdownController()
}
