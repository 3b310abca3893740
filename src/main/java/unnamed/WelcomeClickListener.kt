package unnamed

import android.view.View
import com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity.WelcomeDialogFragment

/**
 * The welcome dialog's buttons: kind 0 is "enter room" (the top room of the user's country that the
 * main screen handed in, as the home room cards open one), kind 1 the close button. Both close the
 * dialog; its dismissCallback then moves the main screen's popup queue on.
 */
class WelcomeClickListener(private val fragment: WelcomeDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val room = if (kind == 0) fragment.helperLazy.value as HomeRoomInfo? else null
        if (room != null) JumpRouter.openRoomByType(fragment.activity, room.uid, room.micType, room.roomMicSkinId)
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
    }
}
