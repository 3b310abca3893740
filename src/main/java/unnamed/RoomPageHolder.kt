package unnamed

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The room page handed to the room layout's bindings (variable 7): their click cases reach the
 * fragment through it. It also answers the page's action sheet: confirming "block room" puts the
 * room's owner on the user's blacklist.
 */
class RoomPageHolder(@JvmField val fragment: RoomFragmentLemon) : CancelListener {
    override fun onComplete2() {
        val room = RoomChatState.getInstance().currentRoom ?: return
        ServiceLocator.get(VerificationCallback::class.java).onCodeFailed(room.uid.toString())
    }

    /** Subscribes to the room, or unsubscribes; the sheet reads the state back from the view model. */
    fun handleClick() {
        val subscribed = fragment.roomMainViewModel.subscribed
        subscribed.value = subscribed.value != true
    }

    /** The PK panel's refresh: shows the PK info the room holds again. */
    fun refresh() {
        val pkInfo = fragment.roomMainViewModel.pkInfoLiveData
        pkInfo.value = pkInfo.value
    }

    /** Hides the PK panel (the room layout's countdown stub). */
    fun closePage() {
        fragment.binding.countdownStub.root?.visibility = android.view.View.GONE
    }
}
