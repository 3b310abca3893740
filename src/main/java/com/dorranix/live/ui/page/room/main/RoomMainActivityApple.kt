/*
 * Drives entry into a room and the transitions around it. onCreate and onNewIntent call
 * initRoomState, which bumps a generation counter, clears earlier work and schedules a preview on
 * the next pre-draw. After every resume, onPostResume retries the entry steps in order: preview,
 * password prompt, view inflation, snapshot and reveal. Deferred callbacks capture the generation
 * when scheduled and check isCurrentGeneration, so work from an older entry is dropped.
 * prepareRoomPreview suspends on pendingContinuation while a snapshot of the room content is
 * captured. Exits set exiting, reset state, may run a circular reveal, and then finish once
 * through exitRoom.
 */
package com.dorranix.live.ui.page.room.main

import unnamed.RoomContentSnapshot
import unnamed.ConfigCache
import unnamed.StateHolder8
import unnamed.ResultTarget
import unnamed.RoomMainRunnable
import unnamed.MainHandlerPostTask
import unnamed.RevealRunnable
import unnamed.DispatchTask2
import unnamed.MultiTaskRunnable
import unnamed.ActivityDrawTask
import unnamed.AnimatorCallback2
import androidx.core.view.WindowCompat
import androidx.core.view.OneShotPreDrawListener
import android.animation.Animator
import androidx.core.view.WindowInsetsControllerCompat
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dorranix.live.R
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryReason
import io.reactivex.internal.observers.ConsumerSingleObserver
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.StartEnterAnimationEvent
import unnamed.ValueProvider3
import unnamed.RoomMainBinding
import unnamed.AppContextHolder
import unnamed.BaseBindingActivity
import org.greenrobot.eventbus.EventBus
import unnamed.PicLoginDialogFragment
import unnamed.PreviewTask
import unnamed.RoomSnapshot
import unnamed.RoomChatState
import unnamed.SwitchLambda
import unnamed.MultiLambda
import unnamed.RoomEntryRequest
import unnamed.RoomInfo
import unnamed.RoomStateEvent
import unnamed.ScopedRepository
import unnamed.ServiceLocator
import unnamed.ToastHelper
import unnamed.UserSession

/**
 * 房间主页面 Activity，负责入房流程、房间预览、密码校验以及进出场过渡。
 */
class RoomMainActivityApple : BaseBindingActivity<RoomMainBinding>() {

