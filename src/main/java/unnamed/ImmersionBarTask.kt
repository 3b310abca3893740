/*
 * Runs one of several UI or data actions, chosen by the integer taskType, on a target that is cast
 * to the type that branch expects. Several branches schedule themselves again: type 8 repeats a
 * long-press callback, type 12 keeps adding ripples while its view is running, and type 21 waits
 * for the RecyclerView to finish computing layout. Types 27 and 26 work as a pair: a type 27 task
 * loops while the panel is spinning and posts a new type 26 task, wrapping itself, for each
 * highlight step. Type 21 applies the fragment's pending list state to the adapter, the status
 * views and the footer, and type 28 waits for a usable top activity before showing the next banner
 * notification.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.gift.GiftReceiveInfoSeed
import com.dorranix.live.core.gift.LuckyGiftInfoSeed
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomFooterState
import com.dorranix.live.library.utils.BannerManager
import com.dorranix.live.ui.widget.ClickAndLongFrameLayoutGrape
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon
import com.dorranix.live.ui.widget.signinturntable.LuckyMonkeyPanelViewDragon

/**
 * The target must match what taskType expects; a mismatch fails with a ClassCastException at the
 * `as` cast inside run.
 */
class ImmersionBarTask : Runnable {
    val taskType: Int
    /**
     * Left mutable and nullable. Type 26 reads the target of the wrapped task, so that task's
     * target must be the panel view.
     */
    var target: Any? = null

    constructor(target: Any?, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }

