/*
 * Manages the room screen's embedded live game, its red-packet countdown and a few input, dialog
 * and photo actions. openLiveGame validates the game info and removes any open game view. It then
 * adds a new LiveGameView to flRoom, wires its callbacks and a bottom-bar layout listener, and
 * fires a sequence-numbered open check whose result goes to the view model's gameOpenState.
 * removeGameView undoes that wiring and cancels any pending game action, so anchorView, gameOpen,
 * gameReady, closing and layoutListener are shared state kept by this pair and the view callbacks.
 * showRedPacketCountdown stores the seed and starts a per-second ticker while the packet's start
 * time lies ahead.
 */
package com.dorranix.live.ui.page.room.main

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.LiveGameInfo
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed
import com.dorranix.live.library.room.widget.dialog.BlackListMoreManagerDialog
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import io.reactivex.internal.observers.LambdaObserver
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiEnvironment
import unnamed.ApiServiceProvider
import unnamed.BundleUtil
import unnamed.CheckGameOpenObserver
import unnamed.CommonParams
import unnamed.CompressOptions
import unnamed.ConsumerAdapter
import unnamed.GameViewLayoutListener
import unnamed.GmGHKKvvv
import unnamed.GxgxxvNgK
import unnamed.HGHNgmT
import unnamed.HappyBagEvent
import unnamed.HttpCache
import unnamed.ImageCompressor
import unnamed.LiveGameApi
import unnamed.LiveGameView
import unnamed.LogUtil
import unnamed.LuckyGiftDialog
import unnamed.MoreManagerEvent
import unnamed.NvTN
import unnamed.PhotoCompressCallback
import unnamed.RedPacketTickHandler
import unnamed.RedenvelopeHolder
import unnamed.RequestHelper
import unnamed.RoomFeatureViewModel
import unnamed.RoomInfo
import unnamed.RoomMainBinding
import unnamed.RoomManager
import unnamed.SvgaLoader
import unnamed.ToastUtil
import unnamed.TurntableStore
import unnamed.ViewModelInitializer
import unnamed.gNgQQHmK
import unnamed.mTQvH
import unnamed.xmHgQ

class RoomFragmentLemon: RoomBaseFragment<RoomMainBinding>() {
    /**
     * Created on first access through ViewModelInitializer; featureViewModel casts the held value
     * each time it is read.
     */
    val featureHolder = lazy(ViewModelInitializer(this, 16))

    val featureViewModel: RoomFeatureViewModel
        get() = featureHolder.value as RoomFeatureViewModel

    var luckyGiftDialog: LuckyGiftDialog? = null
    var expandedMode: Boolean = false
    var bottomViewMargin = 0

    /**
     * The game view currently attached; removeGameView resets the shared game state only when
     * handed this exact instance.
     */
    var anchorView: LiveGameView? = null
    /**
     * At most one listener sits on bottomView, because openLiveGame removes the previous one
     * before adding a new one.
     */
    var layoutListener: GameViewLayoutListener? = null
    var activeRoomId: Long = 0L
    var activeEventId: Long = 0L
    /**
     * Only ever raised by clearActiveEvent, never lowered, so it holds the largest event id
     * cleared so far.
     */
    var countdownStartMs: Long = 0L
    var gameOpen: Boolean = false
    var gameVisible: Boolean = false
    var giftPending: Boolean = false
    var closing: Boolean = false
    var gameReady: Boolean = false
    var countdownActive: Boolean = false
    var liveGameInfo2: LiveGameInfo? = null
    var countdownEntranceView: RoomCountdownGameEntranceView? = null

    var entryCount = 0
    /**
     * The red-packet ticker; a new one starts only when this is null or already disposed, so
     * repeated calls don't run two tickers.
     */
    var countdownObserver: LambdaObserver? = null

    override fun onChatRoomJoinSuccess(isReconnect: Boolean) {
        val roomId = (roomMainViewModel.roomLiveData.HgGgK() as RoomInfo?)?.getRoomId()
        val roomUid = (roomMainViewModel.roomLiveData.HgGgK() as RoomInfo?)?.getRoomUid()
        LogUtil.write(logTag, "chat room join success callback, isReconnect=$isReconnect, roomId=$roomId, roomUid=$roomUid, ")

        // Handle a pending sticky happy bag event, if one was posted
        val eventBus = gNgQQHmK.QmvHKK()
        // The lookup is synchronized on the map itself, and the happy bag is handled on first
        // joins and on reconnects alike.
        val happyBagEvent = synchronized(eventBus.GgG) {
            HappyBagEvent::class.java.cast(eventBus.GgG[HappyBagEvent::class.java])
        }
        happyBagEvent?.let {
            handleHappyBag(it, true)
        }

        // Bottom icons, the mic view and the gift user filter are refreshed only after a
        // reconnect.
        if (!isReconnect) return

        refreshBottomViewIcons()
        getMicroView().refresh()
        refreshGiftUserFilter()
    }