    /**
     * Static helpers that act on the activity passed in rather than on this. They read and write
     * its public fields, so the instance's guards such as isCurrentGeneration still apply.
     */
    companion object {
        // The room page's default tab index, read by the exit and inflate tasks.
        const val DEFAULT_INDEX = 0


        /**
         * onEnd runs on every path: at once when canStartReveal refuses, and from the catch when
         * the animator throws. A caller can therefore chain its next step on onEnd whether or not
         * an animation plays.
         */
        @JvmStatic
        fun startCircularReveal(
            apple: RoomMainActivityApple,
            view: View,
            center: Point,
            startRadius: Float,
            endRadius: Float,
            onEnd: ValueProvider3
        ) {
            if (!apple.canStartReveal(view)) {
                onEnd.invoke()
                return
            }
            try {
                val animator = ViewAnimationUtils.createCircularReveal(
                    view,
                    center.x,
                    center.y,
                    startRadius,
                    endRadius
                )
                animator.duration = 400L
                animator.interpolator = AccelerateInterpolator()
                animator.addListener(AnimatorCallback2(4, apple, onEnd))
                // Stored so that cancelRevealAnimation can detach the listener and stop this
                // animator on exit, destroy or a new entry.
                apple.revealAnimator = animator
                animator.start()
            } catch (e: IllegalStateException) {
                apple.cancelRevealAnimation()
                e.message
                onEnd.invoke()
            }
        }

        /**
         * Places the centre 100dp in from the right and bottom edges, clamped to the view. With
         * density 3 the inset is 300, so a 1080x2340 view gives (780, 2040). A 200-pixel-wide view
         * gives 200 - 300 = -100, which is clamped to x = 0.
         */
        @JvmStatic
        fun computeRevealCenter(apple: RoomMainActivityApple, view: View): Point {
            val inset = (100.0f * apple.resources.displayMetrics.density).toInt()
            return Point(
                (view.width - inset).coerceIn(0, view.width),
                (view.height - inset).coerceIn(0, view.height)
            )
        }

        /**
         * Draws layout into bitmap and hands it to applySnapshot. The bitmap is recycled on every
         * path where it is not given to the snapshot view. Scaling maps the layout onto the bitmap
         * size: a 540x1170 bitmap and a 1080x2340 layout give scale factors of 0.5 and 0.5.
         */
        @JvmStatic
        fun captureSnapshot(
            apple: RoomMainActivityApple,
            generation: Long,
            continuation: CancellableContinuation<Unit>,
            bitmap: Bitmap,
            layout: FrameLayout,
            onCaptured: ValueProvider3
        ) {
            // The capture is stale when a newer generation started, the activity is exiting or
            // finishing, or the wait it belongs to was replaced or cancelled. In that case only
            // the bitmap is recycled.
            if (apple.isCurrentGeneration(generation) &&
                apple.pendingContinuation === continuation && continuation.isActive
            ) {
                if (layout.width > 0 && layout.height > 0) {
                    var drawn = false
                    try {
                        val canvas = Canvas(bitmap)
                        canvas.scale(
                            bitmap.width.toFloat() / layout.width,
                            bitmap.height.toFloat() / layout.height
                        )
                        layout.draw(canvas)
                        drawn = true
                    } catch (e: OutOfMemoryError) {
                        // 内存不足时放弃本次截图
                    } catch (e: Exception) {
                        e.message
                    }
                    // A failed draw still completes the wait, with a null image. The snapshot view
                    // is then shown empty rather than leaving prepareRoomPreview suspended.
                    if (!drawn) {
                        bitmap.recycle()
                    }
                    applySnapshot(apple, generation, continuation, onCaptured, if (drawn) bitmap else null)
                    return
                }
                // A zero-sized layout has nothing to draw, so it is treated like a failed draw.
                bitmap.recycle()
                applySnapshot(apple, generation, continuation, onCaptured, null)
                return
            }
            bitmap.recycle()
        }

        /**
         * Repeats the staleness check because it can also be reached later than the capture. On
         * success it shows the bitmap and runs onCaptured. Otherwise it recycles the bitmap, which
         * may be null.
         */
        @JvmStatic
        fun applySnapshot(
            apple: RoomMainActivityApple,
            generation: Long,
            continuation: CancellableContinuation<Unit>,
            onCaptured: ValueProvider3,
            bitmap: Bitmap?
        ) {
            if (apple.isCurrentGeneration(generation) &&
                apple.pendingContinuation === continuation && continuation.isActive
            ) {
                // Clearing snapshotPending lifts the touch block in shouldBlockTouch. Clearing
                // hideOverlay lets the loading overlay become VISIBLE again.
                apple.snapshotPending = false
                apple.hideOverlay = false
                val snapshot = apple.binding.roomTransitionSnapshot
                snapshot.setImageBitmap(bitmap)
                snapshot.visibility = View.VISIBLE
                onCaptured.invoke()
                return
            }
            bitmap?.recycle()
        }

        /**
         * Returns the distance from center to the farthest corner, so a circle of this radius
         * covers the whole view. For centre (780, 2040) in a 1080x2340 view the larger offsets are
         * 780 and 2040, which gives hypot ≈ 2184.0.
         */
        @JvmStatic
        fun computeRevealRadius(apple: RoomMainActivityApple, view: View, center: Point): Float {
            return Math.hypot(
                Math.max(center.x, view.width - center.x).toDouble(),
                Math.max(center.y, view.height - center.y).toDouble()
            ).toFloat()
        }
    }

    /**
     * Assigned in initViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var roomMainVm: RoomMainViewModelFig

    /**
     * Incremented by initRoomState on each entry. Deferred work compares the value it captured
     * with this one through isCurrentGeneration.
     */
    @JvmField var generation: Long = 0
    /**
     * Reset to 0 by initRoomState and passed into each RoomEntryRequest.
     */
    @JvmField var requestToken: Long = 0
    /**
     * Consumed by inflateRoomView, which clears it before inflating so the inflation runs at most
     * once per room.
     */
    @JvmField var pendingRoom: RoomInfo? = null
    /**
     * Room waiting for promptRoomPassword. It is kept while the activity is not resumed so that a
     * later onPostResume can retry, and it is cleared by enterRoom and initRoomState.
     */
    @JvmField var pendingPasswordRoom: RoomInfo? = null
    /**
     * Set by enterRoom. isPendingRoom compares against it to tell whether callbacks for a room
     * still belong to the current entry.
     */
    var pendingRoomId: String? = null
    /**
     * The wait suspended in prepareRoomPreview. Capture callbacks compare against it by identity,
     * so only the capture made for the current wait applies. resetRoomState clears it and then
     * cancels it.
     */
    var pendingContinuation: CancellableContinuation<Unit>? = null
    /**
     * Pre-draw handle for the frame-wait capture path. cancelFrameCommit removes it.
     */
    @JvmField
    var snapshotTask: OneShotPreDrawListener? = null
    /**
     * Job for the direct capture path. cancelFrameCommit cancels it, and the job clears it itself
     * once it has applied a result.
     */
    var snapshotJob: Job? = null
    /**
     * Non-null while a preview is scheduled, which stops schedulePreview from scheduling a second
     * one. cancelPreviewTasks also removes it from mainHandler.
     */
    @JvmField
    var deferredPreviewTask: PreviewTask? = null
    @JvmField
    var roomPreviewTask: OneShotPreDrawListener? = null
    /**
     * Frame-commit callback paired with frameCommitObserver. Both are unregistered together on API
     * 29 and above, and only while the observer is alive.
     */
    @JvmField
    var frameCommitCallback: MainHandlerPostTask? = null
    @JvmField
    var frameCommitObserver: ViewTreeObserver? = null
    /**
     * Frame-commit registration for the preview, paired with previewFrameCallback and released by
     * cancelPreviewTasks.
     */
    @JvmField
    var previewFrameObserver: ViewTreeObserver? = null
    @JvmField
    var previewFrameCallback: RoomMainRunnable? = null
    /**
     * Set to null in onDestroy, so later posts through ?. do nothing.
     */
    @JvmField
    var mainHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Run at most once, by exitRoom, and only when the exit was requested with notify while still
     * resumed.
     */
    var exitCallback: ValueProvider3? = null
    @JvmField var revealAnimator: Animator? = null
    @JvmField var revealTask: OneShotPreDrawListener? = null
    /**
     * Disposed and cleared by resetRoomState.
     */
    var roomSubscription: ConsumerSingleObserver<*>? = null

