package unnamed

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig

/**
 * Accepting a hug-up invitation (InviteMicDialog): the user takes the seat the inviter offered.
 */
class HugInviteAction(@JvmField val fragment: RoomFragmentLemon, @JvmField val kind: Int) {
    fun onAgree(position: Int, gender: Int) {
        val room = fragment.roomMainViewModel.roomLiveData.value as RoomInfo?
            ?: RoomChatState.getInstance().currentRoom ?: return
        RoomMainViewModelFig.upMic(fragment.roomMainViewModel, room, position.toString())
    }
}
