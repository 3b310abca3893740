package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.app.DialogFragment
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.dorranix.live.R
import com.dorranix.live.core.gift.GiftDbInfoBanana
import com.dorranix.live.core.gift.GiftReceiveInfoSeed
import com.dorranix.live.core.gift.LuckyGiftInfoSeed
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomFooterState
import com.dorranix.live.library.utils.ActivityWaiter
import com.dorranix.live.ui.widget.ClickAndLongFrameLayoutGrape
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon
import com.dorranix.live.ui.widget.signinturntable.LuckyMonkeyPanelViewDragon
import java.io.Closeable
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.logging.Level

/**
 * A Runnable whose work is chosen by taskType. target must be the type that branch casts to, or
 * the cast throws ClassCastException.
 */
class ImmersionBarTask : Runnable {
    val taskType: Int
    var target: Any? = null

    /**
     * Always sets taskType 22. An Activity, an androidx Fragment or a platform Fragment is wrapped
     * in an ImmersionBar, and any other owner leaves target null.
     */
    constructor(owner: Any?) {
        taskType = 22
        if (owner is Activity) {
            if (target == null) {
                target = ImmersionBar(owner)
            }
        } else if (owner is Fragment) {
            if (target == null) {
                if (owner is androidx.fragment.app.DialogFragment) {
                    target = ImmersionBar(owner)
                } else {
                    target = ImmersionBar(owner)
                }
            }
        } else if (owner is android.app.Fragment && target == null) {
            if (owner is DialogFragment) {
                target = ImmersionBar(owner)
            } else {
                target = ImmersionBar(owner)
            }
        }
    }

    /**
     * The caller pairs target with its taskType, and nothing checks that they match.
     */
    constructor(target: Any?, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }

