package unnamed

/**
 * The locked room's sheet in the more panel: kind 0 changes the password, any other kind unlocks
 * the room (an empty password).
 */
class LockItemClickListener(dialog: RoomMoreDialog, @JvmField val kind: Int) : ActionCallback {
    @JvmField
    val passwordPrompt = PwdConfirmClickListener(dialog, 0)

    override fun perform2() {
        if (kind == 0) {
            passwordPrompt.onComplete2()
        } else {
            RoomApi().updateRoom(null, null, "", false)
        }
    }
}
