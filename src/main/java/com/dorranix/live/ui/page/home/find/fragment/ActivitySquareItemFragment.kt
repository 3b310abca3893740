/*
 * Shows one activity list in a RecyclerView with a SmartRefreshLayout and an empty view as
 * fallback. The list type comes from the "activityListType" argument. onCreateView finds the views
 * and keeps them in a ResourceCoordinator. The code below reads primary as the empty view,
 * secondary as the list and quaternary as the refresh layout. onViewCreated registers on EventBus,
 * sets up the adapter, click, refresh and load-more handlers and four view-model observers, then
 * starts the first load with resetList. refreshList does nothing unless isLoading is false and
 * requestState is NONE, while resetList sets its own state and skips that check.
 */
package com.dorranix.live.ui.page.home.find.fragment

import androidx.core.view.ViewCompat

import org.greenrobot.eventbus.Subscribe

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase
import com.dorranix.live.ui.page.home.find.adapter.ActivitySquareItemAdapter
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityInfo
import unnamed.ActivitySquareClickHandler
import unnamed.ApplyMicInviteBinding
import unnamed.BaseFragment
import unnamed.DensityUtils
import unnamed.ErrorHelper
import org.greenrobot.eventbus.EventBus
import unnamed.InsetsHelper
import unnamed.LambdaDispatcher
import unnamed.LiveDataObserver
import unnamed.PaddingInsetsListener
import unnamed.RefreshActivityListEvent
import unnamed.ResourceCoordinator
import unnamed.ViewFinder

class ActivitySquareItemFragment : BaseFragment() {
    @JvmField
    var currentPage = 0
    /**
     * Created on first access and scoped to this fragment, so it lives across view recreation.
     */
    val viewModel by lazy { ViewModelProvider(this)[ActivityViewModelBase::class.java] }
    @JvmField
    var binding: ResourceCoordinator? = null
    /**
     * Tells which kind of list request is running. refreshList only starts a request while this is
     * NONE.
     */
    @JvmField
    var requestState = ListRequestKiwi.NONE
    @JvmField
    var dataHelper: ActivityInfo? = null
    /**
     * Stays SQUARE until onViewCreated reads the argument. It picks which list the view model
     * loads and which refresh events this fragment answers.
     */
    @JvmField
    var activityListType: Int = ActivityListTypeEnum.SQUARE.type
    @JvmField
    var adapter: ActivitySquareItemAdapter? = null
    @JvmField
    var isLoading = false

    enum class ListRequestKiwi {
        NONE,
        INITIAL,
        REFRESH,
        LOAD_MORE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_activity_square, container, false)

