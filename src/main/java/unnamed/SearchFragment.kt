/*
 * A user search page that switches between a tag cloud of recent searches and a paged result list.
 * SearchEvent objects arrive over EventBus with the typed text. An empty text shows the history
 * again. A non-empty text stores it in searchHistory, persists it, and passes it to the
 * SearchUserListOwner view model, whose user, empty and error LiveData drive the list. binding
 * exists only between onCreateView and onDestroyView, and the EventBus registration covers the
 * same span.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import androidx.core.view.ViewCompat

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.nex3z.flowlayout.FlowLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.dorranix.live.R
import com.dorranix.live.library.ui.search.SearchLoadMoreListener
import com.dorranix.live.library.ui.search.SearchUserAdapter
import com.dorranix.live.library.ui.search.SearchUserListOwner

import org.greenrobot.eventbus.ThreadMode

// The views of fragment_search_loquat, in the order ViewHelper.inflate stores them.
val ViewHelper.rootLayout get() = primaryRef as FrameLayout
val ViewHelper.historyFlowLayout get() = secondaryRef as FlowLayout
val ViewHelper.clearHistoryButton get() = surfaceRef as ImageView
val ViewHelper.emptyHistoryView get() = contextRef as LinearLayout
val ViewHelper.resultRecyclerView get() = configRef as RecyclerView
val ViewHelper.refreshLayout get() = holderRef as SmartRefreshLayout

class SearchFragment : BaseSearchFragment() {

    override fun getPageConfig() {
        // A page config request simply reloads the current search.
        viewModel.refresh()
    }

    @JvmField var binding: ViewHelper? = null

    lateinit var mAdapter: SearchUserAdapter

    /**
     * Recent searches are held as the keys of this object. It is loaded in onViewCreated and
     * reloaded in searchContentEvent if it is still null.
     */
    @JvmField var searchHistory: ConfigJson? = null

    /**
     * Needs both searchHistory and binding to be non-null, or the !! calls throw.
     */
    fun renderHistoryTags() {
        val keys = ArrayList<String>()
        for (key in searchHistory!!.keys) {
            keys.add(key)
        }

        // Old tags are cleared first, so repeated calls redraw the cloud instead of adding
        // duplicates.
        binding!!.historyFlowLayout.removeAllViews()
        if (keys.size > 0) {
            // Reversing the key order puts the last stored key first. For keys [a, b, c], the tags
            // appear as c, b, a.
            keys.reverse()
            for (item in keys) {
                val tv = LayoutInflater.from(requireContext()).inflate(R.layout.tv_flowlayout_menu_search_loquat, binding!!.historyFlowLayout, false) as TextView
                tv.setOnClickListener(TextViewTextClickListener(tv, 1))
                tv.text = item
                binding!!.historyFlowLayout.addView(tv)
            }
        }
    }

    override fun onPrepare() {
    }

    override fun onStartLoad() {
    }

    override fun onFinish() {
    }

    /**
     * The view model is created on first use and scoped to this fragment, so it outlives view
     * re-creation.
     */
    val viewModel: SearchUserListOwner by lazy { ViewModelProvider(this)[SearchUserListOwner::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewHelper.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregisters at the same lifecycle point as the register in onViewCreated. Otherwise
        // recreating the view would register twice, and EventBus rejects that.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // 初始化一些页面显示
        binding!!.let {
            // 适配齐刘海
            val resultRecyclerView = it.resultRecyclerView
            // The original bottom padding is kept so the insets listener can work from it instead
            // of adding onto its own earlier result.
            val pv = resultRecyclerView.paddingBottom
            // This lets list items scroll under the bottom padding instead of being cut off above
            // it.
            resultRecyclerView.clipToPadding = false

            val root = it.rootLayout
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsPaddingListener(it, pv, 3))
            // Insets are requested at once so the listener runs for the current window.
            InsetsHelper.requestApplyInsets(root)

            // Read search history
            val history = LocaleUtils2.getPref(requireContext(), "", "search_history")
            // The stored value is cast to String. The stored value is read here only for the
            // string key "search_history".
            searchHistory = ConfigJson.fromArray(arrayOf(history as String))
            renderHistoryTags()

            it.historyFlowLayout.setRtl(LocaleUtils2.isRtl())

            // The page starts in history mode and the result list stays hidden until a keyword
            // arrives.
            binding!!.emptyHistoryView.visibility = View.VISIBLE
            binding!!.refreshLayout.visibility = View.GONE

            it.clearHistoryButton.setOnClickListener(ClickHandler2(this, 12))

            // The same listener class handles pull-to-refresh here and item clicks below.
            it.refreshLayout.setOnRefreshListener(UserSearchListener(this))
            it.refreshLayout.setOnLoadMoreListener(SearchLoadMoreListener(this, 1))
        }

        // 列表加载
        mAdapter = SearchUserAdapter(R.layout.item_search_user_longan)
        binding!!.resultRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.resultRecyclerView.adapter = mAdapter

        // Application recycler decor
        val holder = OptionDividerDecoration(SizeUtils.dp2px(10f))

        binding!!.resultRecyclerView.removeItemDecoration(holder)
        binding!!.resultRecyclerView.addItemDecoration(holder)

        mAdapter.setOnItemClickListener(UserSearchListener(this))

        // Each LiveData gets the same handler class with its own mode: 0 for users, 1 for empty
        // and 2 for error.
        viewModel.userListLiveData.observe(viewLifecycleOwner, LiveDataObserver(SearchResultHandler(this, 0), 11))

        viewModel.emptyLiveData.observe(viewLifecycleOwner, LiveDataObserver(SearchResultHandler(this, 1), 11))

        viewModel.errorLiveData.observe(viewLifecycleOwner, LiveDataObserver(SearchResultHandler(this, 2), 11))
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchContentEvent(event: SearchEvent?) {
        // Only type 0 events are handled here and every other type is ignored.
        if (event == null || event!!.type != 0) {
            return
        }
        val keyword = event.text
        // An empty or null keyword returns to history mode and redraws the tags.
        if (keyword == null || keyword.length == 0) {
            binding!!.emptyHistoryView.visibility = View.VISIBLE
            binding!!.refreshLayout.visibility = View.GONE
            renderHistoryTags()
            return
        }

        binding!!.emptyHistoryView.visibility = View.GONE
        binding!!.refreshLayout.visibility = View.VISIBLE
        // Results from the previous keyword are cleared before the new search.
        mAdapter.setNewData(null)

        // 保存搜索历史
        if (!TextUtils.isEmpty(keyword)) {
            if (searchHistory == null) {
                val history = LocaleUtils2.getPref(requireContext(), "", "search_history")
                searchHistory = ConfigJson.fromArray(arrayOf(history as String))
            }

            // The list is capped by dropping the first key once there are more than 9. For
            // example, with 10 keys, keys[0] is removed and the new keyword is added.
            if (searchHistory!!.keys.size > 9) {
                searchHistory!!.remove(searchHistory!!.keys[0])
            }
            try {
                // Any failure of put is ignored, and the history is still saved and redrawn below.
                searchHistory!!.put(keyword, "")
            } catch (ex: Exception) {
            }

            // The whole history is persisted in its string form under "search_history", the same
            // key read on startup.
            ObjectsUtil.putParam(requireContext(), searchHistory.toString(), "search_history")

            renderHistoryTags()
        }

        // The keyword must be set before refresh so the reload searches for it.
        viewModel.keyword = keyword
        viewModel.refresh()
    }

}