    fun openLiveGame(gameInfo: LiveGameInfo?, isUpdateMic: Boolean) {
        if (!isStateReady()) {
            return
        }

        if (gameInfo == null) {
            ToastUtil.showText(getString(R.string.grenadine_fetch_data_error_tips_01))
            return
        }

        val gameId = gameInfo.gameId?.let { mTQvH.THmmxGKx(it) }
        val rawRoomUid = gameInfo.roomUid?.takeUnless { xmHgQ.vgQKv(it) }
        // The room uid falls back in order: the game info's own value, the room live data, then
        // RoomManager's current room.
        val roomUid = rawRoomUid ?: (roomMainViewModel.roomLiveData.HgGgK() as RoomInfo?)?.getRoomUid()?.toString()
            ?: RoomManager.getInstance().currentRoom?.getRoomUid()?.toString()
        if (gameId == null || roomUid == null || xmHgQ.vgQKv(roomUid)) {
            ToastUtil.showText(getString(R.string.grenadine_fetch_data_error_tips_01))
            return
        }

        val joinedGameId = getGameTypeId()
        // A different game already joined blocks opening; no joined game or the same game id lets
        // the call proceed.
        if (joinedGameId != null && joinedGameId != gameId) {
            ToastUtil.showText(getString(R.string.live_game_already_open))
            return
        }

        val currentView = anchorView
        // An open, unclosed view is removed with isClear false, so its releaseOnDetach is turned
        // off before it is disposed.
        if (currentView != null && gameOpen && !currentView.isClosed() && isStateReady()) {
            gameOpen = false
            giftPending = false
            removeGameView(currentView, false)
        }

        var gameView: LiveGameView? = null
        if (isStateReady()) {
            val context = context
            if (context != null) {
                refreshMicWithDefaults(this, null, false, 3)
                gameView = LiveGameView(context).also { gv ->
                    anchorView = gv
                    gv.setOnGameDismissed { onGameDidMiss(gv) }
                    gv.setOnMinimizeClick { onMinimizeClick(gv) }
                    gv.setOnExitClick { onDestroyClick(gv) }
                    gv.setOnCloseClick { onCloseClick(gv) }
                    gv.setOnGameCloseComplete { onGameCloseComplete(gv) }
                    gv.setOnGameRoomCloseComplete { onGameRoomCloseComplete(gv) }
                    
                    // Both dimensions are MATCH_PARENT (-1), and the bottom margin keeps the game
                    // above the bottom bar when that bar is visible.
                    val lp = FrameLayout.LayoutParams(-1, -1)
                    lp.setMargins(0, 0, 0, getBottomMarginHeight())
                    // vs_ly_close is tried before ly_close; inserting the game view at that
                    // child's index keeps it drawn beneath the close control.
                    val closeView: View = binding.flRoom.findViewById<View>(R.id.vs_ly_close)
                        ?: binding.flRoom.findViewById(R.id.ly_close)
                    val closeIndex = binding.flRoom.indexOfChild(closeView)
                    if (closeIndex >= 0) {
                        binding.flRoom.addView(gv, closeIndex, lp)
                    } else {
                        // When no close control is found, the index is -1 and the view is appended
                        // as the topmost child.
                        binding.flRoom.addView(gv, lp)
                    }
                    layoutListener?.let {
                        binding.bottomView.removeOnLayoutChangeListener(it)
                    }
                    layoutListener = GameViewLayoutListener(this, gv).also {
                        binding.bottomView.addOnLayoutChangeListener(it)
                    }
                    // Posted so onLayoutChange runs once bottomView has had a layout pass and its
                    // height is known.
                    binding.bottomView.post { onLayoutChange(gv) }
                }
            }
        }

        // Each new view starts non-closable, not minimized and showing its loading state.
        gameView?.apply {
            setCanCloseGame(false)
            resetState()
            isMinimized = false
            showLoading()
        }

        if (gameView != null) {
            // isUpdateMic sets giftPending, countdownActive and the left entrance visibility
            // together.
            giftPending = isUpdateMic
            binding.llGameLeftEntrances.visibility = if (isUpdateMic) View.VISIBLE else View.GONE
            refreshBottomVisibility()
            // The stored copy carries the resolved room uid, so a fallback from the room replaces
            // a rejected value from the game info.
            liveGameInfo2 = gameInfo.copy(roomUid = roomUid)
            countdownActive = isUpdateMic
            gameVisible = true
            gameReady = false

            val viewModel = roomMainViewModel
            val openState = viewModel.gameOpenState
            if (xmHgQ.vgQKv(roomUid)) {
                openState.setResult(null)
                return
            }
            val holder = viewModel.liveDataHolder
            // Cancel the previous check; the sequence number lets stale responses be ignored
            holder.openCheckSeq++
            var disposable = holder.openCheckDisposable
            // Only a disposable that is still live gets disposed; an already disposed one is just
            // dropped.
            if (disposable != null) {
                if (disposable.isDisposed()) {
                    disposable = null
                }
                disposable?.dispose()
            }
            holder.openCheckDisposable = null
            // Captured after the increment, so this request's number equals holder.openCheckSeq
            // until another check starts.
            val requestSeq = holder.openCheckSeq
            val params = CommonParams.newMap()
            val requestHelper = RequestHelper.putParams(gameId, params, "gameId", "roomUid", roomUid)
            val requestParams = RequestHelper.buildRequestParams(
                ApiEnvironment.current,
                "/activityserv/game/checkLiveGameOpen",
                requestHelper,
                null,
                params
            )
            val headerCache = HttpCache.entries
            val api = ApiServiceProvider.getService() as LiveGameApi
            api.checkLiveGameOpen(params, requestParams)
                .HgGgK(NvTN.QmvHKK)
                .GvNgvgH(GxgxxvNgK.GvNgvgH())
                .QmvHKK(CheckGameOpenObserver(holder, requestSeq, openState, 0))
            return
        }
    }

