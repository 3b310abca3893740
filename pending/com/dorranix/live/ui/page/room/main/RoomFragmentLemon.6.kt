/*
 * Runs the main room page: it builds the data-binding state with a click proxy, then updates its
 * views from room info, mic and audio state, and a few UI events. SVGA animations are cached by
 * URL in micSeatMap, and the gift panel is created once and reused. The gift panel can open with a
 * gift already selected by writing into its store's state flow. Two event hooks, one from EventBus
 * and one from the core client, report leaving the room or clear effects and messages.
 */
package com.dorranix.live.ui.page.room.main

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.LiveGameInfo
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed
import com.dorranix.live.library.room.avroom.event.ReportRoomEventOrange
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.ui.widget.RoomHotHeartFloatLayout
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana
import com.opensource.svgaplayer.SVGAImageView
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedHashMap
import org.greenrobot.eventbus.ThreadMode
import unnamed.BlackListCoreClient
import unnamed.Cherry1by1
import unnamed.CoreClientAnnotation
import unnamed.DateFormatter
import unnamed.DispatchCallback
import unnamed.EventBus2
import unnamed.HalfGameView
import unnamed.IndexHolder
import unnamed.LocaleUtils2
import unnamed.MovieAsset
import unnamed.MultiModeHelper
import unnamed.MusicPlaylistView
import unnamed.NumberParser2
import unnamed.RoomAudioHelper
import unnamed.RoomChatState
import unnamed.RoomDismissListener
import unnamed.RoomEmojiDialog
import unnamed.RoomInfo
import unnamed.RoomMainBinding2
import unnamed.RoomMicState
import unnamed.RoomPageHolder
import unnamed.RoomViewProvider
import unnamed.SdkBridge
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.StateHolder8
import unnamed.Subscribe
import unnamed.SvgaDownloader
import unnamed.SvgaDrawable
import unnamed.TextBinder
import unnamed.ToastHelper
import unnamed.ViewModelProvider

class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {
    var entryCount: Int = 0
    /**
     * Assigned only in createDataBindingConfig, so it must not be read before that call.
     */
    lateinit var clickProxy: RoomPageHolder
    var pageLifecycle: Cherry1by1? = null
    var roomId: Long = 0
    /**
     * Produced lazily; playHotHeartAnimation casts the value to RoomHotHeartFloatLayout, so any
     * other type would throw ClassCastException there.
     */
    val giftViewModel = lazy(RoomViewProvider(this, 9))
    /**
     * adjustBottomMargin only acts on the exact view instance held here.
     */
    var anchorView: HalfGameView? = null
    /**
     * obtainMicroView casts this lazy value to MicroViewV3Banana.
     */
    val microView = lazy(RoomViewProvider(this, 12))
    var liveGameInfo: LiveGameInfo? = null
    var pkInfoAdapter: RoomEmojiDialog? = null
    /**
     * 创建布局数据状态（DataBinding 配置）。
     *
     * @return 布局与 ViewModel 组合后的 [StateHolder8]
     */
    override fun createDataBindingConfig(): StateHolder8 {
        // The proxy is created before the holder so it exists when registered under key 7;
        // putIfAbsent leaves any entry already under that key in place.
        clickProxy = RoomPageHolder(this)
        return StateHolder8(R.layout.fragment_room_lemon, getRoomMainViewModel()).apply {
            putIfAbsent(7, clickProxy)
        }
    }

