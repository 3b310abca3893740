/*
 * Shows the signed-in user's footprint rooms in a pull-to-refresh list, one page at a time. The
 * first page is requested only when the fragment is both resumed and not hidden, and the isLoaded
 * flag keeps it from being requested again. Login and exit events empty the list and clear that
 * flag, so the next time the fragment is visible it loads again. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy. In between, events scroll the list to the
 * top, rewrite the list after a report, or update a single row's happy bag flag. loadFootprints
 * sends the request and hands the reply to a callback built on the view model.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dorranix.live.R
import com.dorranix.live.data.bean.FootPrintBeanRspSeed
import com.dorranix.live.library.room.avroom.event.IReportEventSeed
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.ui.page.footprint.FootprintListV2Adapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.ThreadMode

class FootprintListFragment : BaseSearchFragment() {

    /**
     * Assigned in onCreateView only when the recycler view is found, so it is null before the view
     * exists.
     */
    var binding: FragmentFootprintItemV2Binding? = null
    val viewModel: StateViewModel by lazy {
        ViewModelProvider(this).get(StateViewModel::class.java)
    }
    @JvmField
    var footprintType = DEFAULT_TYPE_VALUE

    /**
     * Set to true just before each lifecycle-driven loadFootprints call and set back to false by
     * the login and exit events, so each visible session requests page one once.
     */
    private var isLoaded = false
    val adapter = FootprintListV2Adapter(R.layout.adapter_footprint_list_item_lychee)


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent?) {
        event?.let {
            isLoaded = false
            // Empties the list and goes back to the top before the reload, so rows loaded before
            // the login are not left on screen.
            adapter.setNewData(null)
            binding?.let { current ->
                current.recyclerView.scrollToPosition(0)
            }
            // Reloads now only if the fragment is on screen. Otherwise isLoaded stays false, and
            // onResume or onHiddenChanged does the load later.
            if (isResumed && !isHidden){
                if (!isLoaded) {
                    isLoaded = true
                    loadFootprints()
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAppEvent(event: EmptyStubTwo?) {
        event?.let {
            // Unlike the login path, this never reloads; the next resume or show does, because
            // isLoaded is now false.
            isLoaded = false
            adapter.setNewData(null)
            binding?.let { current ->
                current.recyclerView.scrollToPosition(0)
            }
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A show through a fragment transaction does not call onResume again, so this path covers
        // becoming visible while already resumed.
        if (!hidden && isResumed){
            if (!isLoaded) {
                isLoaded = true
                loadFootprints()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Bundle.getInt gives 0 for a missing key, so footprintType is 0 unless the caller passes
        // a type; 1 selects the "joined" empty text.
        footprintType = arguments?.getInt("type") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_footprint_item_v2, container, false)
        // The binding is built by hand: the root must be a SmartRefreshLayout, and it serves as
        // both the root and the refresh layout.
        val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
        if (recyclerView != null) {
            val layout = view as SmartRefreshLayout
            binding = FragmentFootprintItemV2Binding(layout, recyclerView, layout)
            return layout
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        return null
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTopEvent(event: ScrollToTopEvent?) {
        event?.let {
            // Only events of type 0 are handled: jump to the top, then autoRefresh, which fires
            // the refresh listener.
            if (it.type == 0) {
                binding?.let { current ->
                    current.recyclerView.scrollToPosition(0)
                }
                binding!!.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding!!
        currentBinding.recyclerView.adapter = adapter
        val emptyView =
            CommonEmptyView(requireContext())
        // For example, type 1 shows the joined-rooms tip, while types 0 and 2 show the visited
        // tip.
        val desc = if (footprintType == 1) {
            getString(R.string.pineapple_joined_no_data_tip)
        } else {
            getString(R.string.pineapple_visited_no_data_tip)
        }
        emptyView.setEmptyText(desc)
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener(FootPrintListener(this))
        val refreshLayout = currentBinding.refreshLayout
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(FootPrintListener(this))
        refreshLayout.setOnLoadMoreListener(FootPrintListener(this))
        // Observed with viewLifecycleOwner, so the observer is dropped with the view and added
        // again when the view is recreated.
        viewModel.pagingStateAlias.observe(
            viewLifecycleOwner,
            LiveDataObserver(LambdaDispatcher(this, 23), 9)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun IReportEvent(event: IReportEventSeed) {
        val reportedUid = event.reportedUid
        // Removes the sticky copy so that subscribers registered later do not receive this report
        // again.
        EventBus.getDefault().removeStickyEvent(IReportEventSeed::class.java)
        val isTranslucent: List<FootPrintBeanRspSeed> = adapter.data
        // Edits the adapter's own backing list in place with a predicate built from the event.
        // Rows can shift, so the whole list is redrawn.
        CollectionUtils2.filterInPlace(isTranslucent, LambdaDispatcher(event, 22))
        adapter.notifyDataSetChanged()
    }

    /**
     * 礼物更新礼物袋类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeHappyBagFlagUpdateEvent(eventArgs: HappyBagFlagUpdateEvent) {
        val roomId = eventArgs.roomId
        val hasHappyBag = eventArgs.hasHappyBag

        try {
            // A roomId of zero or less is ignored.
            if (roomId > 0) {
                val findIndex = adapter.data.indexOfFirst {
                    it.roomId == roomId
                }
                if (findIndex < 0) return
                val roomInfoEntity = adapter.data[findIndex]
                // If the flag has not changed, nothing is redrawn.
                if (roomInfoEntity.hasHappyBag() == hasHappyBag) return
                roomInfoEntity.setHasHappyBag(hasHappyBag)
                // Adapter positions count the header rows. With one header and a match at data
                // index 2, the changed position is 3. The payload lets the row rebind only the
                // flag.
                adapter.notifyItemChanged(adapter.headerLayoutCount + findIndex, HappyBagFlagPayload(hasHappyBag))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadFootprints() {
        val footprintViewModel = viewModel
        val type = footprintType
        // Every call starts again from page 1; paging past it is left to the load-more path.
        footprintViewModel.pageNum = 1
        val map = RequestParams.createBaseParams()
        val uid = map["uid"]
        // With no uid there is nothing to request, so an ErrorState with an empty message is
        // posted instead.
        if (!uid.isNullOrBlank()) {
            map.put("footprintType", type.toString())
            map.put("pageNum", footprintViewModel.pageNum.toString())
            // Called with the same map; the object it returns sends the GET, with the callback
            // holding the view model that receives the result.
            CommonHelper.putIntAndGetClient("pageSize", footprintViewModel.pageSize, map)
                .getRequest(MiscUtils2.tokenPrefix + "/footprintRoom/getList", map, FootprintListCallback(footprintViewModel))
            return
        }
        footprintViewModel.pagingState.setValue(ErrorState(""))
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            if (!isLoaded) {
                isLoaded = true
                loadFootprints()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, so an unmatched unregister call cannot occur.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    companion object {
        const val DEFAULT_TYPE_VALUE = 0
    }
}
