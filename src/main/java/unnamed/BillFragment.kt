/*
 * Shows a paged list of salary bill entries for one chosen day and builds a date picker for
 * changing that day. onCreateView assembles the binding by hand, and onViewCreated wires the list,
 * the refresh layout and the clickable views to BillListener instances, then observes the view
 * model. loadBills reads the day from the view model's startDate, stores the page number on the
 * view model and sends a GET request whose callback receives that same view model. The binding
 * must be set before onViewCreated runs, because every read of it there is forced non-null.
 */
package unnamed

import androidx.core.view.ViewCompat
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.contrarywind.view.WheelView
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.bills.adapter.BillSalaryAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Calendar

class BillFragment : BaseFragment() {

    /**
     * Assigned only when onCreateView finds every required view, which the forced reads in
     * onViewCreated rely on.
     */
    @JvmField
    var binding: FragmentBillCoreBinding? = null
    @JvmField var timePicker: DatePickerPanel? = null
    /**
     * One BillViewModel per fragment object, created on the first getViewModel call rather than at
     * construction.
     */
    private val viewModelLazy = lazy { BillViewModel() }
    @JvmField
    val adapter = BillSalaryAdapter(R.layout.layout_bill_salary)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_bill_core, null, false)
        // 记录当前查找的控件 id，缺失时用于报错
        var missingId = R.id.iv_go_today
        // Each lookup runs only after the previous one succeeded, and missingId moves forward
        // first, so the exception names the first absent view. If the RecyclerView is missing, the
        // message carries the resource name of R.id.recyclerView.
        val goTodayIcon = ViewFinder.findChildViewById(R.id.iv_go_today, view) as ImageView?
        if (goTodayIcon != null) {
            missingId = R.id.ll_date
            val dateLayout = ViewFinder.findChildViewById(R.id.ll_date, view) as LinearLayout?
            if (dateLayout != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh = ViewFinder.findChildViewById(R.id.swipe_refresh, view) as SmartRefreshLayout?
                    if (swipeRefresh != null) {
                        missingId = R.id.tv_time
                        val dateText = ViewFinder.findChildViewById(R.id.tv_time, view) as TextView?
                        if (dateText != null) {
                            val root = view as RelativeLayout
                            binding = FragmentBillCoreBinding(root, goTodayIcon, dateLayout, recyclerView, swipeRefresh, dateText)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun getViewModel(): BillViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutId(): Int = 0

    /**
     * It is registered in onViewCreated against viewLifecycleOwner, so the dispatcher drops it
     * when the view is destroyed and it is added again with the next view.
     */
    @JvmField val onBackPressedCallback = BackPressedHandler(this, 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册返回事件回调
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // 根据窗口 insets 调整列表底部内边距
        val paddingBottom = (binding!!.recyclerView as RecyclerView).paddingBottom
        (binding!!.recyclerView as RecyclerView).clipToPadding = false
        // The padding is read once before the listener is attached, so ViewInsetsPadding gets the
        // layout's own bottom padding as its base. clipToPadding is off so that rows can draw
        // inside that padding.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding!!.root as RelativeLayout,
            ViewInsetsPadding(this, paddingBottom, 1)
        )
        InsetsHelper.requestApplyInsets(binding!!.root as RelativeLayout)

        // 初始化 RecyclerView
        binding!!.apply {
            val recyclerView = this.recyclerView as RecyclerView

            // With no startDate yet, the header shows today. loadBills uses the same fallback, so
            // the header and the request agree on the day.
            val selectedDate = getViewModel().startDate.value ?: System.currentTimeMillis()
            (tvTime as TextView).text = DateFormatter.format(selectedDate, "yyyy-MM-dd")

            val manager = LinearLayoutManager(requireContext())
            manager.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter

            adapter.setOnItemClickListener(BillListener(this@BillFragment))

            val swipeRefresh = this.swipeRefresh as SmartRefreshLayout
            swipeRefresh.setOnRefreshListener(BillListener(this@BillFragment))
            swipeRefresh.setOnLoadMoreListener(BillListener(this@BillFragment))

            (ivGoToday as ImageView).setOnClickListener(BillListener(this@BillFragment))
            (llDate as LinearLayout).setOnClickListener(BillListener(this@BillFragment))
        }

        initTimePicker()
        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are added
        // again with the next one.
        getViewModel().pageLiveData.observe(viewLifecycleOwner, LiveDataObserver(ResultHandler(this, 1), 6))
        getViewModel().startDate.observe(viewLifecycleOwner, LiveDataObserver(ResultHandler(this, 0), 6))
    }

    fun initTimePicker() {

        val selectedTime = Calendar.getInstance()
        // 当前日期
        val endDate = Calendar.getInstance()

        val year = endDate[Calendar.YEAR]
        val monthOfYear = endDate[Calendar.MONTH]
        val dayOfMonth = endDate[Calendar.DAY_OF_MONTH]

        val startDate = Calendar.getInstance()
        // Only year, month and day are changed, so the lower bound keeps the current time of day.
        startDate[Calendar.YEAR] = 1970
        startDate[Calendar.MONTH] = 0
        startDate[Calendar.DAY_OF_MONTH] = 1

        val selectedDate = Calendar.getInstance()
        selectedDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] =
            selectedDate[Calendar.DAY_OF_MONTH]

        selectedTime[year, monthOfYear] = dayOfMonth

        val timePickerBuilder = TimePickerBuilder(context, BillPickerCallback(this, 6))
        val timePickerConfig = timePickerBuilder.config
        timePickerConfig.enabledFields = booleanArrayOf(true, true, true, false, false, false)

        timePickerBuilder.applyType()

        timePickerConfig.cyclic = false
        timePickerConfig.itemsVisibleCount = 10
        timePickerConfig.lineSpacingMultiplier = 2.0f
        timePickerConfig.linkage = true

        // 文字与分割线样式
        timePickerConfig.textSize = 16
        timePickerConfig.textColorSelected = Color.parseColor("#4D3E5C")
        timePickerConfig.textColorLabel = Color.parseColor("#A6A6A6")
        // Assigned after the 2.0f above, so 1.8f is the value the config holds when build runs.
        timePickerConfig.lineSpacingMultiplier = 1.8f
        timePickerConfig.dividerColor = Color.parseColor("#7948EA")

        timePickerConfig.dividerType = WheelView.DividerType.WRAP
        timePickerConfig.linkage = true

        // 可选范围：1970-01-01 至今天
        timePickerBuilder.setRangeDate(startDate, selectedTime)

        timePickerConfig.endDate = selectedDate

        timePickerConfig.layoutRes = R.layout.pickerview_custom_time
        timePickerConfig.customListener = BillListener(this)


        this.timePicker = timePickerBuilder.build()
        timePicker?.dismissListener = (BillListener(this))
    }

    @JvmOverloads
    fun loadBills(page: Int = 1) {
        // With no arguments, or no flowType key in them, flowType is 0.
        val flowType = arguments?.getInt("flowType") ?: 0
        val selectedDate = getViewModel().startDate.value ?: System.currentTimeMillis()
        val viewModel = getViewModel()
        // A refresh or a new day asks for page 1, a load-more for the next page.
        viewModel.pageNum = page
        val dateStr = DateFormatter.format(selectedDate, "yyyy-MM-dd")
        val params = ParamMapFactory.create()
        // Example: a load-more for page 3 sends pageNum "3", pageSize "20", the flowType and the
        // chosen day as yyyy-MM-dd in dateStr.
        params.put("pageNum", viewModel.pageNum.toString())
        params.put("pageSize", "20")
        params.put("flowType", flowType.toString())
        params.put("dateStr", dateStr)
        // endDate uses the one-argument DateFormatter.format, so its pattern is whatever that
        // overload applies rather than the yyyy-MM-dd of dateStr.
        params.put("endDate", DateFormatter.format(selectedDate))
        // The callback gets the view model whose pageNum was set above, so the response is matched
        // to that page.
        OkHttpManagerCherry.getInstance()
            .getRequest(ApiConfig.baseUrl + "/user/salary/pageFlow", params, SalaryPageCallback(viewModel))
    }

    override fun onLazyLoad() {
        loadBills()
    }
}
