/*
 * Handles a tap on a gift in the panel. When the tapped gift is not the one selected in the
 * store's uiState, it first resets the panel's category state. A repeat tap on the store's
 * selected category and gift, when that gift is also marked selected in the state, only notifies
 * the panel. Any other tap records the new selection on the store and publishes a new GiftState.
 */
package com.dorranix.live.library.room.gift

import unnamed.GiftItemUiModel
import unnamed.GiftState

class GiftPanelGiftClickHandler(private val receiver: GiftPanel) : Function1<GiftItemUiModel, Unit> {
    override fun invoke(item: GiftItemUiModel) {
        val giftId = item.giftId
        val currentStore = receiver.store
        val flow = currentStore?.uiState
        val uiStateValue = flow?.value
        val selectedId = uiStateValue?.selectedGiftId
        // A null selection counts as different, so the first tap always resets.
        if (selectedId == null || selectedId != giftId) {
            receiver.resetCategoryState()
        }

        val store2 = receiver.store
        if (store2 != null) {
            val categoryType = item.category
            val uiStateFlow = store2.stateFlow
            val sameCategoryAsSelected = store2.selectedCategory == categoryType
            val selectedGiftId = store2.selectedGiftId
            val hasSelectedGiftId = selectedGiftId != null && selectedGiftId.toInt() == giftId
            if (sameCategoryAsSelected && hasSelectedGiftId) {
                val currentGiftUiState = uiStateFlow.value as GiftState
                val foundCategory = currentGiftUiState.categories.firstOrNull { category0 -> category0.category == categoryType }
                if (foundCategory != null) {
                    val currentGifts = foundCategory.items
                    if (currentGifts != null && currentGifts.isNotEmpty()) {
                        // A tap on the gift that is already selected is handed to the panel instead of reselecting it
                        val iterator = currentGifts.iterator()
                        while (iterator.hasNext()) {
                            val gift = iterator.next() as GiftItemUiModel
                            if (gift.giftId == giftId && gift.selected) {
                                receiver.notifyGiftSelected(true)
                                return
                            }
                        }
                    }
                }
            }

            // The selection is written to the store before sortGifts runs, and the state copy
            // below reads these same fields back. Clearing pendingGiftId drops any gift queued for
            // later selection.
            store2.selectedCategory = categoryType
            store2.selectedGiftId = Integer.valueOf(giftId)
            store2.pendingGiftId = null
            // Assigning a new copy, rather than changing the current one, emits a fresh value to
            // the flow's collectors.
            uiStateFlow.value = (uiStateFlow.value as GiftState).copy(
                categories = store2.sortGifts((uiStateFlow.value as GiftState).categories),
                selectedCategory = store2.selectedCategory,
                selectedGiftId = store2.selectedGiftId
            )
        }
    }
}
