/*
 * Builds the explore screen's hot-event list from an inflated layout, shows a loading animation on
 * a first load, and starts loading through the view model. onCreateView checks that all five
 * required child views are present, then bundles them into a binding object. onViewCreated wires
 * the shared adapter and pull-to-refresh to BannerClickHandler and starts the first load. execute
 * scrolls back to the top and refreshes again. The binding is set in onCreateView and cleared in
 * onDestroyView, so the methods that use binding!! need a live view.
 */
package com.dorranix.live.ui.page.home.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import com.dorranix.live.ui.page.home.find.adapter.ExploreHotEventAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import unnamed.ActionCallback4
import unnamed.BannerClickHandler
import unnamed.BannerFragment
import unnamed.ErrorHelper
import unnamed.ExploreViewModel
import unnamed.FragmentGuildAgencyBinding
import unnamed.HotItemSpacingDecoration
import unnamed.ViewFinder

class ExploreActivityFragment : BannerFragment(), ActionCallback4 {

    /**
     * Created once with the fragment and kept across view recreation, so the list data can outlive
     * a destroyed view.
     */
    internal val adapter = ExploreHotEventAdapter(R.layout.item_explore_hot_event)

    internal val viewModel by lazy {
        createViewModel(ExploreViewModel::class.java)
    }

    internal var binding: FragmentGuildAgencyBinding? = null
    internal var networkErrorView: NetworkErrorView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_explore_hot_events, container, false)
        // id holds the view that is reported when a required child is missing
        var id = R.id.empty_view
        val emptyView = ViewFinder.findChildViewById(R.id.empty_view, view) as CommonEmptyView?
        if (emptyView != null) {
            id = R.id.loading_view
            val loadingView = ViewFinder.findChildViewById(R.id.loading_view, view) as SVGAImageView?
            if (loadingView != null) {
                id = R.id.rv_explore_room_activity
                val recyclerView = ViewFinder.findChildViewById(R.id.rv_explore_room_activity, view) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.srl_explore_room_activity
                    val refreshLayout = ViewFinder.findChildViewById(R.id.srl_explore_room_activity, view) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        id = R.id.vs_network_error
                        val networkErrorStub = ViewFinder.findChildViewById(R.id.vs_network_error, view) as ViewStub?
                        if (networkErrorStub != null) {
                            val root = view as FrameLayout
                            // The constructor takes the views in this order, and later code reads
                            // them by cast: source as the empty view, secondary as the loading
                            // animation, tertiary as the list and quaternary as the refresh
                            // layout.
                            binding = FragmentGuildAgencyBinding(root, emptyView, loadingView, recyclerView, refreshLayout, networkErrorStub, 14)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.tertiary as RecyclerView).run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(HotItemSpacingDecoration(0))
            adapter = this@ExploreActivityFragment.adapter
            this@ExploreActivityFragment.adapter.setOnItemClickListener(BannerClickHandler(this@ExploreActivityFragment))
        }

        (binding!!.quaternary as SmartRefreshLayout).run {
            setEnableRefresh(true)
            // Only pull-to-refresh is enabled, because the list is loaded in one request with no
            // paging.
            setEnableLoadMore(false)
            setOnRefreshListener(BannerClickHandler(this@ExploreActivityFragment))
        }
        // The first load uses loadMore = false, so an empty list shows the loading animation.
        loadData(false)
    }

    fun loadData(loadMore:Boolean) {
        // The placeholders change only on a first load into an empty list. Refreshing a list that
        // already has data keeps it on screen.
        if (!loadMore&&adapter.data.isEmpty()){
            networkErrorView?.visibility=View.GONE
            (binding!!.source as CommonEmptyView).visibility=View.GONE
            (binding!!.quaternary as SmartRefreshLayout).visibility=View.INVISIBLE
            (binding!!.secondary as SVGAImageView).visibility=View.VISIBLE
        }
        // Tied to the view lifecycle, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
          viewModel.loadHotEvents(this@ExploreActivityFragment)
        }
    }

    override fun execute() {
        // Returns quietly when no view exists.
        val binding=binding?:return
        (binding.tertiary as RecyclerView).scrollToPosition(0)
        (binding.quaternary as SmartRefreshLayout).autoRefresh()
    }

    override fun onDestroyView() {
        (binding!!.tertiary as RecyclerView).adapter=null
        networkErrorView = null
        // Cleared before super, so a later execute call finds null and returns.
        binding = null
        super.onDestroyView()
    }
}
