package unnamed

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * Closing a hug-up invitation (InviteMicDialog's listener): the room page takes invitations again.
 * Accepting goes through the dialog's guildModel.
 */
class HugInviteAction(@JvmField val fragment: RoomFragmentLemon, @JvmField val kind: Int) : ValueProvider3 {
    override fun invoke(): Any {
        fragment.isMuted = false
        return Unit
    }
}
