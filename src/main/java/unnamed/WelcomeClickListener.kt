package unnamed

import android.view.View
import com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity.WelcomeDialogFragment

/**
 * The welcome dialog's buttons: kind 0 is "enter room", kind 1 the close button. Both close the
 * dialog; its dismissCallback then carries on (into the room) once.
 */
class WelcomeClickListener(private val fragment: WelcomeDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
    }
}
