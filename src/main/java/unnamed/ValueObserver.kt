package unnamed

import android.widget.CompoundButton
import com.dorranix.live.R
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage.LoadWaitViewStateEncourage
import com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting.MemberPrivilegesActivityApple

/**
 * The privileges page's observers: kind 0 shows or hides the loading dialog as requests start and
 * end; kind 1 sets the follow privilege switch from loadingFlag.
 */
class ValueObserver(private val activity: MemberPrivilegesActivityApple, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> when (value) {
                LoadWaitViewStateEncourage.START_Encourage -> activity.showLoading()
                LoadWaitViewStateEncourage.END_Encourage -> activity.hideLoading()
                else -> Unit
            }
            else -> activity.findViewById<CompoundButton>(R.id.privilege_switch)?.isChecked = value == true
        }
    }
}
