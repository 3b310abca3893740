package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

/**
 * The withdrawal channel sheet's listeners: keeps the list above the navigation bar (the padding
 * as inflated plus the bar's inset), and picks a channel. The pick is stored in the salary view
 * model's loadingState, where the sheet reads it back; a new pick closes the sheet, while the
 * click that re-marks the stored channel on opening leaves it open.
 */
class DialogListener(private val dialog: WithdrawalChannelDialog) :
    OnApplyWindowInsetsListener, BaseQuickAdapter.OnItemClickListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val root = dialog.binding?.root ?: return insets
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, dialog.bottomPadding + bottom)
        return insets
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val channel = adapter.getItem(position) as ChannelDetails? ?: return
        val viewModel = ViewModelProvider(dialog.requireActivity()).get(SalaryModel::class.java)
        val previous = viewModel.loadingState.value as ChannelDetails?
        dialog.adapter.selectedIndex = position
        dialog.adapter.selectedChannel = channel
        dialog.adapter.notifyDataSetChanged()
        viewModel.loadingState.value = channel
        if (previous?.channelName != channel.channelName) {
            dialog.dismiss()
        }
    }
}
