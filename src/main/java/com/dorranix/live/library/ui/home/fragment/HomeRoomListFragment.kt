/*
 * Shows one page of rooms as a two-column grid, with loading, empty and retry views, for the
 * HomeRoomPage named in its arguments; it runs as a child of HomePopularFragment. onCreateView
 * binds the views and may restore a saved query and scroll position. onViewCreated wires the
 * adapter, footer, scroll listener and LiveData observers. setRoomQuery pushes a user selection
 * into parentViewModel and its state loader. The scroll state survives view destruction in
 * savedScrollState and is written to the Bundle together with the three parts of roomQuery.
 */
package com.dorranix.live.library.ui.home.fragment

import unnamed.ErrorHelper

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.home.adpater.HomeHotAdapter
import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage

import unnamed.FragmentHomeRoomListBinding
import unnamed.CoinImageTarget
import unnamed.DisplayUtils
import unnamed.EmptyViewAligner
import unnamed.FooterClickListener
import unnamed.LiveDataObserver
import unnamed.HomeRoomListState
import unnamed.HomeRoomQuery
import unnamed.HomeRoomViewModel
import unnamed.HomeUserSelection
import unnamed.HotItemSpacingDecoration
import unnamed.ImageRequestManager
import unnamed.ImmersionBarTask
import unnamed.LoadMoreScrollListener
import unnamed.LayoutRoomListFooterBinding
import unnamed.RoomListObserver
import unnamed.RoomStateRenderer
import unnamed.ViewFinder
import unnamed.HomeRoomListViewModelSupplier

class HomeRoomListFragment : Fragment() {

    /**
     * This lazy and parentViewModelLazy come from the same supplier with different selector
     * values. This one is cast to CountryViewModel, the other to HomeRoomViewModel.
     */
    val roomListViewModelLazy = lazy(HomeRoomListViewModelSupplier(this, 0))

    var viewBinding: FragmentHomeRoomListBinding? = null
    var roomAdapter: HomeHotAdapter? = null
    var footerBinding: LayoutRoomListFooterBinding? = null
    /**
     * The query this page currently shows. setRoomQuery and the restore step compare against it to
     * decide whether a scroll position still applies.
     */
    var roomQuery: HomeRoomQuery? = null
    /**
     * Filled by onDestroyView and used by onSaveInstanceState when no layout manager exists, so
     * the position outlives the view.
     */
    var savedScrollState: Parcelable? = null
    /**
     * onDestroyView clears both states so the next view starts with none remembered, but it does
     * not clear lastError.
     */
    var lastListState: HomeRoomListState? = null
    var lastShownState: HomeRoomListState? = null
    var lastError: String? = null
    val visibleRect = Rect()
    /**
     * Added to the root's ViewTreeObserver in onViewCreated and removed in onDestroyView; removal
     * needs this same instance.
     */
    val preDrawListener = EmptyViewAligner(this, 1)

    val parentViewModelLazy = lazy(HomeRoomListViewModelSupplier(this, 1))

    val parentViewModel: HomeRoomViewModel
        get() = parentViewModelLazy.value as HomeRoomViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = inflater.inflate(R.layout.fragment_home_room_list, container, false)

