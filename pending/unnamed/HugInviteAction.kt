package unnamed

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The refusal of a mic invite (InviteMicDialog's cancel button, kind 0): the room page takes the
 * next invite again, which it blocks while one shows (isMuted).
 */
class HugInviteAction(val fragment: RoomFragmentLemon, val kind: Int) : ValueProvider3 {
    override fun invoke(): Any? {
        fragment.isMuted = false
        return Unit
    }
}
