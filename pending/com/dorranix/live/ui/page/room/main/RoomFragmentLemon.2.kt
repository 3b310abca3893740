/*
 * Fragment for a live audio room screen that keeps the room's UI state in mutable fields and
 * reaches its view models lazily through RoomViewProvider. Static companion helpers put the user
 * or an invited user on a free mic seat, fetch room details, look up cached game panels and answer
 * small room and PK questions; each reads the current room from RoomManager and returns early when
 * there is none. Mic requests ask RoomManager for a free position, then hand off to the room view
 * model. Room detail is loaded with Rx on the IO scheduler and delivered on the main thread to
 * RoomRequestObserver. Event-bus subscribers on the main thread open a mute-duration dialog or an
 * input box prefilled with an @mention.
 */
package com.dorranix.live.ui.page.room.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.room.bean.CheckLiveGameOpenInfo
import com.dorranix.live.core.room.bean.CheckLiveGameStateInfo
import com.dorranix.live.core.room.bean.LiveGameInfo
import com.dorranix.live.core.room.bean.RoomGamePanelInfoSeed
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.library.room.audio.widget.AudioMusicPlayerRoomViewYuzu
import com.dorranix.live.library.room.gift.GiftController
import com.dorranix.live.library.room.widget.dialog.BlackListMoreManagerDialog
import com.dorranix.live.ui.page.room.RoomSendGiftRanksUserAdapter
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownStartView
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana
import com.dorranix.live.v2.viewmodel.game.GameViewModel
import io.reactivex.internal.observers.LambdaObserver
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.AllowSpeakMessageEvent
import unnamed.AnimationListenerImpl
import unnamed.ApiHost
import unnamed.AtUserEvent
import unnamed.CommonHelper
import unnamed.DisplayUtils
import unnamed.EffectPlayer
import unnamed.FragmentSlot
import unnamed.GamePanelCache
import unnamed.GiftClickListener
import unnamed.IoSchedulerHolder
import unnamed.ScreenBackPressedCallback
import unnamed.LoadingDialog
import unnamed.MainScheduler
import unnamed.MemberConverter
import unnamed.MicFirstClickListener
import unnamed.NumberFormatter
import unnamed.ParamMapFactory
import unnamed.RequestSigner
import unnamed.ResultLauncher
import unnamed.RoomAnimHelper
import unnamed.RoomApi
import unnamed.RoomBannerHelper
import unnamed.RoomChatHelper
import unnamed.RoomComboHelper
import unnamed.RoomCoreService
import unnamed.RoomEffectQueue
import unnamed.RoomFragmentHolder
import unnamed.RoomGameHelper
import unnamed.RoomGuideHelper
import unnamed.RoomInfo
import unnamed.RoomInfoDialogFragment
import unnamed.RoomJob
import unnamed.RoomMainBinding2
import unnamed.RoomManager
import unnamed.RoomMessageHelper
import unnamed.RoomPagerHelper
import unnamed.RoomPkHelper
import unnamed.RoomRequestObserver
import unnamed.RoomResultCallback
import unnamed.RoomResultContract
import unnamed.RoomScene
import unnamed.RoomStateViewModel
import unnamed.RoomTimer
import unnamed.RoomViewProvider
import unnamed.ServiceLocator
import unnamed.StagedInterpolator
import unnamed.Subscribe
import unnamed.TaskDispatchRunnable
import unnamed.ToastHelper

/**
 * Binds RoomMainBinding2 through RoomBaseFragment; the companion helpers take this fragment as a
 * parameter so Java callers can reach its view model and dialogs.
 */
class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {

