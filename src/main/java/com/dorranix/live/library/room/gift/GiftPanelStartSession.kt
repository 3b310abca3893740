/*
 * Keeps the gift panel's views in step with the store's state. Every state the uiState flow emits
 * is passed to render. Render skips work while the panel is hidden and does nothing on a loaded
 * state that has no categories. It resets the pager adapter and rebuilds the tab indicator only
 * when their inputs change. On every pass it restyles tab titles, submits the gift list, and sets
 * the selection icons, balance texts and the pack-gift background. The private extension
 * properties at the end supply the state values that render reads.
 */
package com.dorranix.live.library.room.gift

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.library.room.gift.model.GiftCategory
import com.dorranix.live.library.room.gift.state.GiftPanelStore
import com.dorranix.live.library.ui.widget.MarqueeTextViewMango
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum
import kotlinx.coroutines.flow.collectLatest
import unnamed.ClickDispatcher3
import unnamed.CoinImageTarget
import unnamed.CommonHelper
import unnamed.GiftItem
import unnamed.GiftItemUiModel
import unnamed.GiftPanelBalanceUiModel
import unnamed.GiftState
import unnamed.ImageLoader
import unnamed.NumberFormatter
import unnamed.PagerNavigator
import unnamed.TabNavigatorAdapter

/**
 * invoke suspends while collecting and returns only when the flow completes or the calling
 * coroutine is cancelled.
 */
class GiftPanelStartSession(private val sessionStore: GiftPanelStore, private val panel: GiftPanel) {
    suspend operator fun invoke() {
        val currentFlow = sessionStore.uiState
        val currentPanel = panel
        currentFlow.collectLatest { currentState ->
            render(currentPanel, currentState)
        }
    }
}