    fun showOnlineUserCard(userBean: RoomOnlineUserBeanSeed?) {
        if (userBean != null) {
            // Only the show path requires the fragment to be added; a null user always hides the
            // card and clears the avatar.
            if (!isAdded) return
            binding.flWeekRankTop1.visibility = View.VISIBLE
            binding.avatarView.bindUser(userBean, 0, 0)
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
        // Apply type 2 shows the top-left entry with its count, hiding the count text when it is
        // 0; any other type hides the entry and resets the text to "0".
        when (roomInfo.applyMicType()) {
            2 -> {
                binding.clTopLeft.visibility = View.VISIBLE
                binding.tvApplyMicNum.text = roomInfo.applyMicNum().toString()
                binding.tvApplyMicNum.visibility =
                    if (roomInfo.applyMicNum() != 0) View.VISIBLE else View.GONE
            }

            else -> {
                binding.clTopLeft.visibility = View.GONE
                binding.tvApplyMicNum.text = "0"
            }
        }
        // In both branches the content view's height is reset to wrap content and relaid out so it
        // fits the changed entry.
        binding.svContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.svContent.requestLayout()
    }

    /**
     * Returns the uid as text, from the view model's room info first, then from the current
     * chat-state room, or null when neither exists.
     */
    fun getCurrentStatusText(): String? {
        val roomInfo = getRoomMainViewModel().roomInfoLive.value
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
        // False when not added or when pageLifecycle is null, because a null comparison with true
        // gives false.
        return isAdded && (pageLifecycle as androidx.lifecycle.QmvHKK?)?.HgGgK?.isAtLeast(Lifecycle.State.CREATED) == true
    }

    /**
     * Cache of parsed movies keyed by the raw URL, not the normalized one; created on first use in
     * loadSvgaAnimation.
     */
    var micSeatMap: LinkedHashMap<String, MovieAsset>? = null

    fun loadSvgaAnimation(url: String?, view: SVGAImageView?) {
        // A null or empty URL leaves the view untouched.
        if (url.isNullOrEmpty()) return

        try {
            if (micSeatMap == null) micSeatMap = LinkedHashMap()

            // On a cache hit the drawable is built at once; on a miss the normalized URL is
            // downloaded and the raw URL plus view go to the callback.
            val movieData = micSeatMap?.get(url)
            if (movieData == null) {
                val svgaDownloader = SvgaDownloader(context)
                val normalizeUrl = SdkBridge.normalizeUrl(url)
                // A malformed normalized URL throws here; the catch below only prints it, so the
                // view keeps its previous image.
                val urlObj = URL(normalizeUrl)
                svgaDownloader.parseFromUrl(urlObj, ViewModelProvider(this, 20, url, view))
            } else {
                val mDrawable = SvgaDrawable(movieData)
                view?.setImageDrawable(mDrawable)
                view?.HgvQg()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    var giftController: GiftPanel? = null
    /**
     * Reset to false each time showGiftDialog runs.
     */
    var giftDialogClosed: Boolean = false

    fun showGiftDialog(id: Int) {
        giftDialogClosed = false
        if (giftController == null) {
            // syncRoomUid runs before roomId is read for the new panel.
            syncRoomUid()
            giftController = DateFormatter.createGiftPanel(
                requireContext(),
                roomId,
                "", "", false, false
            ).apply {
                setOnDismissListener(RoomDismissListener(this@RoomFragmentLemon, 0))
            }
        }
        // Nothing happens while the panel is already showing.
        if (giftController?.isShowing == false) {
            // An id of 0 means no preselection, so the panel opens with its current selection.
            id.takeIf { it != 0 }?.let { giftId ->
                giftController?.let { controller ->
                    controller.initialGiftId = giftId
                    controller.initialQuantity = 1
                    controller.store?.let { store ->
                        store.selectedGiftId = giftId
                        store.pendingGiftId = giftId
                        val stateFlow = store.stateFlow
                        val category =
                            store.findCategoryForGift(giftId, stateFlow.value.giftList)
                        // If the gift's category is found, that category is selected and the
                        // pending id cleared; otherwise the pending id stays set.
                        if (category != null) {
                            store.selectedCategory = category
                            store.pendingGiftId = null
                        }
                        // A new state copy is assigned so flow collectors receive the updated
                        // selection.
                        stateFlow.value = stateFlow.value.copy(
                            store.markSelection(stateFlow.value.giftList),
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
        // Skipped unless isStateReady; the same circle avatar drawable is passed for both
        // placeholder arguments.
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
        // Only "en" and "ar" get their own codes; every other language maps to 0.
        val languageCode = when (currentLanguage) {
            "en" -> 2
            "ar" -> 10
            else -> 0
        }
        // Single-selection image gallery that allows GIF but not WebP; the result is delivered to
        // the DispatchCallback.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(TextBinder.imageEngine)
            .setSelectionMode(1)
            .setSandboxFileEngine(MultiModeHelper(13))
            .setLanguage(languageCode)
            .isGif(true)
            .isWebp(false)
            .isWithSelectVideoImage(false)
            .forResult(DispatchCallback(this, 6))
    }

    /**
     * Null when there is no game info or gameId; otherwise whatever NumberParser2 returns for the
     * text.
     */
    fun getGameTypeId(): Int? = liveGameInfo?.gameId?.let { NumberParser2.parseInteger(it) }

    /**
     * 调整游戏容器视图的底部边距。
     *
     * @param gameView 游戏容器视图
     */
    fun adjustBottomMargin(gameView: HalfGameView) {
        // Identity check, so an equal but different view is ignored; non-FrameLayout params also
        // return early.
        if (anchorView !== gameView) return
        val params = gameView.layoutParams as? FrameLayout.LayoutParams ?: return
        val newBottomMargin = getBottomMarginHeight()
        // layoutParams are reassigned only on a real change, so an unchanged margin causes no
        // relayout.
        if (params.bottomMargin != newBottomMargin) {
            params.bottomMargin = newBottomMargin
            gameView.layoutParams = params
        }
    }

    fun playHotHeartAnimation() {
        // Window position of the send-gift icon; e.g. left 300 and width 80 give startX 340, and
        // startY is the icon's top edge.
        val location = IntArray(2)
        binding.bottomView.getSendGiftIcon().getLocationInWindow(location)
        val widthCenter = binding.bottomView.getSendGiftIcon().width / 2
        val hotHeartLayout = giftViewModel.value as RoomHotHeartFloatLayout

        // Posted so the heart is added from the layout's message queue instead of during the
        // current call.
        hotHeartLayout.post {
            val startX: Float = (location[0] + widthCenter).toFloat()
            val startY: Float = location[1].toFloat()
            RoomHotHeartFloatLayout.addHeart(hotHeartLayout, startX, startY)
        }
    }

    var gameVisible = false

    fun updateMicButtons() {
        // Without a current room the mic button is disabled and shown closed.
        RoomChatState.getInstance().currentRoom ?: run {
            binding.bottomView.setMicBtnEnable(false)
            binding.bottomView.setMicBtnOpen(false)
            return
        }

        RoomAudioHelper.getInstance()
        val isMuted = RoomMicState.getInstance().isSpeakerMutedOrange

        // A muted speaker also disables the button before any music check.
        if (isMuted) {
            binding.bottomView.setMicBtnEnable(false)
            binding.bottomView.setMicBtnOpen(false)
            return
        }

       val viewModel = ServiceLocator.getService(MusicPlaylistView::class.java)
        val isMusicPlaying = viewModel.getCurrentPosition() == 1

        // Branch taken when the playlist's current position equals 1; there the mic shows open
        // only when retryCount is above 0.
        if (isMusicPlaying) {
            RoomAudioHelper.getInstance()
            val isMicOpen = RoomMicState.getInstance().retryCount > 0
            binding.bottomView.setMicBtnEnable(true)
            binding.bottomView.setMicBtnOpen(isMicOpen)

            val isOnline = RoomChatState.getInstance().isSelfInRoom()
            if (isOnline) {
                // Visibility and rotation change only when the entrance is currently gone, so an
                // already visible entrance does not restart its animation.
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
            // Otherwise the button is enabled and shown open unless mute-on-join is set.
            val isMuteOnJoin = RoomMicState.getInstance().isMuteOnJoin
            binding.bottomView.setMicBtnEnable(true)
            binding.bottomView.setMicBtnOpen(!isMuteOnJoin)
        }
    }

    /**
     * 处理黑名单添加成功事件：上报离开房间并提示。
     */
    @CoreClientAnnotation(coreClientClass = BlackListCoreClient::class)
    fun addBlackListSuccessCherry() {
        // The report event carries the current room uid; the toast follows the post.
        val reportRoomEvent = ReportRoomEventOrange(getCurrentRoomUid())
        EventBus2.getDefault().post(reportRoomEvent)
        ToastHelper.show(R.string.peach_quit_room)
    }

    /**
     * EventBus 清屏事件订阅，按事件类型清理礼物/座驾或消息面板。
     *
     * @param clearMsgEvent 清屏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearMsgEvent(clearMsgEvent: IndexHolder) {
        // Index 1 clears gift effects and 2 clears car effects, each only when its preference is
        // off (defaulting to on); 3 does nothing, and any other index clears the message list.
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

    /**
     * Throws ClassCastException if the provider yields another view type.
     */
    fun obtainMicroView(): MicroViewV3Banana = microView.value as MicroViewV3Banana
}
