package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorranix.live.R

/**
 * The actions a room manager can take on one member of the online list: kick out, mute, unmute,
 * add to or remove from the black list. The chosen action goes to callBack.
 */
class NewOnlineUserGearDialogFragment : DialogFragment() {

    interface DropMemberCallBack {
        fun resultKickOutRoom()
        fun resultMuteMember(mute: Boolean)
        fun resultBlackMember()
        fun resultUnBlackMember()
    }

    @JvmField
    var member: Any? = null

    @JvmField
    var callBack: DropMemberCallBack? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = arrayOf(
            getString(R.string.online_user_kick_out),
            getString(R.string.online_user_mute),
            getString(R.string.online_user_unmute),
            getString(R.string.orange_add_black_list),
            getString(R.string.online_user_unblock)
        )
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which ->
                val callBack = callBack ?: return@setItems
                when (which) {
                    0 -> callBack.resultKickOutRoom()
                    1 -> callBack.resultMuteMember(true)
                    2 -> callBack.resultMuteMember(false)
                    3 -> callBack.resultBlackMember()
                    else -> callBack.resultUnBlackMember()
                }
            }
            .create()
    }
}
