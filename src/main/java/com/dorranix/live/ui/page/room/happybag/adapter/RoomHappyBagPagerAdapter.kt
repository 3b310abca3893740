/*
 * Binds a list of RoomHappyBagItem values to full-size HappyBagView pages and keeps per-bag client
 * state that survives rebinding and list updates. Sets keyed by bag id track receive requests in
 * flight, bags opened, bags reported ready and shine alpha, while receivedMoney overrides an
 * item's status at bind time. Each view callback passes through a private request or record method
 * that dedupes by id before invoking the constructor lambdas. attachedHolders lets shine changes
 * reach visible pages without a rebind, and pendingBagId defers a one-shot scale animation until
 * the matching holder is attached or played directly.
 */
package com.dorranix.live.ui.page.room.happybag.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.dorranix.live.R
import com.dorranix.live.ui.page.room.happybag.enums.RoomHappyBagStatus
import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagItem
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.AmountFormatter
import unnamed.HappyBagAnimatorListener
import unnamed.HappyBagView
import unnamed.HappyBagViewHolder
import unnamed.ItemDiffCallback

/**
 * requestReceive returns whether the request was accepted; only an accepted request marks the bag
 * as pending.
 */
class RoomHappyBagPagerAdapter(
    private val requestReceive: (String, Long) -> Boolean,
    private val onBagOpened: (String, Boolean) -> Unit,
    private val onBagReady: (String) -> Unit,
    private val onBagClick: (String, Int, Int) -> Unit,
    private val onBagTimeout: () -> Unit,
) : ListAdapter<RoomHappyBagItem, HappyBagViewHolder>(DIFF_CALLBACK) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(20) as DiffUtil.ItemCallback<RoomHappyBagItem>
    }

    /**
     * Amount received per bag id; any entry, even 0, forces the bound item to OPENED, but only a
     * positive amount counts in isReceived.
     */
    @JvmField
    val receivedMoney = mutableMapOf<String, Long>()
    /**
     * Ids whose accepted receive request has no result yet; added in requestHappyBagReceive and
     * removed in recordHappyBagOpened.
     */
    @JvmField
    val pendingReceiveIds = mutableSetOf<String>()
    /**
     * Makes onBagOpened fire at most once per bag id.
     */
    private val openedIds = mutableSetOf<String>()
    /**
     * Ids the view reported ready, so isOpenable accepts an item whose listed status is not yet
     * READY.
     */
    private val readyIds = mutableSetOf<String>()
    /**
     * Keyed by bag id rather than position, so an alpha stays with its bag when the list shifts.
     */
    private val shineAlphas = mutableMapOf<String, Float>()
    /**
     * Kept in step by onViewAttachedToWindow and onViewDetachedFromWindow.
     */
    @JvmField
    val attachedHolders = mutableSetOf<HappyBagViewHolder>()

    // Bag whose open animation plays once its view is attached.
    @JvmField
    var pendingBagId: String? = null

    /**
     * && binds tighter than ||, so this is true for an opened winning item or for any positive
     * recorded amount; a recorded 0 on a non-winning item gives false.
     */
    fun isReceived(position: Int): Boolean  {
        if (position !in currentList.indices) return false
        val item = getItem(position)
        return item.status == RoomHappyBagStatus.OPENED && item.isWinning ||
                (receivedMoney[item.id] ?: 0L) > 0L
    }

    /**
     * Requires all of: not opened, no amount recorded, no request pending, and ready either in the
     * list or by view report.
     */
    fun isOpenable(position: Int): Boolean {
        if (position !in currentList.indices) return false
        val item = getItem(position)
        return item.status != RoomHappyBagStatus.OPENED &&
                !receivedMoney.containsKey(item.id) &&
                !pendingReceiveIds.contains(item.id) &&
                (item.status == RoomHappyBagStatus.READY || item.id in readyIds)
    }

    fun updateShineAlphas(alphaMap: Map<Int, Float>) {
        // Replaces every alpha, so attached bags missing from alphaMap fall back to 0; positions
        // resolve to ids against the current list.
        shineAlphas.clear()
        alphaMap.forEach { (index, alpha) ->
            if (index !in currentList.indices) return@forEach
            val bagId = getItem(index).id
            shineAlphas[bagId] = alpha
        }
        attachedHolders.forEach { holder ->
            val alpha = shineAlphas[holder.bagId] ?: 0f
            holder.bagView.setCircleShineAlpha(alpha)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HappyBagViewHolder {
        // The container doesn't clip children, so the bag view can draw past its bounds.
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            clipChildren = false
            clipToPadding = false
        }
        val bagView = HappyBagView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
        container.addView(bagView)
        return HappyBagViewHolder(container, bagView)
    }

    override fun onBindViewHolder(holder: HappyBagViewHolder, position: Int) {
        val bagView = holder.bagView
        val baseItem = getItem(position)
        // An amount of 500 yields OPENED, winning and formatted coin text; an amount of 0 yields
        // OPENED and not winning.
        val mergedItem = receivedMoney[baseItem.id]?.let { amount ->
            baseItem.copy(
                status = RoomHappyBagStatus.OPENED,
                isWinning = amount > 0,
                receivedCoinText = AmountFormatter.format(amount.toString()),
            )
        } ?: baseItem
        // View callbacks go through the private wrappers so repeated clicks, opens and ready
        // reports are deduped before reaching the constructor lambdas.
        val onClick: (String, Long) -> Boolean = this::requestHappyBagReceive
        val onOpen: (String, Boolean) -> Unit = this::recordHappyBagOpened
        val onReady: (String) -> Unit = this::recordHappyBagReady
        holder.bagId = mergedItem.id
        bagView.tag = mergedItem.id
        bagView.clickCallback = onClick
        bagView.tapCallback = onOpen
        bagView.resultListener = onReady
        bagView.listener = onBagClick
        bagView.statusCallback = onBagTimeout
        bagView.pendingCount = mergedItem.receivedCount
        bagView.stateCode = mergedItem.totalCount
        val views = bagView.views
        val senderNameView = views.senderName
        val senderAvatarView = views.senderAvatar as AvatarImageView
        val receiverAvatarView = views.receiverAvatar as AvatarImageView
        senderNameView.text = mergedItem.senderName
        (views.totalCoin as ShapeTextView).text = mergedItem.totalCoinText
        views.blessing.text = mergedItem.blessingText.ifBlank {
            bagView.context.getString(R.string.happy_bag_blessing_try_luck)
        }
        views.receiverName.text = mergedItem.receiverName
        (views.receivedCoin as AppCompatTextView).text = mergedItem.receivedCoinText
        Glide.with(senderAvatarView)
            .load(mergedItem.senderAvatarUrl)
            .placeholder(R.drawable.ic_default_avatar_circle)
            .error(R.drawable.ic_default_avatar_circle)
            .into(senderAvatarView)
        Glide.with(receiverAvatarView)
            .load(mergedItem.receiverAvatarUrl)
            .placeholder(R.drawable.ic_default_avatar_circle)
            .error(R.drawable.ic_default_avatar_circle)
            .into(receiverAvatarView)
        // State is reset only when identity, timing, status or outcome changed, so rebinding an
        // unchanged bag leaves isReady and ignoreRefresh untouched.
        if (bagView.resultTag != mergedItem.id ||
            bagView.lastTick != mergedItem.roomId ||
            bagView.endTimeMillis != mergedItem.openAtMillis ||
            bagView.status != mergedItem.status ||
            bagView.hasWon != mergedItem.isWinning
        ) {
            bagView.resultTag = mergedItem.id
            bagView.lastTick = mergedItem.roomId
            bagView.endTimeMillis = mergedItem.openAtMillis
            bagView.status = mergedItem.status
            bagView.hasWon = mergedItem.isWinning
            // A WAITING bag whose open time has already passed binds as ready.
            bagView.isReady =
                mergedItem.status == RoomHappyBagStatus.READY ||
                        (mergedItem.status == RoomHappyBagStatus.WAITING && System.currentTimeMillis() >= bagView.endTimeMillis)
            bagView.ignoreRefresh = false
        }
        // updateState runs only when the view is on screen; otherwise it is not refreshed here.
        if (bagView.isAttachedToWindow) {
            bagView.updateState()
        }
        // baseItem.id equals mergedItem.id, since copy keeps the id.
        val shineAlpha = shineAlphas[baseItem.id] ?: 0f
        bagView.setCircleShineAlpha(shineAlpha)
        // A rebind while a receive is in flight restarts the open animation so the page still
        // shows it.
        if (baseItem.id in pendingReceiveIds) {
            bagView.startOpenAnimation()
        }
    }

    override fun onViewAttachedToWindow(holder: HappyBagViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
        val bagView = holder.bagView
        val shineAlpha = shineAlphas[holder.bagId] ?: 0f
        bagView.setCircleShineAlpha(shineAlpha)
        // Repeated on attach because the bind may have run while the view was detached.
        if (holder.bagId in pendingReceiveIds) {
            bagView.startOpenAnimation()
        }
        // Returns at once unless this holder's bag is pendingBagId.
        playOpenAnimation(holder)
    }

    override fun onViewDetachedFromWindow(holder: HappyBagViewHolder) {
        attachedHolders.remove(holder)
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Plays the deferred pop-in once: the target layout scales from 0 to 1.2 over 450 ms, then
     * settles to 1.0 over 150 ms, 600 ms in total.
     */
    fun playOpenAnimation(holder: HappyBagViewHolder) {
        if (holder.bagId != pendingBagId) return
        // Cleared before the attached check, so a detached holder drops the request instead of
        // retrying it later.
        pendingBagId = null
        val bagView = holder.bagView
        val views = bagView.views
        if (!bagView.isAttachedToWindow) return
        // A set that is still running is left alone; a finished one is cancelled with its
        // listeners removed.
        if (bagView.idleAnimatorSet?.isRunning == true) return
        val oldSet = bagView.idleAnimatorSet
        bagView.idleAnimatorSet = null
        oldSet?.removeAllListeners()
        oldSet?.cancel()
        val isOpened = bagView.status == RoomHappyBagStatus.OPENED
        val isOpenSuccess = isOpened && bagView.hasWon
        // An unopened bag clears sparkle, breath and pulse and hides both coins before the ready
        // layout scales in.
        val targetLayout = if (isOpened) {
            views.openedLayout
        } else {
            bagView.resetSparkle()
            bagView.stopBreathAndPulse()
            views.coinTop.visibility = View.GONE
            views.coinBottom.visibility = View.GONE
            views.readyLayout
        }
        // Nothing animates when the chosen layout is hidden.
        if (targetLayout.visibility != View.VISIBLE) return
        val isWin = targetLayout == views.openedLayout && bagView.hasWon
        if (isWin) {
            bagView.resetSparkle()
            views.coinTop.visibility = View.GONE
            bagView.hideCoinViews()
        }
        // A hardware layer keeps the scale animation from redrawing the layout's contents on each
        // frame.
        if (targetLayout.layerType != View.LAYER_TYPE_HARDWARE) {
            targetLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        val expand1 = ObjectAnimator.ofPropertyValuesHolder(
            targetLayout,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.2f),
        ).apply {
            duration = 450
            interpolator = AccelerateDecelerateInterpolator()
        }
        val shrink = ObjectAnimator.ofPropertyValuesHolder(
            targetLayout,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f, 1.0f),
        ).apply {
            duration = 150
            interpolator = DecelerateInterpolator()
        }
        // Stored on the view so the next call sees it running or can cancel it.
        AnimatorSet().apply {
            playSequentially(expand1, shrink)
            addListener(HappyBagAnimatorListener(bagView, targetLayout, isWin, isOpenSuccess))
            start()
            bagView.idleAnimatorSet = this
        }
    }

    private fun requestHappyBagReceive(bagId: String, roomId: Long): Boolean {
        // Duplicates return false without calling requestReceive.
        if (bagId in pendingReceiveIds || receivedMoney.containsKey(bagId)) return false
        val result = requestReceive.invoke(bagId, roomId)
        if (result) {
            pendingReceiveIds.add(bagId)
        }
        return result
    }

    private fun recordHappyBagOpened(bagId: String, isWinning: Boolean) {
        pendingReceiveIds.remove(bagId)
        readyIds.remove(bagId)
        shineAlphas.remove(bagId)
        // add returns true only the first time, which gives the single notification.
        if (openedIds.add(bagId)) {
            onBagOpened.invoke(bagId, isWinning)
        }
    }

    private fun recordHappyBagReady(bagId: String) {
        // Ready reports are ignored once a receive is recorded or pending, and after the first
        // report for an id.
        if (!receivedMoney.containsKey(bagId) && !pendingReceiveIds.contains(bagId) && readyIds.add(bagId)) {
            onBagReady.invoke(bagId)
        }
    }
}
