/*
 * Runs a guild search screen. Typing in the search bar is debounced by 800 ms, then either clears
 * the list for empty text or sets the keyword and page 1 on SearchGuildModel and refreshes it.
 * Results arrive through the model's three LiveData streams, each passed to RefreshDataCallback
 * with its own mode number. List taps, pull-to-refresh and load-more go to GuildItemClickListener.
 * The keyboard opens on entry, the cancel button hides it and finishes the activity, and onDestroy
 * drops any pending search.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.guild.adapter.SearchGuildAdapter
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel

class SearchGuildFragment() : BaseSearchFragment() {
    lateinit var binding: SearchGuildBinding
    @JvmField
    val adapter = SearchGuildAdapter(R.layout.item_search_guild)
    /**
     * Scoped to this fragment rather than the activity, and read through getSearchModel.
     */
    private val viewModel: SearchGuildModel by lazy { ViewModelProvider(this)[SearchGuildModel::class.java] }
    fun getSearchModel(): SearchGuildModel {
        return viewModel
    }
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds to wait after the last edit before searching.
     */
    @JvmField
    val debounceDelay = 800L


  private  val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 展示/隐藏清除按钮
            binding.searchBar.tertiary.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun afterTextChanged(s: android.text.Editable?) {
            // 防抖处理
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val key = s.toString()
                // Empty input shows the empty view instead of querying, with the update posted to
                // the RecyclerView.
                if (key.isNullOrEmpty()) {
                    binding.recyclerView.post {
                        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(binding.recyclerView.context, R.color.color_a))
                        adapter.setNewData(null)
                        adapter.isUseEmpty(true)
                    }
                } else {
                    getSearchModel().keyword = key
                    // A new keyword restarts paging from the first page.
                    getSearchModel().pageNum = 1
                    getSearchModel().refreshSelectValidUnion()
                }
            }, debounceDelay)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchGuildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending search from touching binding after the fragment is gone.
        handler.removeCallbacksAndMessages(null)
    }

    // 重置搜索
    fun resetSearch() {
        // Queries with an empty keyword from page 1; the refresh runs from a post on the
        // RecyclerView rather than at once.
        getSearchModel().keyword = ""
        getSearchModel().pageNum = 1
        binding.recyclerView.post {
            getSearchModel().refreshSelectValidUnion()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchBar = binding.searchBar
         searchBar.secondary.apply {
            textWatcher.let { this.addTextChangedListener(it) }
            // 监听输入框回车按钮
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    CommonUtils.hideSoftInput(searchBar.secondary)
                    true
                } else {
                    false
                }
            }
        }
        // 清除按钮
         searchBar.tertiary.setOnClickListener { searchBar.secondary.text = null }
        // 取消按钮
         searchBar.primary.setOnClickListener {
            CommonUtils.hideSoftInput(searchBar.secondary)
            activity?.finish()
        }
        // 进入页面弹出虚拟键盘
        val inputManager = AppContextHolder.getAppContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.run {
             searchBar.secondary.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                showSoftInput(this, 0, object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        super.onReceiveResult(resultCode, resultData)
                    }
                })
                toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }

        val emptyView = CommonEmptyView(requireContext())
        emptyView.setEmptyTextColor(Color.parseColor("#80FFFFFF"))

        // 设置空视图
        adapter.apply {
            setEmptyView(emptyView)
            // The empty view stays hidden until an empty search turns it on.
            isUseEmpty(false)
        }
        binding.recyclerView.apply { adapter = this@SearchGuildFragment.adapter }
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                15f,
                15f, 0f, 10f
            )
        )
        adapter.onItemClickListener = GuildItemClickListener(this)
        binding.swipeRefresh.apply {
            setOnRefreshListener(GuildItemClickListener(this@SearchGuildFragment))
            setOnLoadMoreListener(GuildItemClickListener(this@SearchGuildFragment))
        }
        // Each stream has its own RefreshDataCallback mode: 1 for errorReporter, 2 for eliteState
        // and 0 for membersState.
        getSearchModel().errorReporter.observe(viewLifecycleOwner)
        { RefreshDataCallback(this, 1).invoke(it) }
        getSearchModel().eliteState.observe(viewLifecycleOwner) {
            RefreshDataCallback(this, 2).invoke(it)
        }
        getSearchModel().membersState.observe(viewLifecycleOwner) {
        RefreshDataCallback(this, 0).invoke(it)
        }
    }
}
