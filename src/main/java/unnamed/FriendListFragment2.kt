package unnamed


import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.message.adapter.FriendListAdapter
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FriendListFragment2 : BaseFragment() {

    lateinit var listAdapterLemon: FriendListAdapter
    /**
     * Set only when both required child views are found, and cleared in onDestroyView, so it is
     * null outside the view's lifetime.
     */
    @JvmField var binding: DatabaseHolder? = null

    /**
     * Scoped to the fragment rather than its view, so the same view model is shared by reload and
     * onViewCreated and outlives view recreation.
     */
    val viewModel: RcFriendListViewModel by lazy { ViewModelProvider(this)[RcFriendListViewModel::class.java] }

    /**
     * Reload issues the same refreshFriends(null) call that ends onViewCreated.
     */
    override fun reload() {
        viewModel.refreshFriends(null)
    }

    override fun getContentOffset(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_friend_list_lemon, container, false)
        // The recycler view is looked up first, then the refresh layout. For a missing one, its
        // resource name goes to ErrorHelper.throwNullPointer and no view is returned.
        val recyclerView = ViewFinder.findView<RecyclerView>(
            R.id.recyclerView,
            rootView
        )
        if (recyclerView != null) {
            val swipeRefreshLayout = ViewFinder.findView<SmartRefreshLayout>(
                R.id.swipe_refresh,
                rootView
            )
            if (swipeRefreshLayout != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                binding = DatabaseHolder(rootView as LinearLayout, 9, recyclerView, swipeRefreshLayout)
                return rootView
            }
            ErrorHelper.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.swipe_refresh))
            return null
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.recyclerView))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails if onCreateView returned without setting the holder.
        val h = binding!!

        (h.tertiary as SmartRefreshLayout).also {
            // Refresh and load-more each get their own ConversationListListener bound to this
            // fragment.
            it.setOnRefreshListener(ConversationListListener(this))
            it.setOnLoadMoreListener(ConversationListListener(this))
        }

        val fragmentContext = context
        // The adapter receives the fragment's context. fragmentContext!! makes this throw if the
        // fragment is not attached.
        this.listAdapterLemon = FriendListAdapter(R.layout.list_item_friend_pear, null).apply {
            this.context = fragmentContext
            val metrics = DisplayMetrics()
            (fragmentContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
            DisplayUtils.dpToPx(fragmentContext, 129.0f)
        }

        (h.secondary as RecyclerView).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = this.listAdapterLemon
        }

        this.listAdapterLemon.setOnItemChildClickListener(ConversationListListener(this))

        (h.secondary as RecyclerView).also {
            // The original bottom padding is captured before any inset handling and handed to
            // InsetsPaddingListener2 as its base. With clipToPadding off, rows can draw into that
            // padded area.
            val paddingBottom = it.paddingBottom
            it.clipToPadding = false
            ViewCompat.setOnApplyWindowInsetsListener(
                h.primary as View,
                InsetsPaddingListener2(it, paddingBottom, 5)
            )
            InsetsHelper.requestApplyInsets(h.primary as View)
        }

        // Tied to viewLifecycleOwner, so these observers detach when the view is destroyed. Each
        // FriendListObserver gets a different index, 0, 1 or 2, for its stream.
        viewModel.errorReporter.observe(viewLifecycleOwner, LiveDataObserver(FriendListObserver(this,0),18))
        viewModel.friendListLiveData.observe(viewLifecycleOwner, LiveDataObserver(FriendListObserver(this,1),18))
        viewModel.loadStateLiveData.observe(viewLifecycleOwner, LiveDataObserver(FriendListObserver(this,2),18))

        // The placeholder is shown before the first load starts.
        showStatusPlaceholder()
        viewModel.refreshFriends(null)
    }

}
