/*
 * Shows saved search keywords as tags and switches to a result list when a non-empty keyword
 * arrives. Keywords are stored as the keys of a ConfigJson persisted under "search_history", which
 * is read in onViewCreated and rewritten on each search. Search text arrives through EventBus on
 * the main thread; the fragment registers in onViewCreated and unregisters in onDestroyView.
 * Results, history and errors come back through three SearchViewModel LiveData observers. Both
 * searchHistory and binding must be set before renderHistoryTags runs.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nex3z.flowlayout.FlowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.search.SearchLoadMoreListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.blankj.utilcode.util.SizeUtils
import com.dorranix.live.library.ui.search.SearchRoomAdapter
import com.dorranix.live.library.ui.search.SearchViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.ArrayList
import java.util.Collections
import org.greenrobot.eventbus.ThreadMode

class SearchHistoryFragment : BaseSearchFragment() {

    @JvmField var binding: FragmentSearchHistoryBinding? = null
    lateinit var mAdapter: SearchRoomAdapter
    /**
     * Null until it is parsed in onViewCreated. The event handler parses it again if it is still
     * null.
     */
    @JvmField var searchHistory : ConfigJson? = null

    private val searchViewModelLazy = lazy { SearchViewModel() }

    fun getSearchViewModel(): SearchViewModel {
        return searchViewModelLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchHistoryBinding.inflate(inflater, container).apply {
            this@SearchHistoryFragment.binding = this
        }.root as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before binding is cleared, so no event reaches the forced binding reads
        // once the view is gone.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        val searchResults = binding!!.rvSearchResult as RecyclerView
        // The bottom padding captured here is the base on every insets pass, so repeated passes
        // never stack. A 16px padding plus a 48px navigation bar gives 64px.
        val searchResultsBottomPadding = searchResults.paddingBottom
        searchResults.clipToPadding = false
        val rootLayout = binding!!.root as FrameLayout
        // The results keep their own bottom padding plus the navigation bar's height.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { _, insets ->
            searchResults.updatePadding(bottom = searchResultsBottomPadding + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        InsetsHelper.requestApplyInsets(rootLayout)

        // 读取本地保存的搜索历史
        searchHistory = ConfigJson.parse(arrayOf(ObjectsUtil.getParam(requireContext(), "", "search_history") as String))
        renderHistoryTags()

        binding!!.apply {
            (flHistory as FlowLayout).setRtl(LocaleUtils2.isRtl())

            // The page opens on the history panel, with the results hidden.
            val searchRefresh = refreshLayout as SmartRefreshLayout
            (llHistory as LinearLayout).visibility = View.VISIBLE
            searchRefresh.visibility = View.GONE

            (ivClearHistory as ImageView).setOnClickListener(ClickHandler2(this@SearchHistoryFragment, 11))
            searchRefresh.setOnRefreshListener(SearchListener(this@SearchHistoryFragment))
            searchRefresh.setOnLoadMoreListener(SearchLoadMoreListener(this@SearchHistoryFragment, 0))
        }

        mAdapter = SearchRoomAdapter(R.layout.item_search_room_loquat)
        val searchList = binding!!.rvSearchResult as RecyclerView
        searchList.layoutManager = LinearLayoutManager(requireContext())
        searchList.adapter = mAdapter
        // Items are spaced by 10dp converted to pixels for the current screen.
        OptionDividerDecoration(SizeUtils.dp2px(10f)).also { decoration ->
            searchList.removeItemDecoration(decoration)
            searchList.addItemDecoration(decoration)
        }

        mAdapter.setOnItemClickListener(SearchListener(this))


        // 搜索结果
        getSearchViewModel().searchLiveData.observe(viewLifecycleOwner,
            LiveDataObserver(SearchResultHandler(this, 0), 10))

        // 历史数据
        getSearchViewModel().historyLiveData.observe(viewLifecycleOwner,
            LiveDataObserver(SearchResultHandler(this, 1), 10))

        // 错误
        getSearchViewModel().errorLiveData.observe(viewLifecycleOwner,
            LiveDataObserver(SearchResultHandler(this, 2), 10))
    }

    /**
     * Only type 0 events are handled; a null event or any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchContentEvent(event : SearchEvent?) {
        if(event  == null) {
            return
        }
        if(event.type == 0) {
            // 关键字为空时回到历史记录
            if(TextUtils.isEmpty(event.text)) {
                (binding!!.llHistory as LinearLayout).visibility = View.VISIBLE
                (binding!!.refreshLayout as SmartRefreshLayout).visibility = View.GONE

                // Clearing the keyword redraws the tags from searchHistory.
                renderHistoryTags()

                return
            }
            (binding!!.llHistory as LinearLayout).visibility = View.GONE
            (binding!!.refreshLayout as SmartRefreshLayout).visibility = View.VISIBLE

            // 清空上一次的搜索结果
            mAdapter.setNewData(null)
            if(!TextUtils.isEmpty(event.text)) {
                if(searchHistory == null) {
                    searchHistory = ConfigJson.parse(arrayOf(ObjectsUtil.getParam(requireContext(), "", "search_history") as String))
                }

                // 超过 9 条时先移除最早的一条
                val keys = searchHistory!!.keysArray()
                // Example: with 10 stored keys, keys[0] is removed before the put, so adding a new
                // keyword keeps the stored count at 10.
                if(keys.size > 9) {
                    searchHistory!!.remove(keys[0])
                }
                try{
                    // A failure in put is swallowed, and the history is still saved and redrawn
                    // below.
                    searchHistory!!.put(event.text, "")
                } catch (ignore : Exception){}

                // Written under the same key read in onViewCreated, so the next visit shows this
                // list.
                ObjectsUtil.putParam(requireContext(),searchHistory.toString(),"search_history")

                renderHistoryTags()
            }

            // 发起搜索
            getSearchViewModel().searchKeyword = event.text
            getSearchViewModel().search()
        }
    }

    override fun reloadResults() {
        getSearchViewModel().search()
    }

    override fun onRetryClicked() {
    }

    fun renderHistoryTags() {
        val historyKeywords = ArrayList<String>()
        // Copied into a list so it can be reversed without touching searchHistory. Keys a, b, c
        // are shown as c, b, a.
        val keS =  searchHistory!!.keysArray()
        for (key in keS) {
            historyKeywords.add(key)
        }
        binding!!.apply {
            val flowLayout = flHistory as FlowLayout
            // All tags are removed first, so each call rebuilds the row instead of adding
            // duplicates.
            flowLayout.removeAllViews()
            if(historyKeywords.size > 0) {
                // 倒序显示，最近的搜索在前
                Collections.reverse(historyKeywords)
                for (text in historyKeywords) {
                    val tv = LayoutInflater.from(requireContext()).inflate(
                        R.layout.tv_flowlayout_menu_search_loquat, flowLayout,
                        false
                    ) as TextView
                    // Each tag gets its own TextViewTextClickListener built from that TextView.
                    tv.setOnClickListener(TextViewTextClickListener(tv, 0))
                    tv.text = text
                    flowLayout.addView(tv)
                }
            }
        }
    }

    override fun onLoadStart() {

    }

    override fun onLoadEnd() {

    }
}