    var roomJob: RoomJob? = null
    var roomJobSecondary: RoomJob? = null
    var adapter: RoomSendGiftRanksUserAdapter? = null
    var firstClickShowMicSeat: Boolean = false
    var minimized = false
    var valueAnimator: ValueAnimator? = null
    var keyboardHeight: Int = 0
    var effectPlayer: EffectPlayer? = null
    var enterRoomTime: Long? = null
    var giftController: GiftController? = null
    var countdownStartView: RoomCountdownStartView? = null
    var effectQueue: RoomEffectQueue? = null
    var rescuedAfterRescueComplete = false
    var isGameShowing = false
    var messageHelper: RoomMessageHelper? = null
    var audioManager: AudioManager? = null
    var guideHelper: RoomGuideHelper? = null
    var animHelper: RoomAnimHelper? = null
    var micSeatIndex: Int = 0
    var roomTimer: RoomTimer? = null
    var lastDispatchExpandTime: Long = 0
    var pageIndex: Int = 0
    var roomInfoDialog: RoomInfoDialogFragment? = null
    var isMicOpened = false
    var musicPlayerView: AudioMusicPlayerRoomViewYuzu? = null
    var lastBatchAddTime: Long = 0
    var comboHelper: RoomComboHelper? = null
    var leaveRoomTime: Long? = null
    var currentScene: RoomScene? = null
    var loadingDialog: LoadingDialog? = null
    var pagerHelper: RoomPagerHelper? = null
    var isKeyboardShown = false
    var countdownGameEntranceView: RoomCountdownGameEntranceView? = null
    var lastGiftTime: Long = 0
    var isPkRunning = false
    var autoShowMicSeatJob: LambdaObserver? = null
    var liveGameInfo: LiveGameInfo? = null
    var bannerHelper: RoomBannerHelper? = null
    var micUserMap: LinkedHashMap<Any?, Any?>? = null
    var hasEnteredRoom = false
    var lastClickTime: Long = 0
    var isAnimating = false
    var liveEntranceJob: LambdaObserver? = null
    var chatHelper: RoomChatHelper? = null
    var isGameOpen = false
    var anchorView: View? = null
    var gameHelper: RoomGameHelper? = null
    var isFollowChecked = false
    var giftComboCount: Int = 0
    var luckyGiftController: GiftController? = null
    var micList: List<Any?>? = null
    var anchorMicJob: LambdaObserver? = null
    var isCountdownShown = false
    var roomStartTime: Long = 0
    var pkHelper: RoomPkHelper? = null
    var pendingLiveGameInfo: LiveGameInfo? = null
    var giftUserList: List<Any?>? = null
    var isDestroyed = false
    var lastRequestId: Long = -1L
    val TAG: String = RoomInfoDialogFragment::class.java.simpleName
    /**
     * Each lazy property resolves its view model on the first `.value` access; the integer passed
     * to RoomViewProvider selects which one it provides, and the getters at the end of the class
     * cast the result to its concrete type.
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
    val micClickListener = TaskDispatchRunnable(this, 6)
    val happyBagViewModel = lazy(RoomViewProvider(this, 5))
    val countdownGameViewModel = lazy(RoomViewProvider(this, 6))
    val gameViewModel = lazy(RoomViewProvider(this, 7))
    val vmGiftClickListener = GiftClickListener(this, 8)
    val backPressedCallback = ScreenBackPressedCallback(this, 8, false)
    var defaultMicVolume: String = "false"
    val delayedTask = TaskDispatchRunnable(this, 7)
    val defaultGameView = RoomFragmentHolder(this)
    val markMicFirstClick = MicFirstClickListener(this)
    val vmMarkMic = FragmentSlot(this, 0)
    var lastAdmin: String = ""
    var nextAfterRescue: Long? = 0L
    /**
     * Registered as a field initializer because AndroidX only accepts result launchers registered
     * before the fragment is started; results are handled by RoomResultCallback.
     */
    val resultLauncher: ResultLauncher = registerForActivityResult(RoomResultContract(0), RoomResultCallback(this, 11))

    /**
     * Length in milliseconds of the slide notice pass in startSlideInAnimation.
     */
    private val PAGER_SMOOTH_PAGE_DURATION = 4000

