package unnamed


import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.adapter.JoinSignOutRoomAdapterJujube
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class JoinApplyListFragment:BaseFragment() {

    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    var guildBean: ApiResponse3? = null
    private lateinit var adapter: JoinSignOutRoomAdapterJujube
    private val joinList = ArrayList<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBarHelper.ImmersionBarBuilder.create(this).statusBarColor(R.color.white).init()
        refreshLayout = rootView.findViewById(R.id.swipe_refresh)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

        })

        // Read from the "guildBean" argument. It is null when no such argument was passed.
        guildBean = ParcelableCompat.getParcelableCompat(arguments, "guildBean", ApiResponse3::class.java)
        adapter = JoinSignOutRoomAdapterJujube(0)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(object: BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


            }

        })
        // The loading dialog is shown before the join list request starts.
        getLoadingDialog().show(getString(R.string.cherry_loading_toast_02))

        loadJoinList()
    }

    private fun loadJoinList(){
        // If any link in this chain is null, unionId.toString() sends the text "null".
        val unionId = guildBean?.data?.memberInfo?.unionId
        RewardApiClient.instance.service.fetchJoinList(ParamMapFactory.create().apply {
            put("unionId",unionId.toString())

        }).map(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object :
                ContextHolder3 {

            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_join_apply_jujube
    }


}
