/*
 * Bundles a numeric task kind with two untyped values and, when run, casts them to the types that
 * kind expects and performs one small UI, messaging or queue action. Callers build an instance
 * with a kind and its matching target and argument, then hand it to whatever runs Runnables, such
 * as a Handler or executor. Each run is independent apart from state held on the target objects,
 * such as the gift panel's listener flag or the connection manager's cached dialog. A kind whose
 * values have the wrong types fails with a ClassCastException at the first cast.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.core.gift.GiftReceiveInfoSeed
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.library.room.gift.model.GiftCategory
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry
import com.dorranix.live.manager.effect.EffRoomGiftEffectTask.Status
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qgame.animplayer.AnimView
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message
import io.rong.imlib.model.PagingQueryResult
import java.io.File
import java.util.ArrayDeque

/**
 * Runnable that runs one of several small tasks, chosen by [kind], on [target] and [arg].
 */
class DispatchTask : Runnable {

    /**
     * Picks the branch in run(); any value not matched below, including unknown ones, falls into
     * the avatar branch.
     */
    @JvmField
    val kind: Int
    /**
     * Target and arg are set once and never change, so one instance can run repeatedly against the
     * same pair.
     */
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    override fun run() {
        when (kind) {
            21 -> { // AnimView: act on the view when the owner is not resumed
                val listener = target as AnimPlayerListener
                val animView = arg as AnimView
                // The view is stopped only when the owner is not resumed; a resumed owner leaves
                // playback running.
                if (!listener.source.isResumed) {
                    animView.stopPlay()
                }
            }
            2 -> { // TaskQueue: offer runnable and drain
                val queue = target as TaskQueue
                val runnable = arg as Runnable
                // offer returns false when the queue refuses the runnable, so the drain runs only
                // after a successful add.
                if (queue.queue.offer(runnable)) {
                    queue.drain()
                } else {
                    ErrorHelper.fail("cannot enqueue any more runnables")
                }
            }
            27 -> { // StateHolder: set the view's height from the activity's bar height
                val activity = arg as InviteActivityCherry
                val stateHolder = target as StateHolder
                InviteActivityCherry.requestCode
                (stateHolder.flagD as View).layoutParams.height = ImmersionBar.getStatusBarHeight(activity)
                val flagView = stateHolder.flagD as View
                // Changing height on the existing params alone does not request a new layout;
                // passing them back through setLayoutParams does.
                flagView.setLayoutParams(flagView.layoutParams)
            }
            13 -> { // GiftPanel: show the chosen gift category once the panel has items
                val panel = target as GiftPanel
                val defaultCategory = arg as GiftCategory
                // Each guard returns silently: the panel is hidden, the page listener is already
                // attached, or there are no categories to scroll to yet.
                if (!panel.isShowing) return
                if (panel.pageListenerAttached) return
                if (panel.pagerAdapter.categories.size == 0) return

                // The store's selected category wins over the passed default when both exist, so a
                // user's earlier choice is kept.
                var resolvedCat = defaultCategory
                panel.store?.uiState?.let { uiState ->
                    uiState.value.selectedCategory?.let { resolvedCat = it }
                }

                panel.scrollToCategory(resolvedCat)
                (panel.binding.storeTimeImage as RtlViewPagerPlum).addOnPageChangeListener(panel.pageChangeListener)
                // Setting the flag right after attaching makes a later run return at the guard
                // above instead of adding the listener twice.
                panel.pageListenerAttached = true
                (panel.binding.storeTimeImage as RtlViewPagerPlum).visibility = View.VISIBLE
                panel.refreshCategories(resolvedCat)

                var state: GiftState? = null
                panel.store?.uiState?.let { state = it.value }
                // The state passed here may be null when the panel has no store.
                panel.updateRoomCount(state, 6)
            }
            5 -> { // Gift effect task: report that it is executing
                val observer = target as SerialExecutor
                val task = arg as LooperHolder
                (observer.queue as ArrayDeque<*>).size
                val giftView = task.giftView
                // When the task has no gift view nothing is reported.
                giftView?.onEvent(Status.EXECUTE, task.extra as GiftReceiveInfoSeed?)
            }
            17 -> { // GroupProfileV2Fragment: update group info list
                val fragment = target as GroupProfileV2Fragment
                @Suppress("UNCHECKED_CAST")
                val members = arg as List<Nothing>
                fragment.membersAdapter.updateGroupInfoList(members)
            }
            22 -> { // HomeCountryBottomSheet: scroll to selected position
                val sheet = target as HomeCountryBottomSheet
                val bindingObj = arg
                val b = sheet.binding
                // The identity check skips the scroll when the sheet's binding was cleared or
                // replaced after this task was created for an older one.
                if (b == null || b !== bindingObj) return
                b.recyclerView.scrollToPosition(sheet.countryAdapter.selectedPosition)
            }
            7 -> { // Fire the listener if the provider allows it
                val provider = target as ValueProvider3?
                val listener = arg as AnimEventListener?
                val flag = provider == null || provider.invoke() as Boolean
                if (flag && listener != null) {
                    listener.onError()
                }
            }
            24 -> { // PageResultCallback: call onError listener
                val cb = target as IRongCoreCallback.PageResultCallback<*>
                // Forwards the error code unchanged; kind 25 does the same for a success page,
                // which may be null.
                cb.onError(arg as IRongCoreEnum.CoreErrorCode)
            }
            23 -> { // RongConnectionManager: create dialog if needed, then show if safe
                val manager = target as RongConnectionManager
                val activity = arg as FragmentActivity
                if (manager.imHelper == null) {
                    // The dialog is created once and kept on the manager, so later runs reuse the
                    // same instance.
                    manager.imHelper = BaseDialog2()
                }
                val dlg = manager.imHelper!!
                // Showing is skipped if this dialog is already added, the activity is closing or
                // gone, or any fragment already holds the tag, which keeps at most one fragment
                // under that tag.
                if (dlg.isAdded) return
                if (activity.isFinishing) return
                if (activity.isDestroyed) return
                if (activity.supportFragmentManager.findFragmentByTag("NETWORK_DIALOG") != null) return
                dlg.show(activity.supportFragmentManager, "NETWORK_DIALOG")
            }
            25 -> { // PageResultCallback: call onSuccess listener
                @Suppress("UNCHECKED_CAST")
                val cb = target as IRongCoreCallback.PageResultCallback<Any?>
                @Suppress("UNCHECKED_CAST")
                cb.onSuccess(arg
                        as PagingQueryResult<Any?>?)
            }
            6 -> { // EvaCacheDownloader: look up the cache, then report on the main thread
                val source = target as String
                val listener = arg as IndicatorListener2
                try {
                    // The lookup runs on whichever thread runs this task, and any exception thrown
                    // here takes the catch path.
                    val precacheInfo = EvaCacheDownloader.lookupCache(source)
                    val factory = ProviderFactory(7)
                    val handler = android.os.Handler(android.os.Looper.getMainLooper())
                    // Both outcomes are posted to the main looper, so the listener is always
                    // reached on the main thread whether or not the lookup succeeded.
                    handler.post(MultiTaskRunnable(factory, 7, listener, precacheInfo))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val handler = android.os.Handler(android.os.Looper.getMainLooper())
                    handler.post(DelayedRefresh(listener, 3))
                }
            }
            else -> { // LoginAddUserInfoActivityPear: show the picked avatar file
                val holder = target as ActivityHolder
                val avatar = arg as File
                val dest = holder.activity as LoginAddUserInfoActivityPear
                // The file is stored on the activity before loading, so it is set even if loading
                // the image fails later.
                dest.avatarFile = avatar
                val absolutePath = avatar.absolutePath
                ImageLoader.loadAvatar(dest, absolutePath, dest.binding.avatarView, true)
            }
        }
    }

    /**
     * Builds a kind-6 task with the cache source string as target and the listener as arg.
     */
    constructor(downloader: EvaCacheDownloader, target: String, arg: IndicatorListener2) : this(kind = 6, target = target, arg = arg)
}
