package unnamed

import com.dorranix.live.data.bean.salary.ProxyListBean

/**
 * Reacts to a request state of a screen; [index] tells which screen [owner] is. For the agent
 * picker (5) a failed agent list shows its message, and a loaded one fills the list from the
 * salary model.
 */
class ReceivedCountObserver(@JvmField val owner: Any?, @JvmField val index: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (index) {
            5 -> {
                val dialog = owner as SelectAgentDialog
                if (state is ErrorState2) {
                    if (!state.message.isNullOrEmpty()) {
                        ToastHelper.show(state.message)
                    }
                } else {
                    val agents = dialog.getViewModel().bankInfoState.value as ProxyListBean?
                    dialog.adapter.setNewData(agents?.list ?: emptyList())
                }
            }
        }
    }
}
