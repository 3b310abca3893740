/*
 * Connects the room view model's LiveData streams to numbered RoomFragmentAction and
 * StatelessAction handlers when the fragment is created, and takes all of that down again when its
 * view goes away. onCreate registers the fragment with ServiceLocator and onDestroy unregisters
 * it. Between those calls the fields hold the timers, dialogs, Rx observers, posted runnables and
 * flags that the room UI builds up. onDestroyView cancels, dismisses, disposes or nulls each of
 * them and puts the boolean flags back to false. It also detaches event listeners and releases the
 * seat, gift and message views.
 */
package com.dorranix.live.ui.page.room.main

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dorranix.live.core.room.bean.LiveGameInfo
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.library.room.audio.widget.AudioMusicPlayerRoomViewYuzu
import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownStartView
import io.reactivex.internal.observers.LambdaObserver
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionObserver
import unnamed.AwardGoldQueue
import unnamed.ClearCharmMsgEvent
import unnamed.ClickProxy
import unnamed.ComeMsgBinding
import unnamed.DispatchHandler
import unnamed.EventBus2
import unnamed.GameSession
import unnamed.GameTimer
import unnamed.GiftService
import unnamed.GlobalEventCenter
import unnamed.GlobalEventListener
import unnamed.MovieAsset
import unnamed.PageHolder
import unnamed.RoomActionTask
import unnamed.RoomController
import unnamed.RoomDialog
import unnamed.RoomEventCenter
import unnamed.RoomEventListener
import unnamed.RoomFloatState
import unnamed.RoomFragmentAction
import unnamed.RoomGuideBinding
import unnamed.RoomMainBinding2
import unnamed.ScopedViewModelProvider
import unnamed.ServiceLocator
import unnamed.SharedRoomViewModel
import unnamed.StatelessAction
import unnamed.Subscribe
import unnamed.TaskDispatchRunnable
import unnamed.UiThreadHandler
import unnamed.UserService

/**
 * Main room page fragment.
 */
class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {

    /**
     * Cancelled and set to null in onDestroyView, along with liveGameTimer.
     */
    var gameStateTimer: GameTimer? = null

    var liveGameTimer: GameTimer? = null

    /**
     * Reset to false in onDestroyView, along with micEnabled, countdownActive and gameVisible.
     */
    var giftPending: Boolean = false

    var animator: ValueAnimator? = null

    /**
     * Lateinit: onDestroyView reads it, so it must be assigned before the view is destroyed or
     * that read throws.
     */
    lateinit var clickProxy: ClickProxy

    /**
     * Dismissed in onDestroyView if it is still showing, then set to null.
     */
    var giftController: GiftPanel? = null

    var countdownStartView: RoomCountdownStartView? = null

    var headwearJob: MovieAsset? = null

    var pageHolder: PageHolder? = null

    var roomDialog: RoomDialog? = null

    var entryCount: Int = 0

    var audioMusicPlayer: AudioMusicPlayerRoomViewYuzu? = null

    /**
     * In onDestroyView its pending items are cleared and its dispatch runnable is removed from its
     * handler; the field itself keeps its reference.
     */
    var awardGoldQueue: AwardGoldQueue? = null

    var gameSession: GameSession? = null

    var micEnabled: Boolean = false

    var countdownEntranceView: RoomCountdownGameEntranceView? = null

    var countdownActive: Boolean = false

    var countdownObserver: LambdaObserver? = null

    /**
     * When the view is destroyed, each MovieAsset in this map is released and the map reference is
     * dropped.
     */
    var micSeatMap: LinkedHashMap<Any?, MovieAsset>? = null

    var giftObserver: LambdaObserver? = null

    /**
     * View that micTask and pendingRunnable are posted on; callbacks are removed from it before it
     * is set to null at the very end of onDestroyView.
     */
    var delayedView: View? = null

    var roomController: RoomController? = null

    var giftDialog: GiftPanel? = null

    var pendingObserver: LambdaObserver? = null

    /**
     * Set back to false in onDestroyView.
     */
    var isClosing: Boolean = false

    var pendingRunnable: TaskDispatchRunnable? = null

    var liveGameInfo: LiveGameInfo? = null

    var gameVisible: Boolean = false

    /**
     * Runnable posted on delayedView; onDestroyView removes it so it cannot run after the view is
     * gone.
     */
    val micTask = RoomActionTask(this, 6)

    /**
     * onDestroyView clears every pending callback and message on this handler by passing null as
     * the token.
     */
    val dispatchHandler = DispatchHandler(this, 8)

    /**
     * Removed from GlobalEventCenter's listener set in onDestroyView, inside a block synchronized
     * on that set.
     */
    val globalEventListener = GlobalEventListener(this)

    /**
     * Removed from RoomEventCenter's listener set in onDestroyView, synchronized on that set like
     * the global one.
     */
    val roomEventListener = RoomEventListener(this)