private fun render(panel: GiftPanel, state: GiftState) {
    // While the panel is hidden, states are dropped without any caching, and the next state that
    // arrives while it is shown is rendered in full.
    if (!panel.isShowing) {
        return
    }
    val loaded = state.loaded
    val allRooms = panel.allRooms
    val category = state.selectedCategory
    val categories = state.categories
    val gifts = state.gifts
    // A loaded state with no categories leaves every view as it was, even the online count.
    if (loaded && categories.isEmpty()) {
        return
    }
    panel.onlineCount = state.onlineCount
    if (categories.isNotEmpty()) {
        panel.selectedCategory = category
    }
    // Lists are compared with equals, so an equal new list does not reset the adapter. The copy
    // into a new ArrayList gives the adapter a list separate from the state's.
    val categoriesChanged = panel.categories != categories
    if (categoriesChanged) {
        panel.categories = categories
        val adapter = panel.pagerAdapter
        adapter.categories = ArrayList(categories)
        adapter.notifyDataSetChanged()
        panel.scrollToCategory(category)
        panel.refreshCategories(category)
    }
    val categoryTypes = categories.map { it.category }
    // Only the sequence of category types matters here: reordering categories rebuilds the tabs,
    // but changes to items inside a category do not.
    val titlesChanged = panel.categoryList != categoryTypes
    if (titlesChanged) {
        panel.categoryList = categoryTypes
        val indicator = PagerNavigator(panel.context)
        indicator.setFollowTouch(true)
        indicator.setEnablePivotScroll(true)
        indicator.setScrollPivotX(0.5f)
        indicator.setReselectWhenLayout(false)
        indicator.setAdapter(TabNavigatorAdapter(categoryTypes, panel, 7))
        panel.indicator = indicator
        val binding = panel.binding
        (binding.playImage as MagicIndicatorApple).setNavigator(indicator)
        val binding2 = panel.binding
        (binding2.playImage as MagicIndicatorApple).onPageSelected((binding2.storeTimeImage as RtlViewPagerPlum).currentItem)
        val binding3 = panel.binding
        (binding3.playImage as MagicIndicatorApple).onPageScrolled(0.0f, (binding3.storeTimeImage as RtlViewPagerPlum).currentItem, 0)
        // An indicator that has not been laid out defers the sync to onIndicatorLaidOut through a
        // layout listener. Otherwise the selection is applied again at once.
        if (!indicator.isLaidOut || indicator.isLayoutRequested) {
            indicator.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                panel.onIndicatorLaidOut()
            }
        } else {
            val currentItem = (binding3.storeTimeImage as RtlViewPagerPlum).currentItem
            (binding3.playImage as MagicIndicatorApple).onPageSelected(currentItem)
            (binding3.playImage as MagicIndicatorApple).onPageScrolled(0.0f, currentItem, 0)
        }
    }
    // Titles are restyled on every pass so the highlight follows the selected category. Missing or
    // non-TextView children are skipped.
    panel.categoryList.forEachIndexed { index, titleCategory ->
        val child = panel.indicator?.titleContainer?.getChildAt(index)
        (child as? TextView)?.let { panel.styleTitle(it, titleCategory, titleCategory == category) }
    }
    panel.scrollToCategory(category)
    panel.updateRoomCount(state, 6)
    if (!categoriesChanged && categories.isNotEmpty()) {
        panel.refreshCategories(category)
    }
    panel.giftAdapter.submit(gifts)
    val b17 = panel.binding
    (b17.viewerCountText as TextView).text = state.viewerCount.toString()
    val b18 = panel.binding
    // The "select all" icon is only highlighted when every entry is selected
    (b18.carImage as ImageView).setImageResource(
        if (!allRooms && gifts.isNotEmpty() && gifts.all { it.selected }) R.drawable.ic_whole_wheat_selection else R.drawable.ic_whole_wheat
    )
    val b19 = panel.binding
    (b19.nameText as ImageView).setImageResource(
        if (allRooms) R.mipmap.img_tomato_ic_all_rooms_selected else R.mipmap.img_tomato_ic_all_rooms
    )
    // A missing balance is shown as zero gold and zero points.
    val balance = state.balance ?: GiftPanelBalanceUiModel(0.0, 0.0)
    val isPrivilege = category == GiftCategory.PRIVILEGE
    val goldText = NumberFormatter.formatNumber(balance.gold)
    val pointsText = NumberFormatter.formatNumber(balance.points)
    val b20 = panel.binding
    // Text is assigned only when the formatted value differs, so an unchanged balance leaves the
    // view untouched.
    if ((b20.daysText as MarqueeTextViewMango).text.toString() != goldText) {
        val b21 = panel.binding
        (b21.daysText as MarqueeTextViewMango).text = goldText
    }
    val b22 = panel.binding
    if ((b22.discountPriceText as MarqueeTextViewMango).text.toString() != pointsText) {
        val b23 = panel.binding
        (b23.discountPriceText as MarqueeTextViewMango).text = pointsText
    }
    // The privilege category shows points and hides the gold text and the discount layout. Every
    // other category does the reverse, using the platform's GONE (8) and VISIBLE (0).
    val b24 = panel.binding
    (b24.daysText as MarqueeTextViewMango).visibility =
        if (isPrivilege) 8 else 0
    val b25 = panel.binding
    (b25.discountPriceText as MarqueeTextViewMango).visibility =
        if (isPrivilege) 0 else 8
    val b26 = panel.binding
    b26.discountRotationLayout.visibility =
        if (isPrivilege) 8 else 0
    val pack = state.packGiftItem()
    // The background is used only for a selected pack gift whose panelContentType is 1 and whose
    // panelContent is not empty.
    val showBackground = pack != null && pack.panelContentType == 1 && !CommonHelper.isEmpty(pack.panelContent)
    val b27 = panel.binding
    // INVISIBLE (4) keeps the image's layout space when it is hidden.
    b27.backgroundImage.visibility = if (showBackground) 0 else 4
    if (!showBackground) {
        panel.lastIconId = null
        val b28 = panel.binding
        b28.backgroundImage.setOnClickListener(null)
        val requestManager = Glide.with(panel.binding.backgroundImage)
        val target = CoinImageTarget(panel.binding.backgroundImage)
        requestManager.clear(target)
        return
    } else if (panel.lastIconId != pack?.giftId) {
        panel.lastIconId = pack?.giftId
        val context = panel.context
        val panelContent = pack?.panelContent
        val b29 = panel.binding
        ImageLoader.load(context, panelContent, b29.backgroundImage)
    }
    val b30 = panel.binding
    // The click listener is set again on every pass, so it always carries the current pack gift.
    b30.backgroundImage.setOnClickListener(ClickDispatcher3(24, pack, panel))
}

// The state's names as the render reads them: the receivers are the panel's "gifts" row, the
// "all rooms" switch lives on the panel, and the counts are the receivers'.
private val GiftState.loaded get() = !isLoading
private val GiftState.gifts get() = items
/**
 * onlineCount counts every item, while viewerCount counts only the selected ones.
 */
private val GiftState.onlineCount get() = items.size
private val GiftState.viewerCount get() = items.count { it.isSelected }
private val GiftItem.selected get() = isSelected

/** The selected gift of the selected category, when it is a pack (backpack) gift. */
private fun GiftState.packGiftItem(): GiftItemUiModel? =
    categories.firstOrNull { it.category == selectedCategory }?.items.orEmpty()
        .map { it as GiftItemUiModel }
        .firstOrNull { it.giftId == selectedGiftId && it.packGift }