    /**
     * Safe with a null view: the game-action sequence is still bumped and any pending game action
     * is cancelled.
     */
    fun removeGameView(gameView: LiveGameView?, isClear: Boolean) {
        if (gameView != null) {
            // Removing a view other than anchorView leaves the current game's fields and listener
            // untouched.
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
            // All six callbacks are cleared before dispose and before the view is detached from
            // its parent.
            gameView.setOnGameDismissed(null)
            gameView.setOnMinimizeClick(null)
            gameView.setOnExitClick(null)
            gameView.setOnCloseClick(null)
            gameView.setOnGameCloseComplete(null)
            gameView.setOnGameRoomCloseComplete(null)
            // Only isClear true leaves releaseOnDetach as it was before dispose(isClear).
            if (!isClear) {
                gameView.releaseOnDetach = false
            }
            gameView.dispose(isClear)
            (gameView.parent as? ViewGroup)?.removeView(gameView)
        }

        val holder = roomMainViewModel.liveDataHolder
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


    /**
     * Falls back to the measured height before the first layout, e.g. height 0 and measuredHeight
     * 144 return 144; a hidden bar or both values at 0 give 0.
     */
    fun getBottomMarginHeight(): Int {
        if (binding.bottomView.visibility == View.VISIBLE) {
            val height = binding.bottomView.height
            if (height > 0) {
                return height
            }
            binding.bottomView.measuredHeight.takeIf { it > 0 }?.let { return it }
        }
        return 0
    }

    /**
     * The keyboard is hidden first; empty text is not sent, and the field is not cleared here.
     */
    fun hideKeyboardAndSend() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputEdit.windowToken, 0)
        if (!TextUtils.isEmpty(binding.inputEdit.text)) {
            binding.bottomView.setMsg(binding.inputEdit.text.toString())
        }
    }

    override fun getLayoutId(): Int = 0

    /**
     * isCacheHanding true skips the room and timing checks and goes straight to showing the
     * countdown.
     */
    fun showRedPacketCountdown(seed: RedenvelopeInfoRspSeed, isCacheHanding: Boolean) {
        RedenvelopeHolder.instance.seed = seed

        if (!isCacheHanding) {
            val roomInfo = RoomManager.getInstance().currentRoom
            RedenvelopeHolder.instance.seed?:return
            var isRoomIDTrue = roomInfo != null
            // The current room must exist and match the seed's roomId, and the start must be at
            // least one whole second away: 2500 ms ahead gives diff 2 and passes, while 800 ms
            // gives 0 and returns.
            isRoomIDTrue = isRoomIDTrue && roomInfo?.getRoomId() == RedenvelopeHolder.instance.seed?.roomId
            var diff = (RedenvelopeHolder.instance.seed!!.receiveStartTime - System.currentTimeMillis()).toInt()
            diff /= 1000

            isRoomIDTrue = isRoomIDTrue && diff > 0
            if(!isRoomIDTrue){
                return
            }
        }

        // Recomputed from the passed seed, so the UI appears only while the start time is still at
        // least a second ahead.
        val duration = ((seed.receiveStartTime - System.currentTimeMillis()) / 1000).toInt()
        if (duration > 0) {
            getTurntableController().redPacketFrame.visibility = View.VISIBLE
            getTurntableController().redPacketBadge.visibility = View.VISIBLE
            SvgaLoader.with(activity)
                .load(
                    getTurntableController().redPacketIcon,
                    "https://img.livestream.example/assets/ic_game_red_packet.svga",
                    0
                )

            // RedPacketTickHandler gets the starting duration, this fragment and the seed for each
            // tick.
            if (countdownObserver == null || countdownObserver!!.isDisposed()) {
                countdownObserver = GmGHKKvvv.GvNgvgH(0L, 1L, TimeUnit.SECONDS)
                    .GxQxmxv(duration.toLong())
                    .HgvQg(NvTN.QmvHKK)
                    .QmvHKK(GxgxxvNgK.GvNgvgH())
                    .GgG(ConsumerAdapter(RedPacketTickHandler(duration, this, seed), 21)) as LambdaObserver
            }
        }
    }

    fun updateGiftCount(shouldShow: Boolean) {
        val count = TurntableStore.instance.seeds.size
        // Shows the seed count against 9, e.g. four seeds display "4/9".
        binding.tvTurntableNum.text = "$count/9"
        // The entrance is hidden only when shouldShow is true and expandedMode is false; every
        // other combination makes it visible.
        binding.llActivityEntrance.visibility =
            if (shouldShow && !expandedMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
        refreshBottomVisibility()
    }

    fun clearActiveEvent(reason: String) {
        // A positive event id raises countdownStartMs, e.g. 95 and event 120 give 120, while 130
        // and event 120 stay 130.
        if (activeEventId > 0) {
            countdownStartMs = maxOf(countdownStartMs, activeEventId)
        }
        Log.i("RoomGiftStatPush", "clear active event: reason=$reason, eventId=$activeEventId, roomId=$activeRoomId")
        // activeEventId and activeRoomId are logged but not reset here.
        countdownEntranceView?.stopCountdown()
        getMicroView().setCountdownCharmModeEnabled(false)
    }

    /**
     * Subscriber with threadMode MAIN, opening the blacklist manager dialog for each
     * MoreManagerEvent.
     */
    @HGHNgmT(threadMode = ThreadMode.MAIN)
    fun MoreManagerGet(messageEvent: MoreManagerEvent) {
        val amt = messageEvent.amount
        Log.e("Event=========>>", "okokokoko--$amt")
        val blackListMoreManagerDialogFig = BlackListMoreManagerDialog()
        // The bundle carries amount, title and account from the event, with roomId fixed at -1.
        val bundle = BundleUtil.ofString("amount", amt)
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
        // A null or empty path shows a toast and returns before any loading dialog opens.
        if (TextUtils.isEmpty(photoPath)) {
            ToastUtil.showRes(R.string.peach_photo_uri_error)
            return
        }
        loadingDialog?.show(getString(R.string.cherry_loading_toast_02))

        ImageCompressor.of(activity, File(photoPath)).apply {
            val compressOptions = options as CompressOptions
            // Limits applied before compressing: maxSize 4096, at most 1920 by 1080, quality 4;
            // PhotoCompressCallback gets this fragment and 3.
            compressOptions.maxSize = 1024 * 4
            compressOptions.maxWidth = 1920
            compressOptions.maxHeight = 1080
            compressOptions.quality = 4
            compress(PhotoCompressCallback(this@RoomFragmentLemon, 3))
        }
    }
}