    /**
     * Delivered on the main thread, so the current micro view can be touched directly; nothing
     * happens if there is no current micro view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearCharmMsgEvent(event: ClearCharmMsgEvent) {
        currentMicroView()?.clearCharm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate, so the time logged below includes the base fragment's own
        // creation work.
        val startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        toString()
        // Paired with ServiceLocator.unregister in onDestroy.
        ServiceLocator.register(this)
        Log.e("RoomEntryTime", "RoomFragmentLemon onCreate took: ${System.currentTimeMillis() - startTime}ms")
        // The shared view model is scoped by ScopedViewModelProvider; its roomState may be null,
        // and then no observer is attached.
        val sharedState = ScopedViewModelProvider(this).get(SharedRoomViewModel::class.java).roomState
        sharedState?.observe(this, ActionObserver(RoomFragmentAction(this, 13), 27))
        // Each observer is bound to this fragment's lifecycle, so it stops receiving values once
        // the fragment is destroyed.
        getRoomViewModel().roomInfo.observe(this, ActionObserver(RoomFragmentAction(this, 14), 27))
        getRoomViewModel().micInfo.observe(this, ActionObserver(RoomFragmentAction(this, 17), 27))
        getRoomViewModel().onlineUsers.observe(this, ActionObserver(RoomFragmentAction(this, 18), 27))
        getRoomViewModel().noticeInfo.observe(this, ActionObserver(StatelessAction(25), 27))
        getRoomViewModel().roomMode.observe(this, ActionObserver(RoomFragmentAction(this, 19), 27))
        // Seeded from UserService before the later observers are attached.
        getRoomViewModel().selfInfo.value = ServiceLocator.get(UserService::class.java).getUserInfo()
        // Cleared before the observer below is attached, so the first value that observer receives
        // is null and not an event left over from an earlier page.
        getRoomViewModel().pendingEvent.value = null
        getRoomViewModel().pendingEvent.observe(this, ActionObserver(RoomFragmentAction(this, 1), 27))
        // The current PK value is applied right away instead of waiting for the observer; the gift
        // URL is filled in only when GiftService knows the gift id.
        val seed = getRoomViewModel().pkInfo.value as RoomPkInfoBeanSeed?
        if (seed != null) {
            showPkInfo(seed)
            val giftInfo = ServiceLocator.get(GiftService::class.java).getGiftInfo(seed.giftId)
            if (giftInfo != null) {
                getRoomViewModel().pkGiftUrl.value = giftInfo.giftUrl
            }
        }
        getRoomViewModel().pkInfo.observe(this, ActionObserver(RoomFragmentAction(this, 20), 27))
        getRoomViewModel().giftEffect.observe(this, ActionObserver(RoomFragmentAction(this, 21), 27))
        getRoomViewModel().bannerInfo.observe(this, ActionObserver(RoomFragmentAction(this, 22), 27))
        getRoomViewModel().countdownGame.observe(this, ActionObserver(RoomFragmentAction(this, 23), 27))
        getRoomViewModel().gameInfo.observe(this, ActionObserver(RoomFragmentAction(this, 24), 27))
        getRoomViewModel().musicInfo.observe(this, ActionObserver(RoomFragmentAction(this, 15), 27))
        getRoomViewModel().followInfo.observe(this, ActionObserver(StatelessAction(24), 27))
        getRoomViewModel().messages.observe(this, ActionObserver(RoomFragmentAction(this, 16), 27))
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate before the base class tears down.
        ServiceLocator.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Timers are cancelled first, so no tick can reach views that are about to be released.
        liveGameTimer?.cancel()
        liveGameTimer = null
        gameStateTimer?.cancel()
        gameStateTimer = null
        countdownStartView = null
        // Both listeners are detached before the reference is dropped, so the entrance view no
        // longer holds callbacks into this fragment.
        countdownEntranceView?.setOnCountdownGameClickListener(null)
        countdownEntranceView?.setOnCountdownVisibilityChangedListener(null)
        countdownEntranceView = null
        getGameViewModel().release()
        // Must happen while delayedView is still set; it is set to null only at the end of this
        // method.
        delayedView?.removeCallbacks(micTask)
        val runnable = pendingRunnable
        if (runnable != null) {
            delayedView?.removeCallbacks(runnable)
        }
        pendingRunnable = null
        clearRoomCallbacks()
        getBinding().gameView.release()
        // Each dialog is dismissed only if it is still showing, and its field is then set to null.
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
        val seatMap = micSeatMap
        if (seatMap != null) {
            for (asset in seatMap.values) {
                asset.release()
            }
            micSeatMap = null
        }
        val queue = awardGoldQueue
        if (queue != null) {
            queue.queue.clear()
            queue.handler.removeCallbacks(queue.dispatchRunnable)
        }
        ServiceLocator.get(GiftService::class.java).release()
        val giftObs = giftObserver
        // Both Rx observers are disposed only if they have not already been disposed.
        if (giftObs != null && !giftObs.isDisposed) {
            giftObs.dispose()
        }
        val countdownObs = countdownObserver
        if (countdownObs != null && !countdownObs.isDisposed) {
            countdownObs.dispose()
        }
        // Stubs that were never inflated have no binding, so there is nothing to hide.
        val guideBinding = if (getBinding().guideStub.isInflated) {
            getBinding().guideStub.binding as? RoomGuideBinding
        } else {
            null
        }
        guideBinding?.root?.visibility = View.GONE
        if (roomDialog?.isShowing == true) {
            roomDialog?.dismiss()
        }
        roomDialog = null
        val comeMsgBinding = if (getBinding().comeMsgStub.isInflated) {
            getBinding().comeMsgStub.binding as? ComeMsgBinding
        } else {
            null
        }
        comeMsgBinding?.root?.visibility = View.GONE
        UiThreadHandler.handler.removeCallbacksAndMessages(null)
        dispatchHandler.removeCallbacksAndMessages(null)
        val inputView = getBinding().inputEditText
        val inputContainer = getBinding().inputContainer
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
        // Minimized is taken to be the floating-room state; in that state the game session stops
        // playing, and the negated value is passed later to resetGameSession as its visibility.
        val minimized = RoomFloatState.getInstance().isMinimized
        val notMinimized = !minimized
        if (minimized) {
            gameSession?.isPlaying = false
        }
        isClosing = false
        liveGameInfo = null
        gameVisible = false
        countdownActive = false
        micEnabled = false
        giftPending = false
        val poller = getRoomViewModel().poller
        // The poller's generation counter is bumped before its poll and delay subscriptions are
        // disposed and set to null.
        poller.generation++
        poller.pollDisposable?.takeIf { !it.isDisposed }?.dispose()
        poller.pollDisposable = null
        val poller1 = getRoomViewModel().poller
        poller1.delayDisposable?.takeIf { !it.isDisposed }?.dispose()
        poller1.delayDisposable = null
        toString()
        val messageView = getBinding().messageView
        // The adapter is detached from the RecyclerView before its data list is cleared.
        messageView.recyclerView.adapter = null
        val messageAdapter = messageView.messageAdapter
        if (messageAdapter != null) {
            messageAdapter.data.clear()
            messageView.messageAdapter = null
        }
        val microView = getMicroView()
        if (microView != null) {
            val seatAssets = microView.seatAssets
            // The micro view is marked released before its callbacks and seat state are cleared.
            microView.released = true
            microView.removeCallbacks(microView.refreshRunnable)
            val holder = microView.mMicroViewHolderV3Banana
            // Indices 0 through 19, so the holder resets seats, seat effects and seat views for 20
            // slots.
            val seatRange = 0 until 20
            holder.handler.removeCallbacks(holder.refreshRunnable)
            holder.pendingUpdates.clear()
            holder.resetSeats(seatRange)
            holder.resetSeatEffects(seatRange)
            holder.resetSeatViews(seatRange)
            holder.seatCache.clear()
            holder.listener = null
            microView.resetState(true)
            microView.cpInfos.clear()
            microView.cpUsers.clear()
            // Every seat asset is released before the map is cleared, so no asset stays alive
            // without an owner.
            for (asset in seatAssets.values) {
                (asset as MovieAsset).release()
            }
            seatAssets.clear()
            microView.seatList = emptyList()
            microView.seatDisposable?.dispose()
            microView.seatDisposable = null
            // Unregistered only if it is registered, so the call is skipped when the micro view
            // never subscribed.
            if (EventBus2.getDefault().isRegistered(microView)) {
                EventBus2.getDefault().unregister(microView)
            }
        }
        val musicPlayer = audioMusicPlayer
        if (musicPlayer != null) {
            ServiceLocator.unregister(musicPlayer)
        }
        val giftView = if (getBinding().giftViewStub.isInflated) {
            getBinding().giftViewStub.root as? GiftV2ViewOlive
        } else {
            null
        }
        giftView?.release()
        val roomEventCenter = RoomEventCenter.getInstance()
        val roomListener = roomEventListener
        // Removal is synchronized on the same listener set the event center iterates, so it does
        // not race with dispatch.
        synchronized(roomEventCenter.listeners) {
            roomEventCenter.listeners.remove(roomListener)
        }
        val globalEventCenter = GlobalEventCenter.INSTANCE
        val globalListener = globalEventListener
        synchronized(globalEventCenter.listeners) {
            globalEventCenter.listeners.remove(globalListener)
        }
        // Same registration check for the fragment itself; onClearCharmMsgEvent stops receiving
        // events after this.
        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this)
        }
        resetGameSession(visible = notMinimized)
        roomController = null
        // Fails fast if the click proxy was never set up
        clickProxy
        pendingObserver?.dispose()
        pendingObserver = null
        getBinding().seatRecyclerView.adapter = null
        getMicroView()?.setOnMicroItemClickListener(null)
        getBinding().bottomActionLayout.setBottomViewListener(null)
        // The !! throws if the fragment has no activity at this point or the service lookup
        // returns null.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
        // The keyboard is hidden only when some view in the activity has focus, because its window
        // token is needed for that call.
        if (activity?.currentFocus != null) {
            val currentFocus = activity?.currentFocus!!
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        headwearJob?.release()
        getBinding().roomHeaderBinding.noticeView.stop()
        getBinding().roomHeaderBinding.effectView.release()
        // Dropped last, after every callback posted on it has been removed above.
        delayedView = null
        pageHolder = null
    }
}