    /**
     * True from initRoomState until the next resetRoomState. schedulePreview does nothing while it
     * is false.
     */
    var entryEnabled: Boolean = false
    /**
     * Whether the current entry keeps already visible room content on screen instead of hiding it.
     * prepareRoomPreview waits only in this mode.
     */
    var previewMode: Boolean = false
    /**
     * Set by enterRoom so a room is entered at most once per generation. It also blocks a second
     * request while one is in flight.
     */
    @JvmField var roomStarted: Boolean = false
    var roomContentReady: Boolean = false
    /**
     * Touches stay blocked by shouldBlockTouch until both roomEntered and layoutReady are true. A
     * true roomEntered also stops scheduleRevealAnimation.
     */
    @JvmField var roomEntered: Boolean = false
    var layoutReady: Boolean = false
    /**
     * True while a transition snapshot is being captured. It blocks touches, the reveal and a
     * second scheduleRoomSnapshot.
     */
    var snapshotPending: Boolean = false
    /**
     * While true, showLoadingOverlay makes the overlay INVISIBLE instead of VISIBLE, so it keeps
     * its layout but is not drawn into the captured frame.
     */
    var hideOverlay: Boolean = false

    /**
     * Once set, dispatchTouchEvent drops every touch, isCurrentGeneration returns false, and the
     * scheduling methods return early.
     */
    var exiting: Boolean = false
    /**
     * Makes exitRoom run only once. Only onNewIntent clears it again.
     */
    var finishCalled: Boolean = false
    /**
     * Records the notify flag of the exit in progress. A later requestExit with notify false
     * clears it.
     */
    @JvmField var exitPending: Boolean = false

    override fun getBindingConfig(): StateHolder8 =
        StateHolder8(R.layout.activity_room_apple, roomMainVm)

    override fun initViews() {
        roomMainVm = getViewModel(RoomMainViewModelFig::class.java)
    }

    /**
     * Makes the window edge to edge and keeps the screen on. configureSystemBars runs after super
     * and again whenever focus is regained, so its transparent bars are re-applied each time. The
     * elapsed time of onCreate is written to the log.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemClock.elapsedRealtime()
        val startTime = System.currentTimeMillis()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        configureSystemBars()
        EventBus.getDefault().register(this)

        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        initRoomState()

        val elapsedTime = System.currentTimeMillis() - startTime
        Log.e("RoomEntryTime", "RoomMainActivityApple onCreate took: " + elapsedTime + "ms")
    }

    /**
     * The room state and the overlay are torn down before super.onDestroy. The handler is cleared
     * and set to null last, so nothing queued runs afterwards.
     */
    override fun onDestroy() {
        cancelRevealAnimation()
        resetRoomState()
        showLoadingOverlay(false)
        resetSnapshotView()
        exitCallback = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
    }

    /**
     * Re-entry in the same instance. The exit flags and the exit callback are cleared so that an
     * instance which was leaving can enter again. Queued handler work from the old entry is
     * dropped before initRoomState starts a new generation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isFinishing || isDestroyed) return
        setIntent(intent)
        exiting = false
        exitPending = false
        finishCalled = false
        exitCallback = null
        mainHandler?.removeCallbacksAndMessages(null)
        initRoomState()
    }

    /**
     * "isGame" is stored as true while paused and as false in onResume.
     */
    override fun onPause() {
        super.onPause()
        val isGameFlag = ConfigCache.getInstance("")
        isGameFlag.putBoolean2("isGame", true, false)
    }

