/*
 * Lists the user's happy bag records of one type, picked from the fragment arguments, in a
 * pull-to-refresh list backed by a view model scoped to this fragment. onCreateView binds the
 * required views. onViewCreated wires the adapter, the refresh and load-more listeners and a
 * uiState observer, and starts the first page load only while the view model is idle.
 * handleLoadType ends the refresh or load-more animation that matches a finished load.
 * onDestroyView stops the loading animation and detaches the adapter before dropping the binding;
 * after that, viewBinding throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType
import com.dorranix.live.ui.page.room.happybag.vm.UserHappyBagRecordsViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HappyBagRecordsFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window binding is null and
     * requireNotNull throws IllegalArgumentException.
     */
    val viewBinding: FragmentUserHappyBagRecordsBinding
        get() {
            val current = this.binding
            requireNotNull(current)
            return current
        }

    /**
     * Scoped to this fragment, so the view model and its loaded records outlive view recreation
     * within the same fragment.
     */
    val getViewModel: UserHappyBagRecordsViewModel by lazy {
        ViewModelProvider(this)[UserHappyBagRecordsViewModel::class.java]
    }
    /**
     * Built on first access: RECEIVED gives mode 0 and SENT gives mode 1. Because recordType reads
     * the arguments, they must be set before the adapter is first used.
     */
    @JvmField val adapterLazy = lazy { HappyBagRecordAdapter(if (recordType == HappyBagUserRecordType.RECEIVED) 0 else 1) }
    private val adapter by adapterLazy
    @JvmField var networkErrorView: NetworkErrorView? = null

    private var binding: FragmentUserHappyBagRecordsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_user_happy_bag_records, container, false)
        // missingId tracks the view currently being looked up, so a failed lookup reports its
        // exact resource name.
        var missingId = R.id.happyBagRecordEmptyView
        run {
            val happyBagRecordEmptyView =
                ViewFinder.findChildViewById(R.id.happyBagRecordEmptyView, view) as CommonEmptyView?
                    ?: return@run
            missingId = R.id.rvHappyBagCoinOption
            val rvHappyBagCoinOption =
                ViewFinder.findChildViewById(R.id.rvHappyBagCoinOption, view) as RecyclerView?
                    ?: return@run
            missingId = R.id.srlHappyBagRecords
            val srlHappyBagRecords =
                ViewFinder.findChildViewById(R.id.srlHappyBagRecords, view) as SmartRefreshLayout?
                    ?: return@run
            missingId = R.id.svgaHappyBagRecordLoading
            val svgaHappyBagRecordLoading =
                ViewFinder.findChildViewById(R.id.svgaHappyBagRecordLoading, view) as SVGAImageView?
                    ?: return@run
            missingId = R.id.vsHappyBagRecordNetworkError
            val happyBagRecordNetworkErrorStub =
                ViewFinder.findChildViewById(R.id.vsHappyBagRecordNetworkError, view) as ViewStub?
                    ?: return@run

            binding = FragmentUserHappyBagRecordsBinding(
                view as ConstraintLayout,
                happyBagRecordEmptyView,
                rvHappyBagCoinOption,
                srlHappyBagRecords,
                svgaHappyBagRecordLoading,
                happyBagRecordNetworkErrorStub
            )

            return viewBinding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Runs before binding is cleared, because viewBinding would throw afterwards. Detaching
        // the adapter keeps the RecyclerView from holding it past this view's lifetime.
        viewBinding.loadingView.stopAnimation(false)
        viewBinding.recyclerView.adapter = null
        this.networkErrorView = null
        this.binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.apply {
            // With no item animator, list updates show without change animations.
            itemAnimator = null
            adapter = this@HappyBagRecordsFragment.adapter
        }

        viewBinding.refreshLayout.apply {
            setEnableAutoLoadMore(false)
            // A pull to refresh always reloads page 1 of the current record type, using the
            // REFRESH load type so handleLoadType later ends the refresh animation.
            setOnRefreshListener { getViewModel.loadRecords(recordType, UserHappyBagRecordsLoadType.REFRESH, 1) }
            setOnLoadMoreListener(MultiActionListener(this@HappyBagRecordsFragment, 22))
        }

        viewBinding.emptyView.setEmptyTextResource(R.string.nothing_here)

        // The observer is bound to viewLifecycleOwner, so it is removed with the view and added
        // again when the view is recreated.
        getViewModel.uiState.observe(viewLifecycleOwner, LiveDataObserver(CallbackHandler(this@HappyBagRecordsFragment, 12), 26))
        val state = getViewModel.uiState.value
        // The first load starts only when uiState is still idle and no load is in flight. A
        // recreated view whose view model already holds records therefore does not reload them.
        if (state is HappyBagRecordsIdle) {
            val viewModel = getViewModel
            val type = recordType
            if (!viewModel.loading) {
                viewModel.loadRecords(type, UserHappyBagRecordsLoadType.INITIAL, 1)
            }
        }
    }

    fun handleLoadType(type: UserHappyBagRecordsLoadType) {
        when (type) {
            // An initial load has no pull gesture to end, so nothing needs finishing here.
            UserHappyBagRecordsLoadType.INITIAL -> {
            }
            UserHappyBagRecordsLoadType.REFRESH -> viewBinding.refreshLayout.finishRefresh()
            // Passing true ends the load-more animation as a successful load.
            UserHappyBagRecordsLoadType.LOAD_MORE -> viewBinding.refreshLayout.finishLoadMore(true)
        }
    }

    val recordType: HappyBagUserRecordType
        get() {
            // A missing arguments bundle or key gives 0. Only 1 maps to RECEIVED; any other value,
            // such as 0 or 2, maps to SENT.
            val type: Int = arguments?.getInt("record_type", 0) ?: 0
            return if (type == 1) HappyBagUserRecordType.RECEIVED else HappyBagUserRecordType.SENT
        }
}