    companion object {
        @JvmField
        val MODE_DEFAULT = 0

        /**
         * Does nothing when no room is current; otherwise asks the RoomCoreService from
         * ServiceLocator to sync by the room uid.
         */
        @JvmStatic
        fun syncCurrentRoom() {
            val room = RoomManager.getInstance().currentRoom ?: return
            (ServiceLocator.get(RoomCoreService::class.java) as RoomCoreService).syncRoom(room.getRoomUid())
        }

        // Returns the last cached game panel whose key matches.
        @JvmStatic
        fun findGamePanelInfo(key: String?): RoomGamePanelInfoSeed? {
            // Scans the whole list without breaking, so a later duplicate key overrides an earlier
            // one: keys [a, b, a] return the third entry for "a". An empty list or no match gives
            // null, a null key matches only entries whose key is null, and every element is cast,
            // so a non-panel element throws.
            val list = GamePanelCache.getPanelList()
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
            // hasGame == true is open at once; hasGame == false is closed whatever the game state
            // says; only when hasGame is null does gameState.status == 1 decide. Example: hasGame
            // null with status 1 is open, while hasGame false with status 1 is closed.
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
            // Int.MIN_VALUE is the no-free-seat result; the user gets a toast and no request is
            // sent.
            val position = RoomManager.getInstance().findFreeMicPosition()
            if (position == Int.MIN_VALUE) {
                ToastHelper.show(R.string.peach_mic_is_full)
                return
            }
            val room = lemon.getRoomViewModel().roomInfoState.getValue() as RoomInfo?
            if (room != null) {
                // In mic mode 2 with apply mode on, the user must apply through a dialog instead
                // of taking the seat. With no room info nothing happens and no toast is shown.
                if (room.getMicMode() == 2 && RoomManager.getInstance().isMicApplyMode()) {
                    lemon.showMicApplyDialog()
                    return
                }
                // The seat index goes to the view model as a string.
                RoomMainViewModelFig.upMic(lemon.getRoomViewModel(), room, position.toString())
            }
        }

        @JvmStatic
        fun inviteUpMic(lemon: RoomFragmentLemon, targetUid: Int) {
            // Same free-seat check as applyUpMic, so an invite is never sent when every seat is
            // taken.
            val position = RoomManager.getInstance().findFreeMicPosition()
            if (position == Int.MIN_VALUE) {
                ToastHelper.show(R.string.peach_mic_is_full)
                return
            }
            val room = lemon.getRoomViewModel().roomInfoState.getValue() as RoomInfo?
            if (room != null) {
                // Inviting oneself means taking the seat directly.
                if (RoomManager.isMyself(targetUid)) {
                    RoomMainViewModelFig.upMic(lemon.getRoomViewModel(), room, position.toString())
                    return
                }
                val viewModel = lemon.getRoomViewModel()
                val micPosition = position.toString()
                // The map built here is the same one that is signed and then sent to inviteMic, so
                // the headers are computed over exactly the parameters in the request.
                val params = ParamMapFactory.createParams()
                params["targetUid"] = targetUid.toString()
                params["roomId"] = room.getRoomId().toString()
                params["roomUid"] = room.getRoomUid().toString()
                params["position"] = micPosition
                val client = OkHttpManagerCherry.getInstance()
                val headers = RequestSigner.sign(ApiHost.DEFAULT, "/room/mic/v3/invite", client, null, params)
                // Launched in viewModelScope, so the request is cancelled if the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.inviteMic(params, headers)
                }
            }
        }

        @JvmStatic
        fun fetchRoomDetail(lemon: RoomFragmentLemon) {
            // Returns quietly without a current room. The uid is turned into a string by
            // concatenation, and the request carries an otherwise empty parameter map.
            val room = RoomManager.getInstance().currentRoom ?: return
            val roomUid = "" + room.getRoomUid()
            val api = RoomApi.INSTANCE
            val params = ParamMapFactory.createParams()
            // Subscribes on the IO scheduler and observes on the main thread, so
            // RoomRequestObserver may touch the fragment's views directly.
            api.service.getRoomDetail(params, roomUid)
                .subscribeOn(IoSchedulerHolder.SCHEDULER)
                .observeOn(MainScheduler.get())
                .subscribe(RoomRequestObserver(lemon, 1))
        }

        @JvmStatic
        fun getCurrentRoomUid(): Long {
            // Returns 0 instead of throwing when no room is current.
            if (RoomManager.getInstance().currentRoom == null) {
                return 0L
            }
            return RoomManager.getInstance().currentRoom.getRoomUid()
        }

        @JvmStatic
        fun onMemberClick(lemon: RoomFragmentLemon, member: IMChatRoomMemberSeed?) {
            // The uid comes from the converted user info when there is one; otherwise it is parsed
            // from the member account. A null member or a null account shows no dialog, and the
            // dialog may receive a null userInfo together with a parsed uid.
            val userInfo: UserInfoSeed? = MemberConverter.toUserInfo(member)
            val uid: Long
            if (userInfo != null) {
                uid = userInfo.uid
            } else {
                if (member == null) {
                    return
                }
                val account = member.account ?: return
                uid = NumberFormatter.parseLong(account)
            }
            lemon.showUserInfoDialog(uid, userInfo)
        }