    /**
     * The retry is posted, so it runs after the resume completes. It is skipped if a newer entry
     * or an exit happened in between.
     */
    override fun onPostResume() {
        super.onPostResume()
        val currentGeneration = generation
        mainHandler?.post {
            // Each entry step waits for RESUMED; after a resume they are tried again in order.
            if (isCurrentGeneration(currentGeneration)) {
                schedulePreview()
                promptRoomPassword()
                inflateRoomView()
                scheduleRoomSnapshot()
                scheduleRevealAnimation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val isGameFlag = ConfigCache.getInstance("")
        isGameFlag.putBoolean2("isGame", false, false)
    }

    /**
     * Recovery runs only when chat is not muted, a snapshot with initial room state exists, and a
     * real onStop marked pendingReturn. The flag is cleared in every case.
     */
    override fun onStart() {
        super.onStart()
        val muted = RoomChatState.getInstance().muted
        // 从后台正常返回时恢复房间状态
        synchronized(RoomStateRecoveryManager.lock) {
            val wasStopped = RoomStateRecoveryManager.pendingReturn
            RoomStateRecoveryManager.pendingReturn = false
            if (!muted) {
                val snapshot = RoomStateRecoveryManager.snapshot
                if (snapshot != null && snapshot.hasInitialRoomState && wasStopped) {
                    RoomStateRecoveryManager.restore(RoomStateRecoveryReason.NORMAL_RETURN)
                }
            }
        }
    }

    /**
     * Delivered on the main thread. scheduleRevealAnimation itself decides whether a reveal can
     * start now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartEnterAnimationEvent(event: StartEnterAnimationEvent) {
        scheduleRevealAnimation()
    }

    /**
     * A configuration change skips all of this, so a rotation neither marks a pending return nor
     * cancels the entry work.
     */
    override fun onStop() {
        if (isChangingConfigurations) {
            super.onStop()
            return
        }
        // 进入后台时标记待恢复，并取消进行中的恢复任务
        synchronized(RoomStateRecoveryManager.lock) {
            if (RoomStateRecoveryManager.snapshot != null) {
                RoomStateRecoveryManager.pendingReturn = true
                RoomStateRecoveryManager.restoreJob?.cancel()
                RoomStateRecoveryManager.restoreJob = null
            }
        }
        super.onStop()
        showLoadingOverlay(false)
        cancelPreviewTasks()
        // snapshotPending is cleared only when capture work was really pending. This lets
        // onPostResume schedule the capture again after returning.
        if (snapshotJob != null || snapshotTask != null || frameCommitCallback != null) {
            cancelFrameCommit()
            snapshotPending = false
        }
        // An exit in progress is finished at once without notifying, because exitRoom later
        // requires RESUMED for the callback anyway.
        if (exiting) {
            exitRoom(notify = false)
            return
        }
        cancelRevealAnimation()
        // Content that was neither entered nor previewed stays hidden, so a half-loaded room is
        // not shown when returning.
        if (!roomEntered && !previewMode) {
            binding.roomContent.visibility = View.INVISIBLE
            return
        }
        binding?.roomContent?.visibility = View.VISIBLE
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            configureSystemBars()
        }
    }

    /**
     * Returning true consumes the event without dispatching it. Views receive no touches while
     * exiting, while a snapshot is pending, or until the room is entered and laid out.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return exiting || shouldBlockTouch() || super.dispatchTouchEvent(event)
    }

    /**
     * Works out previewVisible before anything is reset. On a first create both terms are false,
     * so the content is hidden and mic config comes from the intent (defaults 2 and 0). A new
     * intent arriving while ready content is visible keeps it visible and enters preview mode
     * instead.
     */
    fun initRoomState() {
        val previewVisible =
            previewMode || roomContentReady && binding.roomContent.visibility == View.VISIBLE
        // The generation is bumped before the reset, so callbacks already queued fail
        // isCurrentGeneration.
        generation++
        resetRoomState()
        cancelRevealAnimation()
        (supportFragmentManager.findFragmentByTag("room_entry_password") as? PicLoginDialogFragment)
            ?.dismissAllowingStateLoss()
        pendingRoomId = null
        pendingPasswordRoom = null
        requestToken = 0
        roomContentReady = false
        roomEntered = false
        layoutReady = false
        roomStarted = false
        // Must come after resetRoomState, which sets entryEnabled to false.
        entryEnabled = true
        previewMode = previewVisible
        if (previewVisible) {
            resetSnapshotView()
            binding.roomContent.visibility = View.VISIBLE
        } else {
            binding.roomContent.visibility = View.INVISIBLE
            roomMainVm.setMicConfig(
                getIntent().getIntExtra("micType", 2),
                getIntent().getIntExtra("micSkinId", 0)
            )
        }
        showLoadingOverlay(true)
        schedulePreview()
    }

    /**
     * Returns while not resumed, and onPostResume tries again. The preview runs on the root's next
     * pre-draw. invalidate makes sure a frame, and so the pre-draw, happens.
     */
    fun schedulePreview() {
        if (!entryEnabled || deferredPreviewTask != null || exiting ||
            isFinishing || isDestroyed || !lifecycle.currentState.isAtLeast(
                Lifecycle.State.RESUMED
            )
        ) {
            return
        }
        val currentGeneration = generation
        val task = PreviewTask(this, currentGeneration, 3)
        deferredPreviewTask = task
        roomPreviewTask = OneShotPreDrawListener.add(
            binding.root,
            ActivityDrawTask(this, task, 0)
        )
        binding.root.invalidate()
    }

    /**
     * Hides the snapshot view and drops its image. It also clears both capture flags, so touches
     * and the overlay are no longer held by a capture.
     */
    fun resetSnapshotView() {
        snapshotPending = false
        hideOverlay = false
        val snapshot = binding.roomTransitionSnapshot
        snapshot.visibility = View.GONE
        snapshot.setImageDrawable(null)
    }

    /**
     * Hiding also removes the overlay's children, so the next show inflates the layout again.
     * Alpha comes from the theme's backgroundDimAmount, clamped to 0..1 and multiplied by 255. A
     * dim amount of 0.6 (also the default) gives 153, and a value of 1.5 clamps to 255.
     */
    fun showLoadingOverlay(visible: Boolean) {
        val loadingLayout = binding.roomLoading
        if (!visible || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
            exiting || isFinishing || isDestroyed
        ) {
            loadingLayout.visibility = View.GONE
            loadingLayout.removeAllViews()
            return
        }

        // The background and the progress layout are set up only when the overlay is empty, so
        // repeated calls while shown just update its visibility.
        if (loadingLayout.childCount == 0) {
            val wrapper =
                ContextThemeWrapper(this, R.style.GrenadineDialogTheme)
            val style =
                wrapper.obtainStyledAttributes(
                    intArrayOf(android.R.attr.backgroundDimAmount)
                )
            try {
                val alpha =
                    style.getFloat(0, 0.6f).coerceIn(0f, 1f).times(255f).toInt()
                loadingLayout.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            } finally {
                style.recycle()
            }
            layoutInflater.inflate(
                R.layout.layout_progress_dialog_cherry,
                loadingLayout,
                true
            )
            loadingLayout.findViewById<TextView>(R.id.tv_tip)?.setText(R.string.cherry_loading_toast_02)
        }
        // While a frame capture is awaited (hideOverlay), the overlay is INVISIBLE rather than
        // VISIBLE.
        loadingLayout.visibility =
            View.VISIBLE.takeIf { !hideOverlay } ?: View.INVISIBLE
    }

    /**
     * Needs an active pendingContinuation and no capture already running. It sets snapshotPending
     * first, so calls during the capture return early.
     */
    fun scheduleRoomSnapshot() {
        val continuation = pendingContinuation
        if (continuation == null || !continuation.isActive || snapshotPending ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || exiting ||
            isFinishing || isDestroyed
        ) {
            return
        }

        snapshotPending = true
        showLoadingOverlay(true)
        val onCaptured = DispatchTask2(12, this, continuation)
        val sdkInt = Build.VERSION.SDK_INT
        // The direct capture is used only on API 28 and above for attached, hardware-accelerated,
        // visible, non-empty content without a visible surface. Every other case waits for a drawn
        // frame instead.
        if (sdkInt < 28 || !binding.roomContent.isAttachedToWindow ||
            !binding.roomContent.isHardwareAccelerated ||
            binding.roomContent.visibility != View.VISIBLE ||
            binding.roomContent.width <= 0 || binding.roomContent.height <= 0 ||
            RoomContentSnapshot.hasVisibleSurface(binding.roomContent)
        ) {
            waitForFrameAndCapture(continuation, onCaptured)
            return
        }

        val currentGeneration = generation
        // A lazy start means snapshotJob is assigned before the body can run. The body's own
        // "snapshotJob = null" therefore cannot be overwritten afterwards, and cancelFrameCommit
        // always sees the running job.
        snapshotJob = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            val bitmap = RoomContentSnapshot.captureSnapshot(binding.roomContent, 1500000)
            if (isCurrentGeneration(currentGeneration) &&
                pendingContinuation === continuation && continuation.isActive
            ) {
                snapshotJob = null
                if (bitmap != null) {
                    snapshotPending = false
                    hideOverlay = false
                    binding.roomTransitionSnapshot.apply {
                        setImageBitmap(bitmap)
                        visibility = View.VISIBLE
                    }
                    onCaptured.invoke()
                } else {
                    waitForFrameAndCapture(continuation, onCaptured)
                }
            } else {
                bitmap?.recycle()
            }
        }
        snapshotJob?.start()
    }

