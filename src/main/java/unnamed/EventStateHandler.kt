package unnamed

import com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting.MemberPrivilegesActivityApple

/** Shows the privileges page's event messages (request errors) as a toast. */
class EventStateHandler(private val activity: MemberPrivilegesActivityApple) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is String && !activity.isFinishing) BaseBindingActivity.toastIfNotEmpty(value)
    }
}
