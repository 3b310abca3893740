/*
 * Drives the main screen of a live room. It responds to adornment and room-info hooks from
 * RoomBaseFragment by swapping the headwear animation, binding medals and pushing a mic skin into
 * the room view model. It also redraws the bottom bar from the global RoomChatState and
 * AudioStateHolder singletons. Several views (music player, countdown entrance) come from
 * ViewStubs and are cached in fields after their first inflation, so later calls reuse the same
 * instance. Two main-thread EventBus subscribers open a blacklist management dialog or leave the
 * room. The gift view, panel helper and happy bag view model are created lazily on first access.
 */
package com.dorranix.live.ui.page.room.main

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.dorranix.live.R
import com.dorranix.live.data.bean.RoomHearwearBeanSeed
import com.dorranix.live.data.bean.room.MicConfigSeed
import com.dorranix.live.library.room.audio.widget.AudioMusicPlayerRoomViewYuzu
import com.dorranix.live.library.room.avroom.event.ReportRoomEventOrange
import com.dorranix.live.library.room.avroom.widget.BottomViewOrange
import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.library.room.widget.dialog.BlackListMoreManagerDialog
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel
import com.dorranix.live.ui.widget.MedalListViewGoji
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import java.net.MalformedURLException
import java.net.URL
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnchorView
import unnamed.AnimViewHelper
import unnamed.AudioStateHolder
import unnamed.BeanSeedProvider
import unnamed.CommonHelper
import unnamed.CrashReportContinuation
import unnamed.DataDownloader
import unnamed.DensityUtils
import unnamed.EventBus2
import unnamed.EventSink
import unnamed.GiftItem
import unnamed.GiftState
import unnamed.MedalBinder
import unnamed.MovieAsset
import unnamed.MultiModeHandler
import unnamed.NoOpCallback
import unnamed.OpenJewelBoxDialog
import unnamed.PermissionRequest
import unnamed.RoomActionTask
import unnamed.RoomAudioHelper
import unnamed.RoomChatState
import unnamed.RoomClickHandler
import unnamed.RoomFragmentCallback
import unnamed.RoomInfo
import unnamed.RoomLazyInitializer
import unnamed.RoomMainBinding2
import unnamed.RoomPanelHelper
import unnamed.RoomSessionHelper
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.StringUtils

class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {

    var bottomViewMargin: Int = 0

    /**
     * Set once by startHappyBagLoad; while it is non-null, further load requests are ignored.
     */
    var happyBagId: Long? = null

    /**
     * releaseSound is called on it each time the headwear animation is replaced or hidden; a null
     * value makes those calls no-ops.
     */
    var headwearJob: MovieAsset? = null

    var headerViewMargin: Int = 0

    /**
     * Stays null until showMusicPlayer inflates its stub, then holds that single inflated
     * instance.
     */
    var audioMusicPlayer: AudioMusicPlayerRoomViewYuzu? = null

    /**
     * Passed to RoomChatState.inRoomMic in refreshBottomButtons to decide whether the mic controls
     * are shown; it starts at 0.
     */
    var roomId: Long = 0

    var anchorView: AnchorView? = null

    /**
     * Holds the dialog most recently built by showOpenJewelBoxDialog; each call replaces it with a
     * new instance.
     */
    var openJewelBoxDialog: OpenJewelBoxDialog? = null

    var sessionHelper: RoomSessionHelper? = null

    /**
     * Cache filled by ensureCountdownEntranceView so its listeners are attached only once.
     */
    var countdownEntranceView: RoomCountdownGameEntranceView? = null

    var giftController: GiftPanel? = null

    /**
     * Read through getGiftView, which casts the lazily created value; the initializer runs on
     * first access only.
     */
    val giftViewLazy = lazy(RoomLazyInitializer(this, 8))

    val panelHelperLazy = lazy(RoomLazyInitializer(this, 11))

    val happyBagViewModelLazy = lazy(RoomLazyInitializer(this, 5))

    // "true" suppresses the passive up-mic hint
    var upMicHintDisabled: String = "false"

