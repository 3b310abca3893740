package unnamed

/**
 * A receiver the gift panel lists: a seated member or the one configured user, with whether the
 * gift goes to them.
 */
data class GiftItem(
    @JvmField val uid: Long = 0L,
    @JvmField val name: String = "",
    @JvmField val avatar: String = "",
    @JvmField val seatIndex: Int = -1,
    @JvmField val gender: Int = 0,
    @JvmField val seatUid: Int = -1,
    @JvmField val hasGifRight: Boolean = false,
    @JvmField val isSelected: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun withSelected(item: GiftItem, selected: Boolean): GiftItem = item.copy(isSelected = selected)
    }
}