        @JvmStatic
        fun isCurrentRoomInPk(seed: RoomPkInfoBeanSeed): Boolean {
            // True when the current room is either side of the PK, creator or receiver; false when
            // no room is current.
            if (RoomManager.getInstance().currentRoom != null) {
                val roomUid = RoomManager.getInstance().currentRoom.getRoomUid()
                if (seed.creatorRoomUid == roomUid || seed.receiverRoomUid == roomUid) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setBottomMargin(group: ViewGroup, bottomMargin: Int) {
            // Throws if the group's layout params are not MarginLayoutParams. An unchanged margin
            // returns early, because reassigning layoutParams requests a new layout.
            val params = group.layoutParams as ViewGroup.MarginLayoutParams
            if (params.bottomMargin == bottomMargin) {
                return
            }
            params.bottomMargin = bottomMargin
            group.layoutParams = params
        }

        // Spins the view endlessly; the running animator is kept in the view's tag.
        @JvmStatic
        fun setRotating(view: ImageView, rotate: Boolean) {
            // Cancels any animator already stored in the tag before starting a new one, so two
            // spins never run on the same view. repeatCount -1 is ValueAnimator.INFINITE, and each
            // turn takes 2500 ms at constant speed.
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
            // Stopping cancels the stored animator, puts the view back at 0 degrees and clears the
            // tag. A tag that is not an Animator is ignored by the safe cast.
            val animator = view.tag as? Animator
            animator?.cancel()
            view.rotation = 0.0f
            view.tag = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AllowdSpeakEvent(messageEvent: AllowSpeakMessageEvent) {
        Log.e("Event=========>>","okokokoko--amout")

        // Three localized duration labels joined by commas travel to the dialog under the single
        // "amount" key.
        val amount = getString(R.string.tomato_ten_minutes) + "," +getString(R.string.tomato_one_hours)+ "," + getString(R.string.tomato_one_days)
        val blackListMoreManagerDialog = BlackListMoreManagerDialog()
        val bundle: Bundle = CommonHelper.createBundle("amount", amount)
        bundle.putString("title", messageEvent.title)
        bundle.putString("account", messageEvent.account)

        (getRoomViewModel().roomInfoState.getValue() as RoomInfo?)?.let { room ->
            bundle.putInt("roomId",room.getRoomUid().toInt())
        }
        // Shown with the child fragment manager, so the dialog lives inside this fragment's
        // lifecycle.
        blackListMoreManagerDialog.setArguments(bundle)
        blackListMoreManagerDialog.show(
            getChildFragmentManager(),
            "BlackListMoreManagerDialog"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: AtUserEvent) {
        // A null name does nothing; otherwise the input dialog opens prefilled with the mention,
        // so name "abc" gives "@abc", with the flag set to true and the other fields empty.
        messageEvent.name?.let { account ->
            showInputDialog("@$account", "", "", "", "", true)
        }
    }

    fun startSlideInAnimation() {
        // Moves horizontally from one screen width right of the view to one screen width left of
        // it, so the notice enters at the right edge and leaves at the left within
        // PAGER_SMOOTH_PAGE_DURATION. StagedInterpolator sets the pacing, and the listener reacts
        // to the animation's start and end.
        val translateAnimation: Animation = TranslateAnimation(
            DisplayUtils.getScreenWidth() ,
            -DisplayUtils.getScreenWidth() ,
            0f,
            0f
        )
        translateAnimation.duration = PAGER_SMOOTH_PAGE_DURATION.toLong()
        translateAnimation.interpolator = StagedInterpolator()
        translateAnimation.setAnimationListener(AnimationListenerImpl(this, 3))
        getMainBinding().slideNoticeView.startAnimation(translateAnimation)
    }

    override fun onMicListUpdated(uids: ArrayList<Int>, added: ArrayList<Int>) {
        // Only the added seat numbers are used: each one has its seat redrawn, and the gift user
        // filter is refreshed once, only when at least one seat was added.
        val microView: MicroViewV3Banana = getMicroView()
        for (number in added) {
            microView.updateSeat(number.toInt())
        }
        if (added.isNotEmpty()) {
            refreshGiftUserFilter()
        }
    }

    /**
     * Forces the lazy view model on first call and casts it to its concrete type.
     */
    fun getRoomStateViewModel(): RoomStateViewModel = mRoomVm.value as RoomStateViewModel

    fun getGameViewModel(): GameViewModel = gameViewModel.value as GameViewModel

}
