package com.dorranix.live.library.room.gift.state

import android.util.Log
import kotlinx.coroutines.launch
import unnamed.GiftListService
import unnamed.ServiceRegistry

class GiftPanelStore {

    /**
     * next() cycles DEFAULT, ASCENDING, DESCENDING, then back to DEFAULT.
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
        scope.launch {
            // The three loads run one after another; if any throws, reduceState is skipped and
            // only isLoading is cleared, keeping earlier rows.
            try {
                val categories = repository.loadCategories()
                val members = repository.getRoomMembers(emptySet(), false)
                val balance = repository.getWalletBalance()
                reduceState(categories, members, balance)
            } catch (e: Exception) {
                Log.e("GiftPanelStore", "Failed to load gift panel", e)
                stateFlow.value = stateFlow.value.copy(isLoading = false)
            }
        }
    }

    fun refreshCategories() {
        scope.launch {
            try {
                val dict = ServiceRegistry.get(GiftListService::class.java) as GiftListService
                // A null favorites or backpack list becomes an empty list, so those categories are
                // still built.
                val categories = repository.buildCategories(
                    repository.catalog,
                    dict.getFavorites().orEmpty().toList(),
                    dict.getBackpack().orEmpty().toList()
                )

                // A pending gift that is also the selected one moves the selection to its category;
                // otherwise the selected gift is dropped when the selected category no longer holds it.
                val pendingId = pendingGiftId
                if (pendingId != null && pendingId == selectedGiftId) {
                    val targetCategory = findCategoryForGift(pendingId, categories)
                    // If no category holds the pending gift yet, the selection and pendingGiftId
                    // stay as they are for a later refresh.
                    if (targetCategory != null) {
                        selectedCategory = targetCategory
                        pendingGiftId = null
                    }
                } else {
                    // A missing category or null items counts as not visible and clears the
                    // selected gift.
                    val stillVisible = categories
                        .firstOrNull { it.category == selectedCategory }
                        ?.items
                        ?.any { it.giftId == selectedGiftId } == true
                    if (!stillVisible) {
                        selectedGiftId = null
                    }
                }

                stateFlow.value = stateFlow.value.copy(
                    rows = sortGifts(categories).markSelection(),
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
}