        // missingId follows the lookup in progress, so a failure names the first absent view; for
        // example, a layout lacking tv_retry reports tv_retry.
        var missingId = R.id.empty_view
        val emptyView = ViewFinder.findChildView(R.id.empty_view, inflated) as CommonEmptyView?
        if (emptyView != null) {
            missingId = R.id.loading_view
            val loadingView = ViewFinder.findChildView(R.id.loading_view, inflated) as CommonEmptyView?
            if (loadingView != null) {
                missingId = R.id.recycler_view
                val recyclerView = ViewFinder.findChildView(R.id.recycler_view, inflated) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.tv_retry
                    val retryView = ViewFinder.findChildView(R.id.tv_retry, inflated) as CommonEmptyView?
                    if (retryView != null) {
                        val rootView = inflated as FrameLayout
                        val binding = FragmentHomeRoomListBinding(rootView, emptyView, loadingView, recyclerView, retryView)
                        viewBinding = binding

                        // A query is rebuilt only when the uid key exists. A missing country reads
                        // as null, and missing longs read as 0.
                        val savedQuery = savedInstanceState?.takeIf { it.containsKey(STATE_ROOM_QUERY_UID) }?.let {
                            HomeRoomQuery(
                                it.getLong(STATE_ROOM_QUERY_UID),
                                it.getString(STATE_ROOM_QUERY_COUNTRY),
                                it.getLong(STATE_ROOM_QUERY_SESSION)
                            )
                        }
                        // Restore the saved scroll position only for the same query
                        if (savedQuery != null && (roomQuery == null || roomQuery == savedQuery)) {
                            // A savedScrollState already in memory from onDestroyView takes
                            // precedence over the Bundle copy. If roomQuery holds a different
                            // query, neither the scroll state nor the query is restored.
                            savedScrollState = savedScrollState ?: savedInstanceState?.getParcelable<Parcelable>(STATE_ROOM_SCROLL)
                            if (roomQuery == null) roomQuery = savedQuery
                        }
                        return binding.root as FrameLayout
                    }
                }
            }
        }
        ErrorHelper.fail("Missing required view with ID: " + inflated.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        (viewBinding?.root as FrameLayout?)?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(preDrawListener)
        viewBinding?.let { binding ->
            (binding.loadingView as CommonEmptyView).findViewById<ImageView>(R.id.ivEmpty)?.let { image ->
                (Glide.with(this) as ImageRequestManager).clear(CoinImageTarget(image))
            }
        }
        viewBinding?.let { binding ->
            val recyclerView = binding.recyclerView as RecyclerView
            // Pending restore posts and scroll listeners are dropped before the position is
            // captured and the adapter detached, so nothing later acts on the released view.
            recyclerView.removeCallbacks(restoreScrollRunnable)
            recyclerView.clearOnScrollListeners()
            savedScrollState = recyclerView.layoutManager?.onSaveInstanceState()
            // Detaching the adapter lets it release the RecyclerView; roomAdapter is then nulled
            // below.
            recyclerView.adapter = null
        }
        lastListState = null
        lastShownState = null
        roomAdapter = null
        footerBinding = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The parent re-evaluates swiping on every pause and resume of this page.
        requireParentHost().updateSwipeEnabled()
    }

    override fun onResume() {
        super.onResume()
        // Only the selected page refreshes, so other pages resuming alongside it do not start
        // loads.
        if (requireParentHost().isSelectedPage(getRoomPage())) {
            parentViewModel.refresh()
        }
        requireParentHost().updateSwipeEnabled()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The live layout manager state is preferred, with the stored copy as a fallback; if both
        // are null, a null Parcelable is written.
        val scrollState = ((viewBinding?.recyclerView as RecyclerView?)?.layoutManager?.onSaveInstanceState()) ?: savedScrollState
        outState.putParcelable(STATE_ROOM_SCROLL, scrollState)
        // Without a query no query keys are written, so the next onCreateView restores neither the
        // query nor the scroll position.
        roomQuery?.let {
            outState.putLong(STATE_ROOM_QUERY_UID, it.uid)
            outState.putString(STATE_ROOM_QUERY_COUNTRY, it.countryCode)
            outState.putLong(STATE_ROOM_QUERY_SESSION, it.sessionId)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView returns a view only after setting viewBinding.
        val binding = viewBinding!!
        (binding.root as FrameLayout).viewTreeObserver.addOnPreDrawListener(preDrawListener)
        (binding.loadingView as CommonEmptyView).apply {
            setEmptyTextResource(R.string.loading)
            val loadingImage = findViewById<ImageView>(R.id.ivEmpty)!!
            val layoutParams = loadingImage.layoutParams
            layoutParams.width = DisplayUtils.dpToPx(110.0f)
            // The height copies the width, so the loading image is a square.
            layoutParams.height = layoutParams.width
            loadingImage.layoutParams = layoutParams
            loadingImage.scaleType = ImageView.ScaleType.FIT_CENTER

            (Glide.with(this@HomeRoomListFragment) as ImageRequestManager).asGif()
                .load(R.mipmap.img_apple_gif_header_repast)
                .into(loadingImage)
        }

        val retryView = binding.retryView as CommonEmptyView
        retryView.setEmptyTextResource(R.string.load_failed)

        val recyclerView = binding.recyclerView as RecyclerView
        // Two columns per row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        roomAdapter = HomeHotAdapter().apply {
            isUseEmpty(false)
            setFooterViewAsFlow(false)
        }
        val footer = LayoutRoomListFooterBinding.inflate(layoutInflater, recyclerView)
        (footer.root as LinearLayout).setOnClickListener(FooterClickListener(this, 0))
        footerBinding = footer
        // The footer and the retry view share FooterClickListener with different selector values.
        retryView.setOnClickListener(FooterClickListener(this, 1))
        // With no item animator, list changes apply without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = roomAdapter
        recyclerView.addItemDecoration(HotItemSpacingDecoration(1))
        recyclerView.addOnScrollListener(LoadMoreScrollListener(this, recyclerView, 1))

        val roomListViewModel = roomListViewModelLazy.value as CountryViewModel
        // Observers are tied to viewLifecycleOwner, so they stop with the view and a recreated
        // view registers fresh ones without duplicates.
        roomListViewModel.countryKeyStateAlias.observe(viewLifecycleOwner, LiveDataObserver(RoomListObserver(this, 0), 3))
        roomListViewModel.hasMoreAlias.observe(viewLifecycleOwner, LiveDataObserver(RoomListObserver(this, 1), 3))
        parentViewModel.currentState.observe(viewLifecycleOwner, LiveDataObserver(RoomStateRenderer(8, this, binding), 3))
        // Only the HOT page feeds the publisher, which writes into the CountryViewModel from
        // roomListViewModelLazy.
        if (getRoomPage() == HomeRoomPage.HOT) {
            parentViewModel.roomListState.observe(
                viewLifecycleOwner,
                LiveDataObserver(HomeRoomListBannerPublisher(roomListViewModelLazy.value as CountryViewModel), 3)
            )
        }
    }

    fun requireParentHost(): HomePopularFragment {
        return requireParentFragment() as HomePopularFragment
    }

    fun getRoomPage(): HomeRoomPage {
        // Throws if the argument is missing, or if valueOf finds no HomeRoomPage with that name.
        return HomeRoomPage.valueOf(requireArguments().getString(ARG_ROOM_PAGE)!!)
    }

    fun isCurrentPage(): Boolean {
        // True only when this page and its parent are both resumed and the parent has this page
        // selected.
        return isResumed && requireParentHost().isResumed && requireParentHost().isSelectedPage(getRoomPage())
    }

    fun setRoomQuery(selection: HomeUserSelection) {
        // Only the COUNTRY page keeps the country, so on other pages a change of country alone
        // leaves the query equal.
        val countryCode = if (getRoomPage() == HomeRoomPage.COUNTRY) selection.countryCode else null
        val query = HomeRoomQuery(selection.uid, countryCode, selection.sessionId)
        // On the first call roomQuery is null, so a restored scroll position is kept rather than
        // reset.
        roomQuery?.let { previous ->
            if (previous != query) {
                savedScrollState = null
                viewBinding?.let { (it.recyclerView as RecyclerView).scrollToPosition(0) }
            }
        }
        roomQuery = query

        val roomViewModel = parentViewModel
        val request = HomeRoomQuery(selection.uid, countryCode, selection.sessionId)
        // The parent's running loads are dropped only when its query actually changes. Repeating
        // the same selection keeps them.
        if (roomViewModel.currentQuery != request) {
            roomViewModel.disposables.clear()
        }
        roomViewModel.currentQuery = request

        // Only the country page keeps the country code in its loader query
        val loader = roomViewModel.stateLoader
        // Uses the loader's own page rather than this fragment's; countryCode is already null on
        // every page except COUNTRY.
        val loaderCountry = if (loader.page != HomeRoomPage.COUNTRY) null else countryCode
        val loaderQuery = HomeRoomQuery(selection.uid, loaderCountry, selection.sessionId)
        // A closed loader keeps its query. Otherwise a new query increments loadSequence (for
        // example 3 to 4), resets to an empty state and pushes an empty room list.
        if (!loader.isClosed && loader.request != loaderQuery) {
            loader.request = loaderQuery
            loader.loadSequence += 1L
            loader.updateState(HomeRoomListState(0, 511, null, false), false)
            loader.eventListener.invoke(emptyList<Nothing>())
        }
    }

    /**
     * Removed with removeCallbacks in onDestroyView so it cannot run against a released
     * RecyclerView.
     */
    @JvmField val restoreScrollRunnable = ImmersionBarTask(this, 21)

    companion object {
        // Holds a HomeRoomPage constant name that getRoomPage reads; the other keys store the
        // scroll state and the three parts of roomQuery.
        private const val ARG_ROOM_PAGE = "room_page"
        private const val STATE_ROOM_SCROLL = "room_scroll"
        private const val STATE_ROOM_QUERY_UID = "room_query_uid"
        private const val STATE_ROOM_QUERY_COUNTRY = "room_query_country"
        private const val STATE_ROOM_QUERY_SESSION = "room_query_session"
    }
}