    /**
     * When not resumed it clears snapshotPending and returns, so the onPostResume retry can
     * schedule a new capture. Otherwise the overlay is made invisible and the capture runs on the
     * root's next pre-draw.
     */
    fun waitForFrameAndCapture(continuation: CancellableContinuation<Unit>, onCaptured: ValueProvider3) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            snapshotPending = false
            return
        }
        hideOverlay = true
        showLoadingOverlay(true)
        val captureAction = MultiTaskRunnable(this, 26, continuation, onCaptured)
        snapshotTask = OneShotPreDrawListener.add(
            binding.root,
            ActivityDrawTask(this, captureAction, 1)
        )
        binding.root.invalidate()
    }

    /**
     * Returns while not resumed or after the state was saved, because showing a dialog then would
     * throw. pendingPasswordRoom is kept so a later resume tries again.
     */
    fun promptRoomPassword() {
        val room = pendingPasswordRoom ?: return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
            supportFragmentManager.isStateSaved ||
            exiting || isFinishing
        ) return

        val currentUid: Long = ServiceLocator.get(UserSession::class.java).getCurrentUid()
        // No password is asked for when the room has none, belongs to the current user, or its owner
        // sits on a seat of the room the user is in (a return to it). The room is entered directly.
        if (room.roomPwd.isNullOrEmpty() ||
            room.getUid() == currentUid ||
            RoomChatState.getInstance().containsUid(room.getUid())
        ) {
            enterRoom(room)
            return
        }

        // The overlay is hidden before the dialog appears. An existing dialog with the same tag
        // stops a second one from being shown.
        showLoadingOverlay(false)
        if (supportFragmentManager.findFragmentByTag("room_entry_password") != null) {
            return
        }

        val currentGeneration = generation
        val title = getString(R.string.apple_input_pwd)
        val okLabel = getString(R.string.hami_ok)
        val cancelLabel = getString(R.string.cherry_loading_cancel)
        val password = room.roomPwd
        val dialog = PicLoginDialogFragment()
        val arguments = Bundle()
        arguments.putString("title", title)
        arguments.putString("okLabel", okLabel)
        arguments.putString("cancelLabel", cancelLabel)
        arguments.putString("resultCode", password)
        dialog.arguments = arguments
        // The result target holds the generation and the room, so a result can be matched to the
        // entry that asked for it.
        dialog.resultTarget = ResultTarget(
            this,
            currentGeneration,
            room
        )
        dialog.show(supportFragmentManager, "room_entry_password")
    }

    /**
     * roomStarted limits entry to once per generation. The previous room is chat state's current
     * room when its id differs. Otherwise it comes from the two intent extras, and only when both
     * are non-blank. Example: current room 7 while entering 7 gives no match, so the extras
     * decide.
     */
    fun enterRoom(room: RoomInfo) {
        if (roomStarted || isFinishing || isDestroyed || exiting) return

        pendingPasswordRoom = null
        pendingRoomId = room.getRoomId().toString()
        roomStarted = true
        showLoadingOverlay(true)

        val chatState = RoomChatState.getInstance()
        val currentRoom = chatState.currentRoom
        val previousRoom = currentRoom?.takeIf { it.getRoomId() != room.getRoomId() }
        val previous = if (previousRoom != null) {
            RoomSnapshot(
                previousRoom.getRoomId().toString(),
                previousRoom.getUid().toString()
            )
        } else {
            val previousRoomId = intent?.getStringExtra("extra_previous_room_id").orEmpty()
            val previousUid = intent?.getStringExtra("extra_previous_room_uid").orEmpty()
            if (previousRoomId.isNotBlank() && previousUid.isNotBlank()) {
                RoomSnapshot(previousRoomId, previousUid)
            } else {
                null
            }
        }
        chatState.muted = false
        // micType is taken from the "type" extra, -1 when absent.
        roomMainVm.micType = intent.getIntExtra("type", -1)
        val request = RoomEntryRequest(
            room,
            generation,
            requestToken,
            SystemClock.elapsedRealtime(),
            chatState.currentRoom?.getUid(),
            previous
        )

        SystemClock.elapsedRealtime()
        roomMainVm.entryRequest.value = request
        // The view-model entry starts only while the room view is not yet inflated. Once inflated,
        // only the new request value is published.
        if (!binding.roomContentStub.isInflated) {
            val fig = roomMainVm
            val callback = SwitchLambda(15, this, request)
            val errorCallback = MultiLambda(2, this, request)

            // Any earlier entry in the view model is ended before a new one starts.
            fig.exitRoom()
            try {
                val entry = fig.resolveEntry(request)
                val scopedEntry = ScopedRepository(request, callback, errorCallback)
                fig.pendingEntry = scopedEntry
                val uid = room.getUid().toString()
                val roomId = room.getRoomId().toString()
                // The current room is left unless the resolved entry is already active.
                val leaveCurrentRoom = !entry.alreadyActive
                // A lazy start makes entryJob assigned before the body runs, as with snapshotJob.
                fig.entryJob = fig.viewModelScope.launch(start = CoroutineStart.LAZY) {
                    fig.startRoomEntry(scopedEntry, request, roomId, uid, leaveCurrentRoom)
                }
                fig.entryJob?.start()
            } catch (error: Exception) {
                errorCallback.invoke(
                    -1,
                    AppContextHolder.getContext().getString(R.string.kiwi_network_error_reload)
                )
                return
            }
        }
    }

    /**
     * Runs only for the room of the current entry, while resumed, before the state is saved, and
     * only once the stub is not yet inflated. Any other case returns and is retried after the next
     * resume.
     */
    fun inflateRoomView() {
        val room = pendingRoom ?: return
        if (!isPendingRoom(room.getRoomId().toString()) ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
            supportFragmentManager.isStateSaved ||
            binding.roomContentStub.isInflated) {
            return
        }

        // pendingRoom is cleared before inflating, so a failed inflate is not retried. The catch
        // exits through failWithError instead.
        pendingRoom = null
        try {
            showLoadingOverlay(true)
            roomMainVm.setMicConfig(
                room.getMicType(),
                getIntent().getIntExtra("micSkinId", 0)
            )
            SystemClock.elapsedRealtime()
            requireNotNull(binding.roomContentStub.viewStub).inflate()
            SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            e.message
            failWithError(getString(R.string.kiwi_network_error_reload))
        }
    }

    /**
     * True until the room is both entered and laid out, or while a snapshot is pending.
     * dispatchTouchEvent uses it.
     */
    fun shouldBlockTouch(): Boolean {
        return snapshotPending || !layoutReady || !roomEntered
    }

    /**
     * Hides the root and clears the snapshot before finishing, and turns off the close transition
     * on API 34 and above and through overridePendingTransition. The callback is chosen before
     * finish(), so isFinishing is checked as it was before this exit. It is invoked after
     * finish().
     */
    @Suppress("DEPRECATION")
    fun exitRoom(notify: Boolean) {
        if (finishCalled || isDestroyed) return

        finishCalled = true
        cancelRevealAnimation()
        resetRoomState()
        showLoadingOverlay(false)
        binding?.root?.visibility = View.INVISIBLE
        resetSnapshotView()

        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
        }

        val callback: ValueProvider3? =
            exitCallback?.takeIf { notify && !isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        exitCallback = null
        finish()
        overridePendingTransition(0, 0)
        callback?.invoke()
    }

    /**
     * False once exiting or finishing, so room callbacks stop applying during an exit as well.
     */
    fun isPendingRoom(roomId: String): Boolean {
        return pendingRoomId == roomId && roomStarted && !exiting && !isFinishing && !isDestroyed
    }

    /**
     * False once exiting, finishing or destroyed as well as for older generations, so every
     * generation-checked step stops on exit.
     */
    fun isCurrentGeneration(value: Long): Boolean {
        return value == generation && !exiting && !isFinishing && !isDestroyed
    }

    @Suppress("DEPRECATION")
    fun configureSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= 28) navigationBarDividerColor =
                Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= 29) isNavigationBarContrastEnforced = false
        }
        val window = window
        // androidx picks the controller for the running API level.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    /**
     * 预览模式下挂起，直到转场截图完成或入房流程被重置，然后恢复麦位配置。
     */
    suspend fun prepareRoomPreview(roomId: String) {
        // Returns without waiting unless in preview mode with this room still pending.
        if (!previewMode || !isPendingRoom(roomId)) {
            return
        }
        // The continuation is stored before scheduleRoomSnapshot, which requires it. If the wait
        // is cancelled, the suspension throws CancellationException and setMicConfig below does
        // not run.
        suspendCancellableCoroutine<Unit> { continuation ->
            pendingContinuation = continuation
            continuation.invokeOnCancellation {
                // A cancelled wait drops its capture, so a later entry can schedule a new one.
                if (pendingContinuation === continuation) {
                    pendingContinuation = null
                    cancelFrameCommit()
                    snapshotPending = false
                }
            }
            scheduleRoomSnapshot()
        }
        roomMainVm.setMicConfig(
            getIntent().getIntExtra("micType", 2),
            getIntent().getIntExtra("micSkinId", 0)
        )
    }

    /**
     * The finally block exits even when resetting chat state or posting the event throws.
     */
    fun failWithError(message: String?) {
        try {
            RoomChatState.getInstance().reset()
            EventBus.getDefault().post(RoomStateEvent(false))
        } catch (e: Exception) {
            e.message
        } finally {
            exitRoomWithMessage(message)
        }
    }

    /**
     * A second call while exiting does nothing. The toast is shown only for a non-blank message.
     * When entry never started but a current room exists, chat state is muted.
     */
    fun exitRoomWithMessage(message: String?) {
        if (isFinishing || isDestroyed || exiting) return
        if (!message.isNullOrBlank()) {
            ToastHelper.show(message)
        }
        if (!roomStarted && RoomChatState.getInstance().currentRoom != null) {
            RoomChatState.getInstance().muted = true
        }
        exiting = true
        resetRoomState()
        mainHandler?.removeCallbacksAndMessages(null)
        (supportFragmentManager.findFragmentByTag("room_entry_password") as? PicLoginDialogFragment)
            ?.dismissAllowingStateLoss()
        exitRoom(true)
    }

    /**
     * Removes all preview scheduling: the pre-draw listener, the queued handler task and, on API
     * 29 and above, the frame-commit callback. A ViewTreeObserver that is no longer alive throws
     * on use, so it is unregistered only while alive.
     */
    fun cancelPreviewTasks() {
        roomPreviewTask?.removeListener()
        roomPreviewTask = null

        deferredPreviewTask?.let { mainHandler?.removeCallbacks(it) }
        deferredPreviewTask = null

        if (Build.VERSION.SDK_INT >= 29) {
            val observer = previewFrameObserver
            val callback = previewFrameCallback
            if (observer != null && observer.isAlive && callback != null) {
                observer.unregisterFrameCommitCallback(callback)
            }
        }
        previewFrameObserver = null
        previewFrameCallback = null
    }

    /**
     * Stops both capture paths and clears hideOverlay. Callers clear snapshotPending themselves.
     */
    fun cancelFrameCommit() {
        snapshotJob?.cancel()
        snapshotJob = null
        hideOverlay = false

        snapshotTask?.removeListener()
        snapshotTask = null

        if (Build.VERSION.SDK_INT >= 29) {
            val observer = frameCommitObserver
            val callback = frameCommitCallback
            if (observer != null && observer.isAlive && callback != null)
                observer.unregisterFrameCommitCallback(callback)
        }
        frameCommitObserver = null
        frameCommitCallback = null
    }

    /**
     * pendingContinuation is cleared before the wait is cancelled. The cancellation handler then
     * sees a different continuation and does nothing, because its cleanup has already been done
     * here.
     */
    fun resetRoomState() {
        val current: CancellableContinuation<Unit>? = pendingContinuation
        pendingContinuation = null
        cancelFrameCommit()
        snapshotPending = false

        current?.cancel()
        pendingRoom = null
        entryEnabled = false
        // Clearing the request and ending the view-model entry lets a later enterRoom start fresh.
        roomMainVm.entryRequest.value = null
        cancelPreviewTasks()
        roomSubscription?.dispose()
        roomSubscription = null
        roomMainVm
            .exitRoom()
    }

    /**
     * Runs only once content is ready, not yet entered and no snapshot is pending. The content is
     * hidden first, then revealed on its next pre-draw. RevealRunnable gets 0 here and 1 in
     * requestExit.
     */
    fun scheduleRevealAnimation() {
        if (snapshotPending || !roomContentReady || roomEntered || exiting ||
            isFinishing || isDestroyed ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) return
        cancelRevealAnimation()
        val content = binding.roomContent
        content.visibility = View.INVISIBLE
        revealTask = OneShotPreDrawListener.add(
            content,
            RevealRunnable(content, this, content, 0)
        )
        content.invalidate()
    }

    /**
     * Listeners are removed before cancel. Cancelling an Animator notifies its listeners, so this
     * keeps the end callback of a cancelled reveal from running.
     */
    fun cancelRevealAnimation() {
        revealTask?.removeListener()
        revealTask = null
        revealAnimator?.removeAllListeners()
        revealAnimator?.cancel()
        revealAnimator = null
    }

    /**
     * Calls from other threads are re-posted to the main thread. Once exiting, a later request
     * with notify false cancels the pending callback, and one with notify true is ignored.
     */
    fun requestExit(
        notify: Boolean,
        callback: ValueProvider3?
    ) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler?.post { requestExit(notify, callback) }
            return
        }
        if (isFinishing || isDestroyed) return

        if (exiting) {
            if (!notify) {
                exitPending = false
                exitCallback = null
            }
            return
        }

        exiting = true
        exitPending = notify
        exitCallback = callback
        cancelRevealAnimation()
        resetRoomState()
        showLoadingOverlay(false)
        mainHandler?.removeCallbacksAndMessages(null)
        val content = binding?.roomContent
        // Finishes straight away when the content is not shown or a reveal cannot start. Otherwise
        // an exit reveal is drawn on the next pre-draw.
        if (content == null || !content.isShown || !canStartReveal(view = content)) {
            exitRoom(notify)
            return
        }
        if (finishCalled || isFinishing || isDestroyed) return
        revealTask = OneShotPreDrawListener.add(
            content,
            RevealRunnable(content, this, content, 1)
        )
        content.invalidate()
    }

    /**
     * Only STARTED is required, not RESUMED. ValueAnimator.areAnimatorsEnabled is false when the
     * system animation scale is off, and then the reveal is skipped.
     */
    fun canStartReveal(view: View): Boolean {
        return !isFinishing && !isDestroyed &&
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                view.isAttachedToWindow &&
                view.windowVisibility == View.VISIBLE &&
                view.width > 0 &&
                view.height > 0 &&
                view.isHardwareAccelerated &&
                ValueAnimator.areAnimatorsEnabled()
    }
}