    override fun run() {
        when (taskType) {
            0 -> throw NullPointerException()
            1 -> {
                val receiver = target as RedEnvelopeReceiver
                // Nothing is sent unless a red envelope is set and a current room exists.
                if (receiver.redEnvelope != null) {
                    var params = HashMap<String, String>()
                    val userId = (ServiceLocator.get(UserService::class.java) as UserService).getUserId()
                    if (RoomSession.getInstance().currentRoom != null) {
                        val roomId = RoomSession.getInstance().currentRoom.getRoomId()
                        params["redenvelopeId"] = "" + receiver.redEnvelope.getRedenvelopeId()
                        params["receiveId"] = StringHelper.appendAll(StringBuilder(), userId, "")
                        params["roomId"] = "" + roomId
                        params["receiveType"] = "1"
                        val instanceCherry = OkHttpManagerCherry.getInstanceCherry()
                        val url = ApiHosts.baseUrl + "/redenvelope/receiveRedEnvelope"
                        val commonParams = CommonParams.build()
                        if (params.isEmpty()) {
                            params = commonParams
                        } else {
                            // The params always hold four keys here, so the common params are
                            // merged in and overwrite any key with the same name.
                            params.putAll(commonParams)
                        }
                        instanceCherry.doPostRequestCherry(url, params, ReceiveRedEnvelopeCallback(receiver))
                    }
                }
            }
            2 -> {
                val cleaner = target as ReferenceCleaner
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued, so this thread waits
                            // here between cleanups.
                            cleaner.cleanupReference(
                                (cleaner.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference
                            )
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            3 -> {
                val autoScroller = target as ListAutoScroller
                val targetView = autoScroller.targetView
                val scroller = autoScroller.scroller
                if (autoScroller.animating) {
                    // A reset restarts the ramp from now. A stopTime of -1 means no stop has been
                    // requested yet.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.lastDeltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    // Animation ends once the ramp-down after a stop has fully elapsed, or when
                    // shouldAnimate() turns false.
                    if (scroller.stopTime > 0L
                        && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                        || !autoScroller.shouldAnimate()
                    ) {
                        autoScroller.animating = false
                    } else {
                        // A single ACTION_CANCEL is sent before scrolling by code, so the view
                        // drops whatever touch gesture it was tracking.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val event = MotionEvent.obtain(
                                uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0
                            )
                            targetView.onTouchEvent(event)
                            // The event goes back to the pool and must not be used after this
                            // call.
                            event.recycle()
                        }
                        // A zero lastDeltaTime means start() never recorded a time, so no delta
                        // can be computed.
                        if (scroller.lastDeltaTime != 0L) {
                            val now = AnimationUtils.currentAnimationTimeMillis()
                            val value = scroller.valueAt(now)
                            val elapsed = now - scroller.lastDeltaTime
                            scroller.lastDeltaTime = now
                            // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v =
                            // 0.5. For example, elapsed 16 ms, v 0.25 and velocityY 2 give 16 *
                            // 0.75 * 2 = 24 px.
                            val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.velocityY).toInt()
                            autoScroller.listView.scrollListBy(delta)
                            // Re-posts itself every animation frame until animating becomes false.
                            targetView.postOnAnimation(this)
                        } else {
                            Failures.raise("Cannot compute scroll delta before calling start()")
                        }
                    }
                }
            }
            4 -> {
                (target as FloatingPopup).run {
                    host.windowManager.removeView(mPopupView)
                    // The flags are cleared before the listener runs, so the listener sees the
                    // popup as gone.
                    isShowing = false
                    isAttached = false
                    onDismiss?.onDismiss()
                }
            }
            5 -> {
                val drawableRect = target as BaseRoundCornerProgressBar
                drawableRect.run {
                    drawPrimaryProgress()
                    drawSecondaryProgress()
                }
            }
            6 -> {
                val tracker = target as SettlingTracker
                // Cleared first, so a new post can be scheduled while this one runs.
                tracker.runnablePosted = false
                val behavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.TgvTNTgv
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.mggGgvHQ == 2) {
                    behavior.KNTQTNmN(tracker.targetState)
                }
            }
            7 -> {
                val delayedQueue = target as DelayedTaskQueue
                val queue = delayedQueue.pendingTasks
                if (!queue.isEmpty()) {
                    val nanoTime = System.nanoTime()
                    // Scanning ends at the first task that is not yet due, and the entries behind
                    // it are not examined on this run.
                    for (task in queue as ConcurrentLinkedQueue<DelayedTask>) {
                        if (task.dueTimeNanos <= nanoTime) {
                            // remove() returns false if another thread already took the task, so
                            // each task is dispatched once at most.
                            if (queue.remove(task)) {
                                delayedQueue.dispatcher.dispatch(task)
                            }
                            continue
                        }
                        return
                    }
                }
            }
            8 -> {
                (target as ClickAndLongFrameLayoutGrape).run {
                    onLongPressListener?.invoke()
                    // Re-posting itself makes onLongPressListener fire every 200 ms until this task is
                    // removed from handler.
                    handler.postDelayed(this@ImmersionBarTask, 200L)
                }
            }
            9 -> {
                try {
                    (target as Closeable).close()
                } catch (e: IOException) {
                    com.google.common.util.concurrent.GgG.GvNgvgH.log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    com.google.common.util.concurrent.GgG.GvNgvgH.log(Level.WARNING, "thrown by close()", e)
                }
            }
            10 -> {
                try {
                    ComponentActivity.`access$001`(target as ComponentActivity)
                } catch (e: IllegalStateException) {
                    // Only these two exceptions, matched by exact message text, are swallowed. Any
                    // other message is rethrown.
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw e
                    }
                }
            }
            11 -> {
                val dialogFragment = target as androidx.fragment.app.DialogFragment
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog)
            }
            12 -> {
                val diffuseView = target as DiffuseViewLemon
                diffuseView.run {
                    if (isRunning) {
                        // 每间隔 timeInterval 添加一个波纹
                        val currentTime = System.currentTimeMillis()
                        // Uses wall-clock time. With timeInterval 500, a ripple added at 1000 and
                        // now at 1400, no ripple is added.
                        if ((currentTime - timeLastAddedMac) >= timeInterval.toLong()) {
                            alphas.add(DiffuseRipple(this))
                            invalidate()
                            timeLastAddedMac = currentTime
                        }

                        // The view's own func is posted, not this task, and only while isRunning.
                        postDelayed(func, timeInterval.toLong())
                    }
                }
            }
            13 -> {
                (target as HoverListView).run {
                    pendingHoverResolve = null
                    drawableStateChanged()
                }
            }
            14 -> {
                val fader = target as ScrollbarFader
                val animator: ValueAnimator = fader.showHideAnimator
                val state = fader.animationState
                // State 1 cancels the running animation first and state 2 starts directly. Any
                // other state leaves the animator untouched.
                if (state != 1) {
                    if (state != 2) {
                        return
                    }
                } else {
                    animator.cancel()
                }
                fader.animationState = 3
                // Animates from the current value to 0 over 500 ms, so an interrupted fade
                // continues from where it stopped. The animator must already hold Float values.
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.duration = 500L
                animator.start()
            }
            15 -> {
                (target as androidx.fragment.app.TmHQgTN).HgGgK()
            }
            16 -> {
                (target as androidx.fragment.app.FragmentManager).mvNTQ(true)
            }
            17 -> {
                (target as DeferredTask).perform()
            }
            18 -> {
                val task = target as GiftDownloadTask
                val url = task.url as String
                LogUtils.d("\u4e0b\u8f7d\u6587\u4ef6\u4fdd\u5b58", FileNames.localPath(url))
                (task.owner as GiftRepository).giftDao.insert(GiftDbInfoBanana(FileNames.localPath(url)))
            }
            19 -> {
                val orange = target as ServiceResultOrange<*>
                for (seed: GiftReceiveInfoSeed in (orange.data as LuckyGiftInfoSeed).gift) {
                    // Every gift in the result gets the same drawNum.
                    seed.setSignNum((orange.data as LuckyGiftInfoSeed).drawNum)
                }
            }
            20 -> {
                val page = target as HomeRoomListPage
                val binding = page.binding
                if (binding != null) {
                    val view = binding.recyclerView as RecyclerView
                    // Adapter data must not change while RecyclerView computes a layout, so the
                    // update is retried on the next frame.
                    if (view.isComputingLayout) {
                        view.postOnAnimation(this)
                    } else {
                        val listState = page.pendingState
                        if (listState != null) {
                            val loading = listState.isLoading
                            val error = listState.errorMessage
                            val items = listState.items
                            // The state is cleared before it is applied, so later runs do nothing
                            // until a new state is set.
                            page.pendingState = null
                            page.adapter?.setNewData(items.toMutableList())
                            // The saved scroll position is restored only once rows exist, and it
                            // is kept until then.
                            if (!items.isEmpty()) {
                                val parcelable = page.savedListState
                                if (parcelable != null) {
                                    view.layoutManager?.onRestoreInstanceState(parcelable)
                                }
                                page.savedListState = null
                            }
                            (binding.loadingView as CommonEmptyView).visibility =
                                if (loading && items.isEmpty()) View.VISIBLE else View.GONE
                            (binding.emptyView as CommonEmptyView).visibility =
                                if (listState.isLoaded && !loading && error == null && items.isEmpty()) View.VISIBLE else View.GONE
                            (binding.errorView as CommonEmptyView).visibility =
                                if (!loading && error != null && items.isEmpty()) View.VISIBLE else View.GONE
                            val footerState = RoomListFooterMapper.footerStateOf(listState)
                            val footerAdapter = page.adapter
                            if (footerAdapter != null) {
                                val footer = page.footerBinding
                                if (footer != null) {
                                    val footerView: View = footer.root as LinearLayout
                                    if (footerState == HomeRoomFooterState.HIDDEN) {
                                        footerAdapter.removeFooterView(footerView)
                                    } else {
                                        // The parent check keeps the footer from being added
                                        // twice.
                                        if (footerView.parent == null) {
                                            footerAdapter.addFooterView(footerView)
                                        }
                                        (footer.progressBar as ProgressBar).visibility =
                                            if (footerState == HomeRoomFooterState.LOADING) View.VISIBLE else View.GONE
                                        // The footer accepts taps only in READY or ERROR, the
                                        // states where loading more can be retried.
                                        footerView.isEnabled = footerState == HomeRoomFooterState.READY
                                                || footerState == HomeRoomFooterState.ERROR
                                        val label = footer.label as TextView
                                        val textRes = when (footerState) {
                                            HomeRoomFooterState.LOADING -> R.string.loading
                                            HomeRoomFooterState.ERROR -> R.string.load_failed
                                            HomeRoomFooterState.END -> R.string.load_end
                                            else -> R.string.pear_ry_rollup
                                        }
                                        label.setText(textRes)
                                    }
                                }
                            }
                            val loadedPage = listState.loadedPage
                            // A toast is shown only for an error on page 1 while rows are visible,
                            // since an empty list already shows errorView. It also needs a changed
                            // error, a visible page and a non-blank message.
                            if (loadedPage != null && loadedPage == 1 && !items.isEmpty()
                                && !StringCompare.areEqual(error, page.lastError) && page.isPageVisible() && error != null
                            ) {
                                var message: String? = null
                                if (!TextChecks.isBlank(error)) {
                                    message = error
                                }
                                if (message != null) {
                                    ToastHelper.show(message)
                                }
                            }
                            // Recorded on every applied state, so the same error shown again after
                            // a success toasts again.
                            page.lastError = error
                        }
                    }
                }
            }
            21 -> {
                val fragment = target as HomeRoomListFragment
                val binding = fragment.viewBinding
                if (binding != null) {
                    val view = binding.recyclerView as RecyclerView
                    if (view.isComputingLayout) {
                        view.postOnAnimation(this)
                    } else {
                        val current = fragment.lastListState
                        if (current != null) {
                            val loading = current.isLoading
                            val error = current.error
                            val items = current.rooms
                            fragment.lastListState = null
                            val adapter = fragment.roomAdapter
                            if (adapter != null) {
                                val previous = fragment.lastShownState
                                val changedIndexes: ArrayList<Int>?
                                if (previous != null && current.roomContentVersion == previous.roomContentVersion) {
                                    changedIndexes = ArrayList()
                                    for (index in items.indices) {
                                        if ((items[index] as HotRoomEntry).stateKey()
                                            != (previous.rooms[index] as HotRoomEntry).stateKey()
                                        ) {
                                            changedIndexes.add(index)
                                        }
                                    }
                                } else {
                                    changedIndexes = null
                                }
                                if (changedIndexes == null) {
                                    // A new revision, or no previously applied state, replaces the
                                    // whole list instead of diffing it.
                                    adapter.setNewData(items.toMutableList())
                                } else {
                                    // Only rows whose state changed are refreshed, with the new state as payload
                                    for (index in changedIndexes) {
                                        val entry = items[index] as HotRoomEntry
                                        adapter.data[index] = entry
                                        // Adapter positions count header views first, so the row
                                        // index is shifted by headerLayoutCount.
                                        adapter.notifyItemChanged(
                                            adapter.headerLayoutCount + index,
                                            StateKeyPayload(entry.stateKey())
                                        )
                                    }
                                }
                            }
                            fragment.lastShownState = current
                            val parcelable = fragment.savedScrollState
                            // Saved scroll state is restored and dropped only when rows are
                            // present.
                            if (parcelable != null && !items.isEmpty()) {
                                view.layoutManager?.onRestoreInstanceState(parcelable)
                                fragment.savedScrollState = null
                            }
                            (binding.loadingView as CommonEmptyView).visibility =
                                if (loading && items.isEmpty()) View.VISIBLE else View.GONE
                            (binding.emptyView as CommonEmptyView).visibility =
                                if (current.hasLoaded && !loading && error == null && items.isEmpty()) View.VISIBLE else View.GONE
                            (binding.retryView as CommonEmptyView).visibility =
                                if (!loading && items.isEmpty() && error != null) View.VISIBLE else View.GONE
                            val footerState = AtomicReferenceOps.footerStateOf(current)
                            val footerAdapter = fragment.roomAdapter
                            if (footerAdapter != null) {
                                val footer = fragment.footerBinding
                                if (footer != null) {
                                    val footerView: View = footer.root as LinearLayout
                                    if (footerState == HomeRoomFooterState.HIDDEN) {
                                        footerAdapter.removeFooterView(footerView)
                                    } else {
                                        if (footerView.parent == null) {
                                            footerAdapter.addFooterView(footerView)
                                        }
                                        (footer.progressBar as ProgressBar).visibility =
                                            if (footerState == HomeRoomFooterState.LOADING) View.VISIBLE else View.GONE
                                        footerView.isEnabled = footerState == HomeRoomFooterState.READY
                                                || footerState == HomeRoomFooterState.ERROR
                                        val label = footer.label as TextView
                                        val textRes = when (footerState) {
                                            HomeRoomFooterState.ERROR -> R.string.load_failed
                                            HomeRoomFooterState.LOADING -> R.string.loading
                                            HomeRoomFooterState.END -> R.string.load_end
                                            else -> R.string.pear_ry_rollup
                                        }
                                        label.setText(textRes)
                                    }
                                }
                            }
                            // A toast is shown only for a new error while resumed, on page 1 with
                            // rows already shown.
                            if (error != null && error != fragment.lastError && fragment.isResumed) {
                                val loadedPage = current.failedPage
                                if (loadedPage != null && loadedPage == 1 && !items.isEmpty()) {
                                    ToastHelper.show(error)
                                }
                            }
                            fragment.lastError = error
                        }
                    }
                }
            }
            22 -> {
                val bar = target as ImmersionBar?
                if (bar != null) {
                    val activity = bar.TmHQgTN
                    if (activity != null) {
                        ActivityBarInfo(activity)
                        throw NullPointerException()
                    }
                }
            }
            23 -> {
                (target as TableInvalidationTracker).run {
                    val lock = database.closeLock
                    lock.lock()
                    val invalidated: Set<Int> = try {
                        // compareAndSet lets only one run consume a pending refresh. The check is
                        // skipped while ensureInitialization fails or the database is inside a
                        // transaction.
                        if (ensureInitialization() && pendingRefresh.compareAndSet(true, false)
                            && !database.inTransaction()
                        ) {
                            val db = database.openHelper.writableDatabase
                            // Reading the flagged ids and running the cleanup statement share one
                            // transaction, so ids are read and cleared together.
                            db.beginTransaction()
                            try {
                                val ids = queryInvalidatedIds()
                                db.setTransactionSuccessful()
                                ids
                            } finally {
                                db.endTransaction()
                            }
                        } else {
                            // Returning inside the try still runs the finally block, so closeLock
                            // is always released.
                            return
                        }
                    } catch (e: IllegalStateException) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                        emptySet()
                    } catch (e: SQLiteException) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                        emptySet()
                    } finally {
                        lock.unlock()
                    }
                    if (!invalidated.isEmpty()) {
                        // Observers are notified after closeLock is released, while holding the
                        // mObservers monitor so the map is not changed during iteration.
                        synchronized(mObservers) {
                            val iterator = mObservers.iterator()
                            while (iterator.hasNext()) {
                                val observerWrapper = (iterator.next() as Map.Entry<*, *>).value as TableObserverWrapper
                                observerWrapper.notifyByTableIds(invalidated)
                            }
                        }
                    }
                }
            }
            24 -> {
                (target as DragScrollHelper).run {
                    if (pendingHolder != null) {
                        val now = System.currentTimeMillis()
                        // Long.MIN_VALUE means no auto-scroll has happened in this drag yet, so
                        // the elapsed duration is 0.
                        val scrollDuration = if (mLastUpdateScroll != Long.MIN_VALUE) {
                            now - mLastUpdateScroll
                        } else 0L

                        val layoutManager = mEventView.layoutManager
                        if (mTmpRect == null) mTmpRect = Rect()
                        layoutManager!!.calculateItemDecorationsForChild(
                            pendingHolder!!.itemView,
                            mTmpRect!!
                        )
                        // dx is negative only when moving left past the left edge and positive
                        // only when moving right past the right edge. For example, curX 10,
                        // decoration left 0 and paddingLeft 20 give leftDiff -10.
                        val dx = if (layoutManager.canScrollHorizontally()) {
                            val curX = (mLastX + mDeltaX).toInt()
                            val leftDiff: Int = curX - mTmpRect!!.left - mEventView.paddingLeft
                            if (mDeltaX < 0 && leftDiff < 0) leftDiff else if (mDeltaX > 0) {
                                val rightDiff: Int =
                                    curX + pendingHolder!!.itemView.width + mTmpRect!!.right - (mEventView.width - mEventView.paddingRight)
                                if (rightDiff > 0) rightDiff else 0
                            } else 0
                        } else 0
                        val dy = if (layoutManager.canScrollVertically()) {
                            val curY = (mLastY + mDeltaY).toInt()
                            val topDiff: Int = curY - mTmpRect!!.top - mEventView.paddingTop
                            if (mDeltaY < 0 && topDiff < 0) topDiff else if (mDeltaY > 0) {
                                val bottomDiff: Int =
                                    curY + pendingHolder!!.itemView.height + mTmpRect!!.bottom - (mEventView.height - mEventView.paddingBottom)
                                if (bottomDiff > 0) bottomDiff else 0
                            } else 0
                        } else 0
                        // The callback turns the raw overshoot into this frame's scroll step,
                        // scaled by how long scrolling has lasted.
                        val sx: Int = if (dx != 0) {
                            mCallback.interpolateOutOfBoundsScroll(
                                mEventView, pendingHolder!!.itemView.width, dx,
                                mEventView.width, scrollDuration
                            )
                        } else dx
                        val sy: Int = if (dy != 0) {
                            mCallback.interpolateOutOfBoundsScroll(
                                mEventView, pendingHolder!!.itemView.height, dy,
                                mEventView.height, scrollDuration
                            )
                        } else dy
                        // A frame with no scroll resets the start time, so the next edge scroll
                        // ramps up from zero. Scrolling re-posts this task for the next frame.
                        if (sx != 0 || sy != 0) {
                            // The start time is set only on the first frame that actually scrolls.
                            if (mLastUpdateScroll == Long.MIN_VALUE) {
                                mLastUpdateScroll = now
                            }
                            mEventView.scrollBy(sx, sy)
                            val holder = pendingHolder
                            if (holder != null) {
                                moveIfNecessary(holder)
                            }
                            mEventView.removeCallbacks(mScroller)
                            mEventView.postOnAnimation(this@ImmersionBarTask)
                        } else mLastUpdateScroll = Long.MIN_VALUE
                    }
                }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as LiveData<Any?>
                // The pending value is taken and reset to NOT_SET under mDataLock, so a later post
                // schedules a new dispatch. Only the latest value posted before this runs is
                // delivered.
                val newValue = synchronized(liveData.mDataLock) {
                    val pending = liveData.mPendingData
                    liveData.mPendingData = LiveData.NOT_SET
                    pending
                }
                // setValue is called outside the lock so observers never run while mDataLock is
                // held.
                liveData.setValue(newValue)
            }
            26 -> {
                ((target as ImmersionBarTask).target as LuckyMonkeyPanelViewDragon).run {
                    // The highlight moves from the previous cell to the next and wraps to 0. With
                    // 8 cells and spinStep 7, cell 7 is cleared and cell 0 is lit.
                    val previous = spinStep
                    spinStep = previous + 1
                    val items = panelItems
                    if (spinStep >= items.size) {
                        spinStep = 0
                    }
                    items[previous].setBackgroundResource(R.mipmap.img_banana_ic_sign_in_gift)
                    panelItems[spinStep].setBackgroundResource(R.mipmap.img_banana_ic_sign_in_gift1)
                    // Once stopped, the landing cell gets the result background, and dialog task
                    // 23 is posted 500 ms later if a stop listener is set.
                    if (!isSpinning) {
                        panelItems[spinStep].setBackgroundResource(R.mipmap.img_chestnut_ic_sign_in_result)
                        val listener = onEndListener
                        if (listener != null) {
                            val dialog = (listener as SignInPanelListener).owner as SignInDialog
                            dialog.mainHandler.postDelayed(DialogTask(dialog, 23), 500L)
                        }
                    }
                    // Stopping requires a stop request, speed at 100, and the highlight landing on
                    // lastSpinIndex.
                    if (isDecelerating && speed == 100 && lastSpinIndex == spinStep) {
                        isSpinning = false
                        Log.e("LuckyMonkeyPanelViewTeach", "====停止了===" + lastSpinIndex)
                    }
                }
            }
            27 -> {
                (target as LuckyMonkeyPanelViewDragon).run {
                    // Sleeps on the calling thread between steps, so this must run off the main
                    // thread. Each step is posted to the view's thread as task 26.
                    while (isSpinning) {
                        try {
                            Thread.sleep(LuckyMonkeyPanelViewDragon.interruptTimeOf(this).toLong())
                        } catch (e: InterruptedException) {
                            // An interrupt is only printed, and the loop continues while isSpinning
                            // stays true.
                            e.printStackTrace()
                        }
                        post(ImmersionBarTask(this@ImmersionBarTask, 26))
                    }
                }
            }
            28 -> {
                val waiter = target as ActivityWaiter
                val retryTask = waiter.retryTask
                val handler = waiter.handler
                val activity = ActivityTracker.currentActivity()
                // Retries every 1000 ms until a current activity exists that is neither finishing
                // nor destroyed.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Any queued retry is dropped before proceeding, so onActivityReady runs only
                    // once per success.
                    handler.removeCallbacks(retryTask)
                    waiter.onActivityReady()
                } else {
                    handler.postDelayed(retryTask, 1000L)
                }
            }
            else -> {
                (target as ObjectPool).run {
                    val size = pool.size
                    if (size < 0) {
                        for (i in 0 until 0 - size) pool.add(create())
                    } else if (size > 0) {
                        for (i in 0 until size) pool.poll()
                    }
                }
            }
        }
    }

    fun checkNavigationBar() {
        (target as ImmersionBar?)?.apply {
            if (xxKmvx) {
                // Only the initialized bar is looked at; nothing is applied here.
            }
        }
    }

    /**
     * EMUI 3.x takes a separate path, chosen by the reinitOnEmui3Resume option.
     */
    fun onResume() {
        (target as ImmersionBar?)?.apply {
            xxKmvx()
            if (!OSUtils.isEMUI3_x()) {
                GgG()
            } else {
                if (xxKmvx && !HKQ && vQGGgNNm.reinitOnEmui3Resume) {
                    HgvQg()
                } else {
                    GgG()
                }
            }
            checkNavigationBar()
        }
    }

    fun onEmui3Resume() {
        (target as ImmersionBar?)?.apply {
            xxKmvx()
            if (!HKQ && xxKmvx && vQGGgNNm != null) {
                if (OSUtils.isEMUI3_x() && vQGGgNNm.reinitOnEmui3Change) {
                    HgvQg()
                    // Returns right after re-init, so the bar-hide step below is skipped.
                    return
                }
                // Reapplied only when the bar-hide setting is not FLAG_SHOW_BAR.
                if (vQGGgNNm.barHide != BarHide.FLAG_SHOW_BAR) {
                    QGgGxNmNG()
                }
            }
        }
    }

    fun onDestroy() {
        (target as ImmersionBar?)?.apply {
            if (TmHQgTN != null) {
                NavigationBarWatcher.INSTANCE.listeners?.remove(this@apply)
            }
            if (xNHggmKGT) {
                val parent = QGgGxNmNG
                if (parent != null) {
                    val parentParams = parent.vQGGgNNm
                    if (parentParams.barHide != BarHide.FLAG_SHOW_BAR) {
                        parent.QGgGxNmNG()
                    }
                }
            }
            xxKmvx = false
            // With target null, later calls that cast it to ImmersionBar? do nothing.
            target = null
        }
    }

    /**
     * Returns the column-0 ids of rows flagged invalidated = 1. The cleanup statement runs only
     * when at least one id was found. Case 23 calls this inside a write transaction.
     */
    fun queryInvalidatedIds(): Set<Int> {
        return (target as TableInvalidationTracker).run {
            val set: MutableSet<Int> = mutableSetOf<Int>()

            val cursor: Cursor = database.query(
                SqlQuery(
                    29,
                    "SELECT * FROM room_table_modification_log WHERE invalidated = 1;",
                    null
                )
            )

            cursor.use {
                while (it.moveToNext()) {
                    set.add(it.getInt(0))
                }
            }

            if (!set.isEmpty()) {
                checkNotNull(cleanupStatement)
                val statement = cleanupStatement
                requireNotNull(statement)
                statement.executeUpdateDelete()
            }

            set
        }
    }
}
