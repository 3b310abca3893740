/*
 * Holds the gift panel's state for one opening of the panel and publishes it as a GiftState flow.
 * load fetches categories, room members and the wallet balance and hands them to reduceState,
 * which picks the category to show; refreshCategories rebuilds categories from the GiftApi gift
 * lists and reconciles the selection. Every category list it publishes passes through sortGifts
 * and then markSelection, so ORDINARY follows the current sort mode and the selected gift is
 * flagged. selectedCategory, selectedGiftId and pendingGiftId are plain fields kept beside the
 * flow, and pendingGiftId is cleared once a chosen category holds that gift.
 */
package com.dorranix.live.library.room.gift.state

import android.util.Log
import com.dorranix.live.library.room.gift.data.GiftPanelRepository
import com.dorranix.live.library.room.gift.model.GiftCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.GiftCategoryUiModel
import unnamed.GiftItem
import unnamed.GiftItemUiModel
import unnamed.GiftApi
import unnamed.GiftPanelArgs
import unnamed.GiftPanelBalanceUiModel
import unnamed.GiftState
import unnamed.ServiceLocator
import unnamed.UserInfoProvider
import unnamed.WalletView

class GiftPanelStore(
    args: GiftPanelArgs,
    @JvmField val repository: GiftPanelRepository,
    @JvmField val giftPanelScope: CoroutineScope,
    @JvmField val category: GiftCategory?,
    sortIndex: Int,
) {

    /**
     * Every write copies the current value, so fields a method does not name keep what earlier
     * calls stored.
     */
    @JvmField
    val stateFlow = MutableStateFlow(GiftState())

    @JvmField
    val uiState = stateFlow.asStateFlow()

    @JvmField
    var selectedCategory: GiftCategory = category ?: GiftCategory.ORDINARY

    @JvmField
    var selectedGiftId: Int? = args.giftId

    /**
     * The gift still waiting to be located in a category; cycleSort also clears it.
     */
    @JvmField
    var pendingGiftId: Int? = args.giftId

    /**
     * An out-of-range sortIndex, such as 5 or -1, falls back to DEFAULT.
     */
    private var sortMode: OrdinarySort = OrdinarySort.entries.getOrNull(sortIndex) ?: OrdinarySort.DEFAULT

    /**
     * Each state value equals the entry's ordinal, so a number returned by cycleSort and passed
     * back as sortIndex restores the same mode.
     */
    private enum class OrdinarySort(val state: Int) {
        DEFAULT(0),
        ASCENDING(1),
        DESCENDING(2);

        fun next(): OrdinarySort = when (this) {
            DEFAULT -> ASCENDING
            ASCENDING -> DESCENDING
            DESCENDING -> DEFAULT
        }

        companion object
    }

    fun load() {
        // Any exception from the three fetches or from reduceState keeps the earlier categories
        // and only clears the loading flag.
        giftPanelScope.launch {
            try {
                val categories = repository.loadCategories()
                // This result is published as the state's items, not as a category.
                val members = repository.getRoomMembers(emptySet(), false)
                val balance = GiftPanelRepository.getWalletBalance()
                reduceState(categories, members, balance)
            } catch (e: Exception) {
                Log.e("GiftPanelStore", "Failed to load gift panel", e)
                stateFlow.value = stateFlow.value.copy(isLoading = false)
            }
        }
    }

    fun refreshCategories() {
        giftPanelScope.launch {
            try {
                val dict = ServiceLocator.get(GiftApi::class.java)
                val categories = repository.buildCategories(
                    repository.catalog,
                    dict.getCommGifts().orEmpty().toList(),
                    dict.getNonEmptyPackGifts().orEmpty().toList()
                )

                // A pending gift that is also the selected one moves the selection to its category;
                // otherwise the selected gift is dropped when the selected category no longer holds it.
                val pendingId = pendingGiftId
                if (pendingId != null && pendingId == selectedGiftId) {
                    val targetCategory = findCategoryForGift(pendingId, categories)
                    // If no category holds the pending gift yet, it stays pending and the
                    // selection is left for a later refresh.
                    if (targetCategory != null) {
                        selectedCategory = targetCategory
                        pendingGiftId = null
                    }
                } else {
                    // Example: with LUCKY selected and the gift id missing from LUCKY's items, or
                    // LUCKY missing from the list, this is false and the selection is dropped.
                    val stillVisible = categories
                        .firstOrNull { it.category == selectedCategory }
                        ?.items
                        ?.any { (it as GiftItemUiModel).giftId == selectedGiftId } == true
                    if (!stillVisible) {
                        selectedGiftId = null
                    }
                }

                // isLoading, items and balance keep their previous values here.
                stateFlow.value = stateFlow.value.copy(
                    categories = markSelection(sortGifts(categories)),
                    selectedCategory = selectedCategory,
                    selectedGiftId = selectedGiftId,
                    ordinarySortState = sortMode.state
                )
            } catch (e: Exception) {
                Log.e("GiftPanelStore", "Failed to refresh gift categories", e)
                stateFlow.value = stateFlow.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Picks the category to show for freshly loaded gifts and publishes the new panel state.
     */
    fun reduceState(categories: List<GiftCategoryUiModel>, extraItems: List<GiftItem>, balance: GiftPanelBalanceUiModel) {
        // The category holding the pending gift wins over every fallback below.
        // Fall back to the initial category, then ORDINARY, then the first category present.
        // With no usable category, ORDINARY is selected even though the list lacks it.
        val category = findCategoryForGift(pendingGiftId, categories)
            ?: this.category?.takeIf { c -> categories.any { it.category == c } }
            ?: GiftCategory.ORDINARY.takeIf { c -> categories.any { it.category == c } }
            ?: categories.firstOrNull()?.category
            ?: GiftCategory.ORDINARY
        selectedCategory = category

        // When ORDINARY is only the last fallback and absent from the list, this is null, so
        // pendingGiftId stays set.
        val selected = categories.firstOrNull { it.category == category }
        // The pending gift is reached through the selected category
        val pending = pendingGiftId
        if (selected != null && pending != null &&
            selected.items.orEmpty().any { (it as GiftItemUiModel).giftId == pending }
        ) {
            pendingGiftId = null
        }
        // selectedGiftId is not changed by this method; it keeps the value from args or earlier
        // calls.
        stateFlow.value = stateFlow.value.copy(
            categories = markSelection(sortGifts(categories)),
            selectedCategory = selectedCategory,
            selectedGiftId = selectedGiftId,
            items = extraItems,
            ordinarySortState = sortMode.state,
            balance = balance,
            isLoading = false,
        )
    }

    /**
     * Java callers may omit either argument; a default call leaves the loading flag as it is.
     */
    @JvmOverloads
    fun updateData(full: Boolean = false, showLoading: Boolean = stateFlow.value.isLoading) {
        // Only a full update touches the WalletView; the balance is re-read in both cases.
        if (full) {
            ServiceLocator.get(WalletView::class.java)
                .setCountdown(ServiceLocator.get(UserInfoProvider::class.java).getUserId())
        }
        val walletBalance = GiftPanelRepository.getWalletBalance()
        stateFlow.value = stateFlow.value.copy(balance = walletBalance, isLoading = showLoading)
    }

    fun setQuantity(quantity: Int) {
        // Quantities below one, such as 0 or -3, are stored as 1.
        stateFlow.value = stateFlow.value.copy(quantity = quantity.coerceAtLeast(1))
    }

    /**
     * Re-sorts the categories already published, clears both the selection and any pending gift,
     * and returns the new state number, for example 1 after DEFAULT.
     */
    fun cycleSort(): Int {
        sortMode = sortMode.next()
        selectedGiftId = null
        pendingGiftId = null

        stateFlow.value = stateFlow.value.copy(
            categories = markSelection(sortGifts(stateFlow.value.categories)),
            selectedGiftId = selectedGiftId,
            ordinarySortState = sortMode.state,
        )
        return sortMode.state
    }

    fun selectCategory(category: GiftCategory) {
        // Selecting the current tab again publishes nothing; item selection flags are not
        // recomputed here.
        if (selectedCategory == category) return
        selectedCategory = category
        stateFlow.value = stateFlow.value.copy(selectedCategory = category)
    }

    /**
     * Returns null for a null id or when no category holds the gift. Example: gift 7 of group 28
     * listed in FAVORITES and LUCKY yields LUCKY; with an unknown group, the first holder other
     * than FAVORITES wins, and FAVORITES only when it is the sole holder.
     */
    fun findCategoryForGift(giftId: Int?, categories: List<GiftCategoryUiModel>): GiftCategory? {
        if (giftId == null) return null
        val groupId: Int? = repository.findGiftById(giftId)?.getGiftGroupNew()
        // Items are cast to GiftItemUiModel, so any other item type throws ClassCastException.
        fun GiftCategoryUiModel.holds() = items.orEmpty().any { (it as GiftItemUiModel).giftId == giftId }
        // First the category of the gift's own group, then any category other than favorites,
        // finally any category holding the gift.
        return categories.firstOrNull { groupId != null && it.category.groupId == groupId && it.holds() }?.category
            ?: categories.firstOrNull { it.category != GiftCategory.FAVORITES && it.holds() }?.category
            ?: categories.firstOrNull { it.holds() }?.category
    }

    /**
     * Copies every gift, marking as selected the one matching [selectedGiftId] in [selectedCategory].
     */
    fun markSelection(categories: List<GiftCategoryUiModel>): ArrayList<GiftCategoryUiModel> {
        // Every category is rebuilt, so a flag left from an earlier selection is cleared.
        val result = ArrayList<GiftCategoryUiModel>(categories.size)
        for (model in categories) {
            val newItems = model.items.orEmpty().map { raw ->
                val item = raw as GiftItemUiModel
                // The same gift shown in FAVORITES and ORDINARY is flagged only in the selected
                // category.
                val selected = model.category == selectedCategory && selectedGiftId != null && item.giftId == selectedGiftId
                GiftItemUiModel.copy(item, 0, selected, 1048575)
            }
            result.add(GiftCategoryUiModel.copy(model, newItems))
        }
        return result
    }

    /**
     * Sorts Ordinary gifts according to current [sortMode].
     */
    fun sortGifts(categories: List<GiftCategoryUiModel>): ArrayList<GiftCategoryUiModel> {
        // Only ORDINARY is reordered; other categories are added as the same objects.
        val result = ArrayList<GiftCategoryUiModel>(categories.size)
        for (model in categories) {
            if (model.category == GiftCategory.ORDINARY) {
                @Suppress("UNCHECKED_CAST")
                val items = model.items.orEmpty() as List<GiftItemUiModel>
                val sorted = when (sortMode) {
                    // sortedBy is stable, so gifts with equal sequence or price keep their
                    // incoming order.
                    OrdinarySort.DEFAULT -> items.sortedBy { it.sequence }
                    OrdinarySort.ASCENDING -> items.sortedBy { it.price }
                    OrdinarySort.DESCENDING -> items.sortedByDescending { it.price }
                }
                result.add(GiftCategoryUiModel.copy(model, sorted))
            } else {
                result.add(model)
            }
        }
        return result
    }
}