    override fun run() {
        // The when has no else branch, so a taskType without a case does nothing.
        when (taskType) {
            8 -> {
                (target as ClickAndLongFrameLayoutGrape).run {
                    // A null listener is skipped, but the task is still posted again.
                    onLongPressListener?.invoke()
                    // Re-posting itself makes onLongPressListener fire every 200 ms until this task is
                    // removed from handler.
                    handler.postDelayed(this@ImmersionBarTask, 200L)
                }
            }
            12 -> {
                val diffuseView = target as DiffuseViewLemon
                diffuseView.run {
                    // When running is false the task is not posted again, so the ripple loop ends
                    // there.
                    if (running) {
                        // 每间隔 speed 毫秒添加一个波纹
                        val currentTime = System.currentTimeMillis()
                        // Uses wall-clock time. With speed 500, a ripple added at 1000 and
                        // now at 1400, no ripple is added.
                        if ((currentTime - lastRippleAt) >= speed.toLong()) {
                            ripples.add(TimedView(this))
                            invalidate()
                            lastRippleAt = currentTime
                        }

                        // The view's own invalidateRunnable (this task) is re-posted only while running.
                        postDelayed(invalidateRunnable, speed.toLong())
                    }
                }
            }
            17 -> {
                (target as BlackListFragment).loadBlackList()
            }
            // Copies the draw count from the result's LuckyGiftInfoSeed onto each of its gift
            // seeds.
            19 -> {
                val orange = target as ServiceResultOrange<*>
                for (seed: GiftReceiveInfoSeed in (orange.data as LuckyGiftInfoSeed).gift) {
                    seed.setDrawNum((orange.data as LuckyGiftInfoSeed).drawNum)
                }
            }
            21 -> {
                val fragment = target as HomeRoomListFragment
                val binding = fragment.viewBinding
                // With no binding nothing happens, and lastListState stays pending for a later
                // run.
                if (binding != null) {
                    val view = binding.recyclerView as RecyclerView
                    // RecyclerView does not allow adapter notifications while it is computing
                    // layout, so the task is run again on the next animation frame and the pending
                    // state is left unchanged.
                    if (view.isComputingLayout) {
                        view.postOnAnimation(this)
                    } else {
                        val current = fragment.lastListState
                        if (current != null) {
                            val loading = current.isLoading
                            val error = current.error
                            val items = current.rooms
                            // The pending state is taken and cleared, so one state is applied only
                            // once.
                            fragment.lastListState = null
                            val adapter = fragment.roomAdapter
                            if (adapter != null) {
                                val previous = fragment.lastShownState
                                val changedIndexes: ArrayList<Int>?
                                if (previous != null && current.roomContentVersion == previous.roomContentVersion) {
                                    changedIndexes = ArrayList()
                                    for (index in items.indices) {
                                        if ((items[index] as HomeRoomInfo).hasHappyBag()
                                            != (previous.rooms[index] as HomeRoomInfo).hasHappyBag()
                                        ) {
                                            changedIndexes.add(index)
                                        }
                                    }
                                } else {
                                    changedIndexes = null
                                }
                                if (changedIndexes == null) {
                                    adapter.setNewData(items.toMutableList<Any?>())
                                } else {
                                    // Only rows whose state changed are refreshed, with the new state as payload
                                    for (index in changedIndexes) {
                                        val entry = items[index] as HomeRoomInfo
                                        adapter.data[index] = entry
                                        // Adapter positions count header rows first. With one
                                        // header, list index 2 becomes position 3.
                                        adapter.notifyItemChanged(
                                            adapter.headerLayoutCount + index,
                                            HappyBagFlagPayload(entry.hasHappyBag())
                                        )
                                    }
                                }
                            }
                            // The applied state becomes the baseline for the next version
                            // comparison.
                            fragment.lastShownState = current
                            val parcelable = fragment.savedScrollState
                            // The saved scroll position is restored only once rows exist, and it
                            // is cleared afterwards so it is applied only once.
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
                                    // HIDDEN detaches the footer. Other states attach it only when
                                    // it has no parent, which avoids adding it twice.
                                    if (footerState == HomeRoomFooterState.HIDDEN) {
                                        footerAdapter.removeFooterView(footerView)
                                    } else {
                                        if (footerView.parent == null) {
                                            footerAdapter.addFooterView(footerView)
                                        }
                                        (footer.progressBar as ProgressBar).visibility =
                                            if (footerState == HomeRoomFooterState.LOADING) View.VISIBLE else View.GONE
                                        // The footer is enabled only in READY or ERROR. In LOADING
                                        // or END it stays disabled.
                                        footerView.isEnabled = footerState == HomeRoomFooterState.READY
                                                || footerState == HomeRoomFooterState.ERROR
                                        val label = footer.label as TextView
                                        // Any state other than ERROR, LOADING and END falls back
                                        // to the pear_ry_rollup string.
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
                            // The toast appears only for an error that differs from the last one,
                            // while the fragment is resumed, when the failed page is 1 and rows
                            // are already shown. An empty list shows the retry view instead.
                            if (error != null && error != fragment.lastError && fragment.isResumed) {
                                val loadedPage = current.failedPage
                                if (loadedPage != null && loadedPage == 1 && !items.isEmpty()) {
                                    ToastHelper.show(error)
                                }
                            }
                            // Recorded on every applied state, including null, so the same error
                            // does not toast again, while a cleared error lets a later one show.
                            fragment.lastError = error
                        }
                    }
                }
            }
            // The target is the type 27 task that posted this step, and the panel is reached
            // through that task's target.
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
                    // The previous cell is cleared before the new cell is lit, using the index
                    // from before the wrap.
                    items[previous].setBackgroundResource(R.mipmap.img_banana_ic_sign_in_gift)
                    panelItems[spinStep].setBackgroundResource(R.mipmap.img_banana_ic_sign_in_gift1)
                    // Stopping requires a stop request, speed at 100, and the highlight landing on
                    // lastSpinIndex.
                    if (isDecelerating && speed == 100 && lastSpinIndex == spinStep) {
                        isSpinning = false
                        Log.e("LuckyMonkeyPanelViewTeach", "====停止了===" + lastSpinIndex)
                    }
                    // Once stopped, the landing cell gets the result background.
                    if (!isSpinning) {
                        panelItems[spinStep].setBackgroundResource(R.mipmap.img_chestnut_ic_sign_in_result)
                    }
                }
            }
            // Thread.sleep blocks the calling thread for the whole spin, and each step is handed
            // to the view through post.
            27 -> {
                (target as LuckyMonkeyPanelViewDragon).run {
                    while (isSpinning) {
                        try {
                            // The pause between steps comes from interruptTimeOf for this panel,
                            // read again on each pass, so the step interval can change during a
                            // spin.
                            Thread.sleep(LuckyMonkeyPanelViewDragon.interruptTimeOf(this).toLong())
                        } catch (e: InterruptedException) {
                            // An interrupt is only printed, and the loop continues while isSpinning
                            // stays true.
                            e.printStackTrace()
                        }
                        // isSpinning is checked again after the sleep, so no step is posted once a
                        // type 26 step has stopped the spin.
                        if (isSpinning) {
                            // The new task wraps this one, which is the chain that type 26 follows
                            // to reach the panel.
                            post(ImmersionBarTask(this@ImmersionBarTask, 26))
                        }
                    }
                }
            }
            28 -> {
                val waiter = target as BannerManager
                val retryTask = waiter.retryRunnable
                val handler = waiter.uiHandler
                val activity = ActivityTracker2.getTopActivity()
                // The notification is shown only when a top activity exists and is neither
                // finishing nor destroyed.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Any queued retry is dropped before proceeding, so showNextNotification runs
                    // only once per success.
                    handler.removeCallbacks(retryTask)
                    waiter.showNextNotification()
                } else {
                    // Otherwise waiter.retryRunnable is posted again 1000 ms later on the
                    // manager's uiHandler, so the check repeats once a second until an activity is
                    // usable.
                    handler.postDelayed(retryTask, 1000L)
                }
            }
        }
    }
}
