package unnamed

/**
 * The PK gift picker's click handler (binding variable 7 of fragment_room_pk_select_gift_plum):
 * [selectGift] marks one of the three gift cards as the gift the PK is started with.
 */
class GiftCardClickHandler(@JvmField val dialog: RoomPkSelectGiftDialog) {
    fun selectGift(index: Int) {
        dialog.shareViewModel.refreshState.value = index
    }
}
