/*
 * Shows the list of processed salaries with pull-to-refresh and load-more. onCreateView inflates
 * the view binding. onViewCreated then registers with EventBus, wires the refresh layout and the
 * list, observes the view model's data, refresh state and load state, and asks the model to
 * refresh. A matching EventBus event starts an automatic refresh. onDestroy unregisters and drops
 * the binding.
 */
package unnamed

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import com.dorranix.live.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.library.ui.me.even.RefreshSalaryListEnum
import com.dorranix.live.library.ui.me.guild.adapter.SalaryProcessedAdapter
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.ThreadMode

class SalaryProcessedFragment : BaseFragment() {

    @JvmField
    var viewBinding: FragmentSalaryListBinding? = null
    val adapter: SalaryProcessedAdapter by lazy { SalaryProcessedAdapter() }
    /**
     * SwitchingSupplier case 22 gets the GuildViewModel from a ViewModelProvider on this fragment,
     * so the model is scoped to the fragment and not to its activity.
     */
    val viewModel: GuildViewModel by lazy { SwitchingSupplier(this, 22).invoke() as GuildViewModel }
    /**
     * Returns 0, because the view is built from the binding in onCreateView.
     */
    override fun getLayoutId(): Int {
        return  0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSalaryListBinding.inflate(inflater, container)
        viewBinding = binding
        return binding.root as LinearLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The binding is null from here on, and every handler below checks for that before it
        // touches the views.
        viewBinding = null
    }

    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSalaryListEvent(event: RefreshSalaryEvent?) {
        // Null events and events for other list types are ignored, so only the processed list
        // reacts.
        if (event == null || event.type != RefreshSalaryListEnum.Processed_Orange.type) {
            return
        }
        // The binding is null before onCreateView and after onDestroy, and then the event does
        // nothing.
        val binding = viewBinding
        if (binding != null) {
            (binding.refreshLayout as SmartRefreshLayout).autoRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unregistering happens only in onDestroy, so the view can be created again while the
        // fragment is still registered. This check stops EventBus from rejecting a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Separate RefreshAndItemClickListener instances, each tied to this fragment, serve
        // refresh, load-more and item clicks.
        val binding = viewBinding
        if (binding != null) {
            (binding.refreshLayout as SmartRefreshLayout).setOnRefreshListener(RefreshAndItemClickListener(this))
        }
        if (binding != null) {
            (binding.refreshLayout as SmartRefreshLayout).setOnLoadMoreListener(RefreshAndItemClickListener(this))
        }
        val listBinding = viewBinding
        if (listBinding != null) {
            (listBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        }
        val adapterBinding = viewBinding
        if (adapterBinding != null) {
            (adapterBinding.recyclerView as RecyclerView).adapter = adapter
        }
        adapter.setOnItemClickListener(RefreshAndItemClickListener(this))
        // Each LiveData feeds a SalaryListCallback with its own case: 0 for data, 1 for refresh
        // state, 2 for load state. Each is wrapped in LiveDataObserver case 4. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.dataLiveData.observe(viewLifecycleOwner, LiveDataObserver(SalaryListCallback(this, 0), 4))
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner, LiveDataObserver(SalaryListCallback(this, 1), 4))
        viewModel.loadStateLiveData.observe(viewLifecycleOwner, LiveDataObserver(SalaryListCallback(this, 2), 4))
        // Starts the first load only after all three observers are attached.
        viewModel.refreshAuditDone()
    }

    /** No processed salaries: the status view says the list is empty. */
    fun onDataEmpty() = showStatusView(getString(R.string.grenadine_fetch_data_empty_tips))

    /** Salaries came: the status view goes. */
    fun onDataLoaded() = removeStatusFragment()
}