    /**
     * registerForActivityResult must run while the fragment is being created, which is why the
     * launcher is registered in a field initializer and not on demand. dispatch ignores its
     * argument and opens the photo picker limited to images, with the result delivered to the
     * RoomFragmentCallback. reset does nothing.
     */
    val activityResultLauncher: EventSink = object : EventSink() {
        val launcher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), RoomFragmentCallback(this@RoomFragmentLemon, 11))
        override fun dispatch(obj: Any?) = launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        override fun reset() {}
    }

    /**
     * 处理装饰品更新事件
     * 更新房间头饰、勋章等装饰信息
     */
    override fun onAdornmentUpdated(adornmentSeed: RoomAdornmentBeanSeed?) {
        // A null seed leaves every header view, medal and mic skin untouched.
        if (adornmentSeed != null) {
            // 查询头饰资源信息
            if (adornmentSeed.roomHeadwear != 0) {
                // A non-zero headwear id is looked up in the BeanSeedProvider; zero means no
                // headwear (see the final else branch).
                val webpBean: RoomHearwearBeanSeed? =
                    (ServiceLocator.get(BeanSeedProvider::class.java) as BeanSeedProvider)
                        .getRoomHeadwearBean(adornmentSeed.roomHeadwear)

                if (webpBean != null) {
                    val headwearMp4Url = webpBean.headwearMp4Url
                    // A non-empty MP4 URL takes priority over the SVGA (vggUrl) source, and the
                    // SVGA layer is cleared before the MP4 starts so only one headwear layer
                    // shows.
                    if (!headwearMp4Url.isNullOrEmpty()) {
                        // 播放MP4头饰动画
                        headwearJob?.releaseSound()
                        binding.headerBinding.gameStub.GgG()
                        val gameStub: View = binding.headerBinding.gameStub
                        gameStub.visibility = View.GONE

                        val mp4Url = webpBean.headwearMp4Url
                        val animView: AnimView = binding.headerBinding.animView
                        if (!mp4Url.isNullOrEmpty()) {
                            animView.visibility = View.VISIBLE
                            AnimViewHelper.play(
                                animView,
                                mp4Url,
                                999999,
                                MultiModeHandler(12, this, animView),
                                false,
                                null,
                                0,
                                null
                            )
                        } else {
                            if (animView.isRunning()) {
                                animView.GvNgvgH()
                            }
                            animView.clearAnimation()
                            animView.visibility = View.GONE
                        }
                    } else {
                        // 播放VGG头饰动画
                        binding.headerBinding.animView.GvNgvgH()
                        val animView: View = binding.headerBinding.animView
                        animView.visibility = View.GONE
                        val vggUrl = webpBean.vggUrl
                        val gameStub: SVGAImageView? = binding.headerBinding.gameStub
                        if (!vggUrl.isNullOrEmpty()) {
                            try {
                                // The download result is handled by a MultiModeHandler holding the
                                // SVGA view. A malformed URL is only logged, and the SVGA view
                                // keeps whatever it showed before.
                                DataDownloader(requireContext())
                                    .download(
                                        URL(StringUtils.normalizeUrl(vggUrl)),
                                        MultiModeHandler(13, gameStub, this)
                                    )
                            } catch (e: MalformedURLException) {
                                e.printStackTrace()
                            }
                        } else {
                            // Neither an MP4 nor an SVGA source exists, so the SVGA layer is
                            // cleared and hidden (the MP4 layer was already hidden above).
                            headwearJob?.releaseSound()
                            gameStub?.GgG()
                            gameStub?.visibility = View.GONE
                        }
                    }
                } else {
                    // The headwear id has no bean in the provider, so both animation layers are
                    // stopped and hidden.
                    headwearJob?.releaseSound()
                    binding.headerBinding.gameStub.GgG()
                    val gameStub: View = binding.headerBinding.gameStub
                    gameStub.visibility = View.GONE

                    binding.headerBinding.animView.GvNgvgH()
                    val animView: View = binding.headerBinding.animView
                    animView.visibility = View.GONE
                }
            } else {
                // A headwear id of 0 clears both layers in the same way as an unknown id.
                headwearJob?.releaseSound()
                binding.headerBinding.gameStub.GgG()
                val gameStub: View = binding.headerBinding.gameStub
                gameStub.visibility = View.GONE
                binding.headerBinding.animView.GvNgvgH()
                val animView: View = binding.headerBinding.animView
                animView.visibility = View.GONE
            }

            // 处理房间勋章展示
            val medalView: MedalListViewGoji = binding.headerBinding.medalView
            // Medals are bound on every non-null update, independent of the headwear outcome, with
            // 14dp by 14dp sizes and 1dp for the remaining two values.
            MedalBinder.bindMedals(
                medalView,
                adornmentSeed.roomMedal,
                DensityUtils.dp(14.0f),
                DensityUtils.dp(14.0f),
                DensityUtils.dp(1.0f),
                DensityUtils.dp(1.0f)
            )

            // 应用麦位皮肤配置
            val micConfig = getRoomMainViewModel().micConfig.value as MicConfigSeed?
            getRoomMainViewModel().updateMicSkin(
                if (micConfig != null) micConfig.micType else 2,
                adornmentSeed.roomMicSkinId
            )
        }
    }

    /**
     * Created on first call through panelHelperLazy, then the same instance is returned.
     */
    fun getPanelHelper(): RoomPanelHelper = panelHelperLazy.value as RoomPanelHelper

    /**
     * A ViewStub can be inflated only once, so the inflated player is cached. If the stub is null,
     * the player stays null and the safe calls below do nothing.
     */
    fun showMusicPlayer() {
        if (audioMusicPlayer == null) {
            val stub = binding.musicPlayerStub.stub as ViewStub?
            audioMusicPlayer = stub?.inflate() as AudioMusicPlayerRoomViewYuzu?
        }
        audioMusicPlayer?.visibility = View.VISIBLE
        audioMusicPlayer?.setMusicBoxLayoutHidden(false)
    }

    /**
     * Returns the countdown game entrance, inflating and wiring it on first use.
     */
    fun ensureCountdownEntranceView(): RoomCountdownGameEntranceView? {
        val current = countdownEntranceView
        if (current != null) {
            return current
        }
        // isInflated is checked because inflating the same stub a second time would fail; an
        // already inflated stub hands back its view.
        val inflated: View? = if (!binding.countdownGameStub.isInflated()) {
            val stub = binding.countdownGameStub.stub as ViewStub?
            stub?.inflate()
        } else {
            binding.countdownGameStub.inflatedView as View?
        }
        // A view of any other type returns null without caching, so the next call tries again.
        val entranceView = inflated as? RoomCountdownGameEntranceView ?: return null
        countdownEntranceView = entranceView
        entranceView.setOnCountdownVisibilityChangedListener(RoomFragmentCallback(this, 8))
        entranceView.setOnCountdownGameClickListener(RoomClickHandler(18, this, entranceView))
        return entranceView
    }

    /**
     * Below API 30 (Build.VERSION_CODES.R) openImagePicker is called directly. From API 30 on, a
     * PermissionRequest is dispatched through activityResultLauncher, which opens the image-only
     * picker. Any exception from that path falls back to openImagePicker.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            openImagePicker()
            return
        }
        try {
            val launcher = activityResultLauncher
            val type = NoOpCallback.INSTANCE
            val request = PermissionRequest()
            request.type = type
            launcher.dispatch(request)
        } catch (e: Exception) {
            openImagePicker()
            e.printStackTrace()
        }
    }

    /**
     * Builds a comma-joined list of three duration labels (ten minutes, one hour, one day) under
     * "amount", adds the event's title and account, and shows the blacklist dialog in the child
     * fragment manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OutRoomGet(messageEvent: EventBus2) {
        Log.e("Event=========>>", "okokokoko--amout")
        var amount = getString(R.string.tomato_ten_minutes)
        amount += "," + getString(R.string.tomato_one_hours)
        amount += "," + getString(R.string.tomato_one_days)
        val manageDialog = BlackListMoreManagerDialog()
        val bundle: Bundle = CommonHelper.bundleWithString("amount", amount)
        bundle.putString("title", messageEvent.title)
        bundle.putString("account", messageEvent.account)
        bundle.putInt("roomId", -1)
        manageDialog.setArguments(bundle)
        manageDialog.show(childFragmentManager, "BlackListMoreManagerDialog")
    }

    /**
     * 根据入口视图可见性更新底部容器的可见性
     */
    fun refreshBottomVisibility() {
        // The container is visible when either entrance row is visible. For example, an activity
        // entrance that is GONE and a game entrance that is VISIBLE give VISIBLE; both GONE give
        // GONE.
        val mainView: View = binding.mainView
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
            // post queues the task on the view's message queue, so it runs after this call has
            // returned and only while the scroll content is visible.
            binding.svContent.post(RoomActionTask(this, 0))
        }
    }

    /**
     * Rejects ids that are zero or negative, and any id while a previous load is recorded. For
     * example, startHappyBagLoad(7) then startHappyBagLoad(9) fetches only 7.
     */
    fun startHappyBagLoad(happyBagId: Long) {
        if (happyBagId > 0 && this.happyBagId == null) {
            this.happyBagId = happyBagId
            // The action sheet is configured and the loading toast shown only while the fragment
            // is attached to an activity; the fetch below runs either way.
            if (activity != null) {
                val actionSheetHost = getActionSheetHost()
                if (actionSheetHost != null) {
                    actionSheetHost.lifecycleOwner = false
                }
                val actionSheetHost1 = getActionSheetHost()
                if (actionSheetHost1 != null) {
                    actionSheetHost1.cancelable = false
                }
                val actionSheetHost2 = getActionSheetHost()
                if (actionSheetHost2 != null) {
                    actionSheetHost2.toast(getString(R.string.cherry_loading_toast_02))
                }
            }
            (happyBagViewModelLazy.value as HappyBagViewModel)
                .fetchRoomHappyBagList(happyBagId)
        }
    }

    /**
     * The mic skin is pushed to the view model first, then the mic view, mic buttons and bottom
     * buttons are redrawn.
     */
    override fun onRoomInfoUpdated(roomInfo: RoomInfo) {
        applyMicConfig(roomInfo)
        getMicroView().refresh()
        updateMicButtons2()
        refreshBottomButtons()
    }

    fun showPassiveUpMicHint() {
        // Needs an attached activity and an upMicHintDisabled value that is not "true" in any
        // letter case, then reads the stored hint flag.
        if (activity != null && !upMicHintDisabled.equals("true", ignoreCase = true)) {
            val shouldShow = SpUtils.get(activity, false, "show_passivity_up_mic_hint")
            if (shouldShow as Boolean) {
                try {
                    getActionSheetHost()?.show(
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
        // Returns silently unless the fragment is added and its activity is neither finishing nor
        // destroyed.
        if (isAdded) {
            val activity: FragmentActivity? = activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val dialog = OpenJewelBoxDialog(activity, R.style.MangoOpenJewelBoxDialogStyle)
                dialog.opened = false
                dialog.hostActivity = activity
                dialog.amount = amount
                dialog.boxType = boxType
                dialog.ownerContext = activity
                dialog.boxId = boxId
                openJewelBoxDialog = dialog
                if (!dialog.isShowing) {
                    // Exceptions from show are swallowed, so a failed show leaves the dialog
                    // stored in openJewelBoxDialog but not displayed.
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
        // Being on mic in roomId decides only whether the mic button and mic tool view show; the
        // message and voice icons are updated the same way in both branches.
        if (RoomChatState.getInstance().inRoomMic(roomId)) {
            val bottomView: BottomViewOrange = binding.bottomView
            bottomView.micButton.visibility = View.VISIBLE
            bottomView.micToolView.visibility = View.VISIBLE
            val bottomView1: BottomViewOrange = binding.bottomView
            // The message icon is updated only when a current room exists: public chat state 0
            // gives the normal icon and any other value gives the muted icon.
            if (RoomChatState.getInstance().currentRoom != null) {
                val chatState = RoomChatState.getInstance().currentRoom.getPublicChatState()
                val msgButton: ImageView = bottomView1.msgButton
                if (chatState == 0) {
                    msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg)
                } else {
                    msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg_mute)
                }
            }
            val bottomView2: BottomViewOrange = binding.bottomView
            RoomAudioHelper.getInstance()
            val speakerEnabled = AudioStateHolder.getInstance().speakerEnabled
            val voiceButton: ImageView = bottomView2.voiceButton
            // With the speaker disabled the "open voice" icon is shown; with it enabled the plain
            // voice icon is shown.
            if (!speakerEnabled) {
                voiceButton.setImageResource(R.drawable.banana_icon_room_open_voice)
            } else {
                voiceButton.setImageResource(R.drawable.banana_icon_room_voice)
            }
        } else {
            val bottomView: BottomViewOrange = binding.bottomView
            bottomView.micButton.visibility = View.GONE
            bottomView.micToolView.visibility = View.GONE
            val bottomView1: BottomViewOrange = binding.bottomView
            if (RoomChatState.getInstance().currentRoom != null) {
                val chatState = RoomChatState.getInstance().currentRoom.getPublicChatState()
                if (RoomChatState.getInstance().currentRoom != null) {
                    val msgButton: ImageView = bottomView1.msgButton
                    if (chatState == 0) {
                        msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg)
                    } else {
                        msgButton.setImageResource(R.drawable.tomato_img_grow_iv_room_msg_mute)
                    }
                }
            }
            val bottomView2: BottomViewOrange = binding.bottomView
            RoomAudioHelper.getInstance()
            val speakerEnabled = AudioStateHolder.getInstance().speakerEnabled
            val voiceButton: ImageView = bottomView2.voiceButton
            if (!speakerEnabled) {
                voiceButton.setImageResource(R.drawable.banana_icon_room_open_voice)
            } else {
                voiceButton.setImageResource(R.drawable.banana_icon_room_voice)
            }
        }
        // Runs after every icon and visibility change in both branches.
        notifyBottomStateChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ReportRoomEvent(messageEvent: ReportRoomEventOrange) {
        // Leaves using the current room info, which may be null, then passes the event class and a
        // new GiftItem to the default EventBus.
        leaveRoom(getRoomMainViewModel().roomInfo.value as RoomInfo?)
        EventBus.getDefault().xNHggmKGT(ReportRoomEventOrange::class.java)
        EventBus.getDefault().GxQxmxv(GiftItem())
    }

    /**
     * Mic type comes from the new room info, while the skin id comes from the existing config, or
     * 0 when there is none.
     */
    override fun applyMicConfig(roomInfo: RoomInfo) {
        val micConfig = getRoomMainViewModel().micConfig.value as MicConfigSeed?
        getRoomMainViewModel().updateMicSkin(
            roomInfo.getMicType(),
            if (micConfig != null) micConfig.micSkinId else 0
        )
    }

    fun showLiveGameAlreadyOpen() {
        // Does nothing unless isStateReady returns true. Otherwise it hides the anchor view if it
        // is visible and shows the notice with an empty message.
        if (!isStateReady()) return
        anchorView?.hideIfVisible()
        getActionSheetHost()?.show(
            getString(R.string.live_game_already_open),
            "",
            false,
            CrashReportContinuation(17)
        )
    }

    /**
     * Rebuilds the gift list of the panel for the currently selected receivers.
     */
    fun refreshGiftUserFilter() {
        // Returns silently when there is no gift controller or no store yet.
        val giftController = this.giftController ?: return
        val store = giftController.store ?: return
        val stateFlow = store.stateFlow
        val items = (stateFlow.value as GiftState).items
        // Collects the distinct uids of the current items. For example, items with uids 5, 5 and 9
        // give {5, 9}.
        val uids: MutableSet<Long> = HashSet()
        for (item in items) uids.add(item.uid)
        val current: GiftState = stateFlow.value
        // Assigning a copy, and not mutating the current state, gives the StateFlow a new value
        // with refreshed categories, so its collectors see the change.
        stateFlow.value = current.copy(
            categories = store.giftRepository.refreshCategories(uids, true)
        )
    }

    /**
     * Created on first call through giftViewLazy, then the same instance is returned.
     */
    fun getGiftView(): GiftV2ViewOlive = giftViewLazy.value as GiftV2ViewOlive
}
