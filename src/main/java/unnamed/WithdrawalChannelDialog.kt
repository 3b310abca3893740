/*
 * Bottom sheet listing withdrawal channels for the country held in the activity's SalaryModel. In
 * onViewCreated, errorState supplies the chosen Country, withdrawState the per-country channel
 * lists and loadingState the previously chosen ChannelDetails; the matching country's channels
 * fill the adapter, and the earlier choice is tapped again once the list is laid out. Window
 * insets and item clicks both go through DialogListener instances.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.guild.adapter.WithdrawalChanelAdapter
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails
import com.dorranix.live.library.ui.me.guild.bean.Country
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

import java.util.ArrayList

class WithdrawalChannelDialog : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so it shares state with other fragments of that activity; first read
     * in onViewCreated, after attachment.
     */
    private val viewModel by lazy { androidx.lifecycle.ViewModelProvider(requireActivity()).get(SalaryModel::class.java) }

    @JvmField val adapter = WithdrawalChanelAdapter(R.layout.item_withdrawal_chanel)

    @JvmField var binding: LayoutRecyclerHolder? = null

    var bottomPadding = 0

    init {
        // -1 means no row selected.
        adapter.selectedIndex = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TitleDetailsBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_withdrawal_chanel, container, false)
        val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
        if (recyclerView != null) {
            val layout = view as ShadowLayout
            binding = LayoutRecyclerHolder(layout, recyclerView)
            // Records the bottom padding as inflated, before onStart installs the insets listener.
            bottomPadding = layout.paddingBottom
            return binding!!.root
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        return null
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog or its design_bottom_sheet container, no insets listener is installed.
        val vg = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(vg, DialogListener(this))
        InsetsHelper.requestApplyInsets(vg) // 请求应用Insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val immersionBar = ImmersionBarHelper.with(this)
        // Colour 0 is a fully transparent ARGB value.
        immersionBar.navigationBarColorInt(0)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        binding?.recyclerView?.run {
            adapter = this@WithdrawalChannelDialog.adapter
            addItemDecoration(SpaceItemDecoration(0.0F, 0.0F, 0.0F, 1.0F))
        }
        adapter.setEmptyView(CommonEmptyView(requireContext()))
        adapter.setOnItemClickListener(DialogListener(this))
        // No country, no channel data or no entry with a matching countryCode each give an empty
        // list, so the empty view shows; for code "NG" with entries "EG" and "NG", the first "NG"
        // entry's channels are used.
        val channels: List<ChannelDetails> = (viewModel.errorState.value as Country?)
            ?.let { country ->
                val salary = (viewModel.withdrawState.value as ReceiveChannelsBeanSeed?)?.channels ?: ArrayList()
                val channel = salary.find { it?.countryCode == country.countryCode }
                channel?.channels ?: ArrayList()
            } ?: ArrayList()
        adapter.setNewData(channels)
        adapter.selectedChannel = viewModel.loadingState.value as ChannelDetails?
        adapter.selectedIndex = -1
        if (adapter.selectedChannel != null && adapter.data.isNotEmpty()) {
            adapter.selectedIndex = adapter.data
                .indexOfFirst { it?.channelName == adapter.selectedChannel?.channelName }
        }
        // Posting waits until rows are laid out; if the row's view is not available yet,
        // getViewByPosition returns null and no click happens.
        if (adapter.selectedIndex >= 0) binding?.recyclerView
            ?.post { adapter.getViewByPosition(adapter.selectedIndex, R.id.layout_parent)?.performClick() }
    }

    fun show(manager: FragmentManager) {
        // Always shown under the tag "p".
        super.show(manager, "p")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
