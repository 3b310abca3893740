package unnamed

import com.dorranix.live.library.room.gift.model.GiftCategory

/**
 * The gift panel's state, as GiftPanelStore publishes it through its StateFlow: the categories
 * with their gifts, the selection, the receivers (items), the quantity, the sort order of the
 * ordinary gifts and the wallet balance.
 */
data class GiftState(
    @JvmField val categories: List<GiftCategoryUiModel> = emptyList(),
    @JvmField val selectedCategory: GiftCategory? = null,
    @JvmField val selectedGiftId: Int? = null,
    @JvmField var items: List<GiftItem> = emptyList(),
    @JvmField val quantity: Int = 1,
    @JvmField val ordinarySortState: Int = 0,
    @JvmField val balance: GiftPanelBalanceUiModel? = null,
    @JvmField val isLoading: Boolean = true,
)
