package unnamed;

/**
 * The clicks of the PK gift picker (fragment_room_pk_select_gift_plum, binding variable 7): picking
 * one of the three gift cards stores its slot in the dialog's shared refreshState, which the start
 * button reads to send that card's gift.
 */
public final class ClickProxy {
    public final RoomPkSelectGiftDialog dialog;

    public ClickProxy(RoomPkSelectGiftDialog dialog) {
        this.dialog = dialog;
    }

    public final void selectGift(int slot) {
        dialog.shareViewModel.refreshState.setValue(slot);
    }
}
