/*
 * Shows one tab of related rooms inside a HomeRelatedFragment parent, driven by two view models: a
 * room-key model shared through the parent and a paged room-list model owned by this fragment.
 * loadCurrent starts loading on resume and on each room-key change, but only while this tab is
 * resumed and selected. Each list state then picks the retry, loading or empty view for an empty
 * list, or fills the adapter for a non-empty one. A pre-draw listener keeps the loading view as
 * tall as the visible part of the empty view, and the saved-state bundle carries the scroll
 * position and the session uid and id across recreation.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment
import com.dorranix.live.library.ui.home.viewmodel.HomeRelatedRoomListViewModel
import com.dorranix.live.ui.page.footprint.FootprintListV2Adapter

class RelatedListFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so fragments asking the same parent get the same instance and
     * the same room key.
     */
    private val roomInfoViewModel by lazy { ViewModelProvider(requireParentFragment())[RoomInfoViewModel::class.java] }

    val roomListViewModel by lazy {
        ViewModelProvider(this, HomeRelatedRoomListViewModel.ViewModelFactory(requireContext()))[HomeRelatedRoomListViewModel::class.java]
    }
    var binding: FragmentHomeRelatedRoomListBinding? = null
    private var adapter: FootprintListV2Adapter? = null
    private var listState: RelatedRoomListState? = null
    private var session: HomeRelatedSession? = null
    private var scrollState: Parcelable? = null
    private var holder: RankTabHost? = null
    val visibleRect = Rect()
    private var key: String? = null

    /**
     * Runs before every frame. When conditionValues accepts the current state and the empty view
     * is on screen, the loading view's height is set to the empty view's visible height. The
     * inequality check matters: assigning layout params requests a layout, which leads to another
     * pre-draw, so writing only on change ends the cycle once the heights match. Returning true
     * lets the frame draw.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        binding?.let { observer ->
            if (CurrentTimeMillisUtils.conditionValues(listState ?: return@let) &&
                observer.emptyView.getGlobalVisibleRect(visibleRect)
            ) {
                val layoutParams = observer.loadingView.layoutParams
                if (layoutParams.height != visibleRect.height()) {
                    layoutParams.height = visibleRect.height()
                    observer.loadingView.layoutParams = layoutParams
                    adapter?.updateEmptyView(observer.emptyView)
                }
            }
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so onSaveInstanceState still has a value to write while no view exists.
        scrollState = savedInstanceState?.getParcelable(SCROLL_STATE_TAG)
        // uid and session id are always written as a pair, so the uid key alone tells whether a
        // session was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(SESSION_UID_TAG)) {
            session = HomeRelatedSession(
                savedInstanceState.getLong(SESSION_UID_TAG),
                savedInstanceState.getLong(SESSION_TAG)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentHomeRelatedRoomListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding?.let { viewBinding ->
            val view = viewBinding.recyclerView
            // The observer may no longer be alive at this point, and removing a listener from a
            // dead observer throws, hence the isAlive check.
            viewBinding.root.viewTreeObserver.takeIf(ViewTreeObserver::isAlive)?.removeOnPreDrawListener(preDrawListener)
            Glide.with(this).clear(viewBinding.loadingView.findViewById<ImageView>(R.id.ivEmpty)!!)
            view.removeCallbacks(pendingTask)
            view.clearOnScrollListeners()
            // The scroll position is captured before the adapter is detached. All view-bound
            // fields are cleared below, which makes loadCurrent return early until a new view
            // exists.
            scrollState = view.layoutManager?.onSaveInstanceState()
            view.adapter = null
        }
        listState = null
        adapter = null
        holder = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        homeFragment().updateRefreshEnabled()
    }

    override fun onResume() {
        super.onResume()
        // isCurrentPage checks isResumed, so this call has to come after super.onResume.
        loadCurrent()
        homeFragment().updateRefreshEnabled()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the live layout manager's state when a view exists, otherwise the last state
        // captured in onDestroyView or restored in onCreate.
        outState.putParcelable(SCROLL_STATE_TAG, binding?.recyclerView?.layoutManager?.onSaveInstanceState() ?: scrollState)
        session?.let {
            outState.putLong(SESSION_UID_TAG, it.uid)
            outState.putLong(SESSION_TAG, it.sessionId)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        val loadingView = viewBinding.loadingView
        val retryView = viewBinding.tvRetry
        val listView = viewBinding.recyclerView
        viewBinding.root.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // A TYPE_TAG of 1 picks pineapple_joined_no_data_tip, and any other value picks
        // pineapple_visited_no_data_tip.
        viewBinding.emptyView.setEmptyTextResource(if (requireArguments().getInt(TYPE_TAG) == 1) R.string.pineapple_joined_no_data_tip else R.string.pineapple_visited_no_data_tip)
        retryView.setEmptyTextResource(R.string.load_failed)
        // Retry refreshes the shared room key before retrying the list's refresh.
        retryView.setOnClickListener {
            roomInfoViewModel.refreshRoomKey()
            roomListViewModel.pagingLoader.retryRefresh()
        }
        loadingView.setEmptyTextResource(R.string.loading)
        loadingView.findViewById<ImageView>(R.id.ivEmpty)!!.let {
            val layoutParams = it.layoutParams
            val size = DisplayUtils.dpToPx(110f)
            layoutParams.width = size
            layoutParams.height = size
            it.layoutParams = layoutParams
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(this)
                .asGif()
                .load(R.mipmap.img_apple_gif_header_repast)
                .into(it)
        }

        adapter = FootprintListV2Adapter(R.layout.adapter_footprint_list_item_lychee).also {
            it.isUseEmpty(false)
            it.setOnItemClickListener { _, _, i2 ->
                (adapter?.getItem(i2) as PlayingRoomItem?)?.let {
                    adapter?.let { list -> CommonWebActivity.startAppWebActivityByRoom(requireActivity(), it.uid, it.roomType, list.list) }
                }
            }
        }
        listView.layoutManager = LinearLayoutManager(requireContext())
        // Tapping the header does three things in order. It replaces main_fragment with a new
        // HomeRelatedFragment and detaches this fragment in one transaction. It runs that
        // transaction at once with executePendingTransactions. It then commits a second
        // transaction that reattaches this fragment, so the attach is applied after the detach.
        holder = RankTabHost.inflate(layoutInflater, listView).also { header ->
            header.containerView.setOnClickListener {
                parentFragmentManager.let { fragmentManager ->
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment, HomeRelatedFragment.newInstance())
                    transaction.detach(this).commitAllowingStateLoss()
                    fragmentManager.executePendingTransactions()
                    fragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
                }
            }
        }
        listView.itemAnimator = null
        listView.adapter = adapter
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at -1 so the first scroll-state change always calls append. After that,
            // append runs only when the adapter's item count has changed since the last call. For
            // example, with 20 rows, further scrolling calls nothing until a page arrives and the
            // count becomes 40.
            private var itemCount = -1

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                ToastUtils.CharpterChecker.visibleCollected(activity, listView, mutableMapOf(Pair("path", "HomeRoomListFragment: ")))
                val itemCount2 = recyclerView.adapter?.itemCount ?: 0
                if (itemCount != itemCount2) {
                    itemCount = itemCount2
                    roomListViewModel.pagingLoader.run {
                        append()
                    }
                }
            }
        })
        // A new room key clears key and reloads, which does nothing unless this tab is the current
        // page.
        roomInfoViewModel.roomKeyObservable.observe(viewLifecycleOwner) {
            key = null
            loadCurrent()
        }
        roomListViewModel.roomListStateAlias.observe(viewLifecycleOwner) { state ->
            listState = state
            // With no rooms, the branch order decides the view. An error other than
            // homeRoomListLoadError shows the retry view, with the ApiHttpException message or the
            // load_failed text. Otherwise, a load in progress shows the loading view and a
            // finished load shows the empty view. An error equal to homeRoomListLoadError falls
            // through to those two checks.
            when (state.rooms.size) {
                0 -> when {
                    state.error != null && state.error != ContextPreferenceStorage.homeRoomListLoadError -> {
                        adapter?.run {
                            loadMoreFail()
                            setNewData(null)
                        }
                        adapter?.updateEmptyView(viewBinding.tvRetry)
                        val error: Any? = state.error
                        if (error is ApiHttpException) {
                            adapter?.updateEmptyView(viewBinding.tvRetry.apply {
                                setEmptyText(error.message)
                            })
                            error.destroy()
                        } else {
                            adapter?.updateEmptyView(viewBinding.tvRetry.apply {
                                setEmptyTextResource(R.string.load_failed)
                            })
                        }
                    }
                    state.isLoading -> {
                        adapter?.setErrorView(null)
                        adapter?.updateEmptyView(loadingView, true)
                    }
                    state.hasLoaded -> {
                        adapter?.updateEmptyView(viewBinding.emptyView)
                    }
                }

                else -> {
                    adapter?.setErrorView(null)
                    adapter?.updateEmptyView(loadingView, true)
                    // Removing before adding keeps the header in the list exactly once across
                    // repeated updates.
                    holder?.let {
                        adapter?.removeHeaderView(it.containerView)
                        adapter?.addHeaderView(it.containerView)
                    }
                }
            }

            val it = state.rooms
            adapter?.run {
                keepScrollPosition {
                    // Each new row is matched by uid against the previous data, and its anim flag
                    // is always cleared. When the old row was not recommended and its pic, desc
                    // and videoClaritys equal the new row's, the old values are copied over. Since
                    // those three are equal, isRecommend becoming false is the only change this
                    // copy can make.
                    val oldList = adapter?.data ?: emptyList()
                    list = it.also { list ->
                        list.forEach { playingRoomItem ->
                            playingRoomItem.anim = false
                            oldList
                                .firstOrNull { old ->
                                    (old is PlayingRoomItem) && old.uid == playingRoomItem.uid
                                }
                                ?.let { found ->
                                    val old = found as PlayingRoomItem
                                    if (!old.isRecommend &&
                                        old.pic == playingRoomItem.pic &&
                                        old.desc == playingRoomItem.desc &&
                                        old.videoClaritys == playingRoomItem.videoClaritys
                                    ) {
                                        playingRoomItem.isRecommend = old.isRecommend
                                        playingRoomItem.pic = old.pic
                                        playingRoomItem.desc = old.desc
                                        playingRoomItem.videoClaritys = old.videoClaritys
                                    }
                                }
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    private val pendingTask = Runnable {
    }

    /**
     * Does nothing without a view or when this tab isn't the current page. Otherwise it refreshes
     * the room key and sets the query to the current key or a default HomeRelatedSession. It calls
     * startLoad(1) only if nothing is loaded or loading and data collection is allowed.
     */
    fun loadCurrent() {
        if (binding == null || !isCurrentPage()) return
        roomInfoViewModel.refreshRoomKey()
        roomListViewModel.setQuery(roomInfoViewModel.roomKeyObservable.value ?: HomeRelatedSession())
        roomListViewModel.pagingLoader.run {
            val state = getState()
            if (!state.hasLoaded && !state.isLoading) {
                if (isDataCollectionAllowed() && !getState().isLoading) {
                    startLoad(1)
                }
            }
        }
    }

    /** The list has a state with its first page loaded. */
    fun isDataReady() = listState?.hasLoaded == true

    fun isCurrentPage(): Boolean {
        // selectedPage is compared after adding 1, so TYPE_TAG is one-based: selected page 0
        // matches the tab created with TYPE_TAG 1.
        return isResumed && homeFragment().isPageVisible() && homeFragment().selectedPage + 1 == requireArguments().getInt(TYPE_TAG)
    }

    /**
     * Throws when there is no parent fragment or when the parent isn't a HomeRelatedFragment.
     */
    private fun homeFragment() = requireParentFragment() as HomeRelatedFragment

    companion object {
        const val TYPE_TAG = "related_type"
        const val SCROLL_STATE_TAG = "related_scroll"
        const val SESSION_UID_TAG = "related_list_uid"
        const val SESSION_TAG = "related_list_session"
    }
}