        // ID of the first required child view that could not be found
        var missingId = R.id.emptyView
        val emptyView = ViewFinder.findChildViewById(R.id.emptyView, rootView) as CommonEmptyView?
        if (emptyView != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, rootView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.status_layout
                if ((ViewFinder.findChildViewById(R.id.status_layout, rootView) as FrameLayout?) != null) {
                    missingId = R.id.swipeRefresh
                    val swipeRefreshLayout =
                        ViewFinder.findChildViewById(R.id.swipeRefresh, rootView) as SmartRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        // The found views are kept in this holder. The numeric and boolean
                        // arguments are passed as they stand.
                        this.binding = ResourceCoordinator(
                            rootView as FrameLayout,
                            emptyView as View,
                            recyclerView,
                            swipeRefreshLayout,
                            12,
                            false
                        )
                        return rootView
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names that view.
        ErrorHelper.throwNullPointer(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
        )
        return null
    }

    /**
     * A reload from the base fragment starts the full first-load sequence, not a pull-style
     * refresh.
     */
    override fun reload() {
        resetList()
    }

    fun refreshList() {
        // A refresh is dropped, not queued, while another request is running.
        if (isLoading || requestState != ListRequestKiwi.NONE) {
            return
        }
        requestState = ListRequestKiwi.REFRESH
        (this.binding?.quaternary as SmartRefreshLayout?)?.setNoMoreData(false)
        viewModel.loadActivityList(activityListType)
    }

    fun resetList() {
        // Clears the busy flag and marks an initial load. It hides the refresh layout with both
        // gestures off until resetInitialData turns them back on.
        this.isLoading = false
        this.requestState = ListRequestKiwi.INITIAL
        (this.binding?.primary as CommonEmptyView?)?.visibility = View.GONE
        (this.binding?.secondary as RecyclerView?)?.visibility = View.VISIBLE
        (this.binding?.quaternary as SmartRefreshLayout?)?.visibility = View.GONE
        (this.binding?.quaternary as SmartRefreshLayout?)?.setEnableRefresh(false)
        (this.binding?.quaternary as SmartRefreshLayout?)?.setEnableLoadMore(false)
        removeStatusFragment()
        viewModel.loadActivityList(activityListType)
    }

    /** The first page failed to load: the empty view shows instead of the list. */
    fun resetListState() {
        (this.binding?.primary as CommonEmptyView?)?.visibility = View.VISIBLE
        (this.binding?.quaternary as SmartRefreshLayout?)?.visibility = View.GONE
    }

    /** The first page arrived: the refresh layout that resetList hid shows again, with refresh and load-more on. */
    fun resetInitialData() {
        val refreshLayout = this.binding?.quaternary as SmartRefreshLayout?
        refreshLayout?.visibility = View.VISIBLE
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
    }

    override fun onDestroyView() {
        // Paired with the guarded register in onViewCreated, so each view lifetime registers and
        // unregisters at most once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        (binding?.secondary as RecyclerView?)?.adapter = null
        this.binding = null
        super.onDestroyView()
    }

    override fun getContentOffset(): Int {
        return 0
    }

    /**
     * Delivered on the main thread because the handlers change views. Events for any other list
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshActivityListEvent(refreshActivityListEvent: RefreshActivityListEvent?) {
        if (refreshActivityListEvent != null && refreshActivityListEvent.activityListType == this.activityListType) {
            // showInitialLoading picks a full reset, which always runs. Otherwise a pull-style
            // refresh runs, which the busy guard in refreshList may drop.
            if (refreshActivityListEvent.showInitialLoading) {
                resetList()
            } else {
                refreshList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be created more than once per fragment, so registration is checked first to
        // avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The SQUARE default applies only when there are no arguments at all. A bundle without the
        // key yields 0, which matches no list type.
        this.activityListType =
            arguments?.getInt("activityListType") ?: ActivityListTypeEnum.SQUARE.type

        this.binding?.let { binding ->
            val recyclerView = binding.secondary as RecyclerView
            val frameLayout = binding.tertiary as FrameLayout?
            if (frameLayout != null) {
                // The list's own bottom padding is captured before insets are applied. Turning off
                // clipToPadding lets rows scroll through that padded area.
                val initialPadding = recyclerView.paddingBottom
                recyclerView.clipToPadding = false
                ViewCompat.setOnApplyWindowInsetsListener(
                    frameLayout,
                    PaddingInsetsListener(recyclerView, initialPadding, 0)
                )
                InsetsHelper.requestApplyInsets(frameLayout)
            }
        }

        this.binding?.let { binding ->
            val recyclerView = binding.secondary as RecyclerView
            this.adapter = ActivitySquareItemAdapter(activityListType)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = this.adapter

            // Builds a 1 dp light-grey divider between rows.
            val divider = ApplyMicInviteBinding(context)
            divider.setColor(Color.parseColor("#F8F8F8"))
            divider.setSize(DensityUtils.dpToPx(1.0f))
            recyclerView.addItemDecoration(divider.build())

            (binding.primary as CommonEmptyView).setEmptyTextColor(Color.parseColor("#A6A6A6"))

            // Child clicks, row clicks and pull-to-refresh each get their own
            // ActivitySquareClickHandler bound to this fragment. Load-more gets
            // ActivityLoadMoreListener.
            adapter?.setOnItemChildClickListener(ActivitySquareClickHandler(this))
            adapter?.setOnItemClickListener(ActivitySquareClickHandler(this))
            val swipeRefreshLayout = binding.quaternary as SmartRefreshLayout
            swipeRefreshLayout.setOnRefreshListener(ActivitySquareClickHandler(this))

            swipeRefreshLayout.setOnLoadMoreListener(ActivityLoadMoreListener(this))
        }

        // Each view-model source gets its own handler instance, and the integer argument is what
        // differs between them. They are tied to the view's lifecycle, so they stop with the view.
        viewModel.errorReporter.observe(viewLifecycleOwner, LiveDataObserver(ListResultHandler(this, 0), 1))
        viewModel.dataChange.observe(viewLifecycleOwner, LiveDataObserver(ListResultHandler(this, 1), 1))
        viewModel.loading.observe(viewLifecycleOwner, LiveDataObserver(ListResultHandler(this, 2), 1))
        viewModel.roomActivitySubResult.observe(viewLifecycleOwner, LiveDataObserver(LambdaDispatcher(this, 3), 1))
        // Runs after the observers are attached, so the results of this first load reach them.
        resetList()
    }

    /**
     * Shows the empty view and turns off load-more when the adapter has no rows. Otherwise it
     * shows the list with load-more on.
     */
    fun updateEmptyState() {
        // Despite its name, this holds whether the data is empty, and a missing adapter or data
        // list counts as empty.
        val itemCount = this.adapter?.data?.isEmpty() ?: true
        val hasItems = !itemCount
        (this.binding?.primary as CommonEmptyView?)?.visibility = if (hasItems) View.GONE else View.VISIBLE
        (this.binding?.secondary as RecyclerView?)?.visibility = if (hasItems) View.VISIBLE else View.GONE
        (this.binding?.quaternary as SmartRefreshLayout?)?.setEnableLoadMore(hasItems)
    }
}
