package unnamed

import com.dorranix.live.library.ui.me.guild.bean.AuditSeed
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.even.RefreshSalaryListEnum
import com.dorranix.live.library.ui.me.guild.adapter.SalaryPendingAdapter
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 待审核
 */
class PendingSalaryFragment : BaseFragment() {

    @JvmField
    var binding: FragmentSalaryListBinding? = null
    /**
     * Starts with an empty list that the observers fill. Click positions index into this adapter's
     * data.
     */
    val salaryAdapter by lazy {  SalaryPendingAdapter(ArrayList()) }
    /**
     * Scoped to this fragment, so its LiveData outlives a recreated view, while each observer is
     * bound to viewLifecycleOwner.
     */
    val viewModel:GuildViewModel by lazy { ViewModelProvider(this).get(GuildViewModel::class.java) }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val holder = FragmentSalaryListBinding.inflate(inflater, container)
        binding = holder
        return holder.root as LinearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a recreated view can register again
        // without a duplicate registration.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the subscriber is sticky, a RefreshSalaryEvent posted before this point is
        // delivered right after registering.
        EventBus.getDefault().register(this)

        binding?.apply {
            (refreshLayout as SmartRefreshLayout).setOnRefreshListener {
                // Pull-to-refresh calls refreshAuditTodo, the same request made at the end of
                // setup.
                viewModel.refreshAuditTodo()
            }

            (refreshLayout as SmartRefreshLayout).setOnLoadMoreListener {
                viewModel.loadMoreAuditTodo()
            }

            (recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (recyclerView as RecyclerView).adapter = salaryAdapter
        }

        // Opens the detail page for the tapped row, passing the adapter's mType with it.
        salaryAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转详情
            SalaryDetailGotoBean(salaryAdapter.data.get(position),salaryAdapter.mType).gotoDeatailPage(requireContext())
        }

        salaryAdapter.setOnItemChildClickListener { adapter, view, position ->
            //处理子项点击事件
            //待审核拒绝
            if(view.id == R.id.tv_reject){
                // position is captured at click time and used when the reject callback runs. That
                // row is removed and the pending count is rechecked. Once the list is empty the
                // no-data view appears; for example, rejecting the only row leaves a size of 0.
                RejectSalaryOperation(salaryAdapter.data[position]).setAuditRejectOperation {
                    salaryAdapter.remove(position)
                    //修改未审核人数
                    TopMenuActivity.checkIsHaveTodo()
                    salaryAdapter.notifyDataSetChanged()

                    if(salaryAdapter.data.size <=0){
                        //显示空布局
                        binding?.apply {
                            (recyclerView as RecyclerView).setNoData(true)
                        }
                    }
                }.showRejectDialog(requireContext())
            }
            //待审核成功
            else if(view.id == R.id.tv_agree){
                // The agree callback's value becomes the new total text. The row is then removed
                // the same way as on reject.
                AgreeSalaryOperation(salaryAdapter.data[position],salaryAdapter.mType).setAuditAgreeOperation {
                    //更新totalsalary
                    binding?.totalSalary?.text = "总计：$it"


                    salaryAdapter.remove(position)
                    //修改未审核人数
                    TopMenuActivity.checkIsHaveTodo()
                    salaryAdapter.notifyDataSetChanged()
                    if(salaryAdapter.data.size <=0){
                        //显示空布局
                        binding?.apply {
                            (recyclerView as RecyclerView).setNoData(true)
                        }
                    }
                }.showAgreeDialog(requireContext())

            }
        }



        viewModel.apply {
              applyGoldLiveData.observe(viewLifecycleOwner, EventObserver<Boolean> {
            })

            // Handles a load-more result. An empty page stops paging; otherwise its rows are
            // appended. For example, 3 rows after 10 give 13, and paging stays on.
            loadMoreFindEveryBodyLiveData.observe(viewLifecycleOwner, EventObserver<List<AuditSeed>> {
                binding?.apply {
                    (refreshLayout as SmartRefreshLayout).finishLoadMore()
                    // The total shows the last row's string form, so an empty page leaves the
                    // previous total in place.
                    if (it.isNotEmpty()) totalSalary.text = "总计：${it.last()}"
                    (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)//设置可以加载更多
                    // Load more is enabled first and switched off again only when the page is
                    // empty.
                    if (it.isNullOrEmpty()) {
                        (refreshLayout as SmartRefreshLayout).setEnableLoadMore(false)
                    } else {
                        salaryAdapter.addData(it)
                    }
                    (recyclerView as RecyclerView).setNoData(salaryAdapter.itemCount <= 0)
                }
            })

            refreshApplyRecordLiveData.observe(viewLifecycleOwner, EventObserver<List<AuditSeed>> {
                binding?.apply {
                    (refreshLayout as SmartRefreshLayout).finishRefresh()

                    if (it.isNotEmpty()) totalSalary.text = "总计：${it.last()}"

                    (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)//设置可以加载更多
                    salaryAdapter.setNewData(it)
                    (recyclerView as RecyclerView).setNoData(salaryAdapter.itemCount <= 0)
                }
            })

            refreshAuditDoneLiveData.observe(viewLifecycleOwner, EventObserver<List<AuditSeed>> {
                binding?.apply {
                    (refreshLayout as SmartRefreshLayout).finishRefresh()
                    if (it.isNotEmpty()) totalSalary.text = "总计：${it.last()}"
                    (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)//设置可以加载更多
                    salaryAdapter.setNewData(it)
                    (recyclerView as RecyclerView).setNoData(salaryAdapter.itemCount <= 0)
                }
            })

            refreshAuditTodoLiveData.observe(viewLifecycleOwner, EventObserver<List<AuditSeed>> {
                binding?.apply {
                    (refreshLayout as SmartRefreshLayout).finishRefresh()
                    if (it.isNotEmpty()) totalSalary.text = "总计：${it.last()}"
                    (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)//设置可以加载更多
                    salaryAdapter.setNewData(it)
                    (recyclerView as RecyclerView).setNoData(salaryAdapter.itemCount <= 0)
                }
            })


            // Runs after every observer is attached and requests the first page of pending
            // entries.
            refreshAuditTodo()

        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshSalaryListEvent(refreshSalaryEvent: RefreshSalaryEvent?){
        if(refreshSalaryEvent != null){
            // autoRefresh fires the refresh listener set above, so the list reloads through
            // refreshAuditTodo. A null event, or one of any other type, is ignored.
            if(refreshSalaryEvent.type == RefreshSalaryListEnum.Pending_Orange.type) binding?.let { (it.refreshLayout as SmartRefreshLayout).autoRefresh() }
        }
    }


    /** An empty list is covered by the no-data view; a list with rows shows again. */
    private fun RecyclerView.setNoData(noData: Boolean) {
        if (noData) showStatusView(getString(R.string.orange_bill_no_data_text)) else removeStatusFragment()
    }

    /**
     * The safe cast means this does nothing while binding is null, such as after onDestroy.
     */
    fun showEmptyView() {
        (binding?.recyclerView as? RecyclerView)?.setNoData(true)
    }

    fun hideEmptyView() {
        (binding?.recyclerView as? RecyclerView)?.setNoData(false)
    }
}
