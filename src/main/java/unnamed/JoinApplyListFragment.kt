/*
 * Lists a guild's membership applications with pull-to-refresh. onViewCreated binds the views,
 * reads guildBean from the arguments, attaches the adapter, shows a loading dialog and calls
 * loadJoinList. FamilyMemberClickListener, given this fragment, handles both refresh and item
 * child clicks. loadJoinList queries on the IO scheduler and handles the reply on the main thread,
 * where both the success and error paths close the loading dialog and the refresh indicator.
 */
package unnamed


import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.adapter.JoinSignOutRoomAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class JoinApplyListFragment:BaseFragment() {

    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    var guildBean: GuildInfoResponse? = null
    lateinit var adapter: JoinSignOutRoomAdapter
    @JvmField
    val joinList = ArrayList<Any?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBarHelper.ImmersionBarBuilder.with(this).statusBarColor(R.color.white).init()
        refreshLayout = rootView.requireViewById(R.id.swipe_refresh)
        recyclerView = rootView.requireViewById(R.id.recyclerView)
        // Paging is off, so a refresh is the only way to reload.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(FamilyMemberClickListener(this))

        guildBean = ParcelableCompat.getParcelableCompat(arguments, "guildBean", GuildInfoResponse::class.java)
        adapter = JoinSignOutRoomAdapter(0)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(FamilyMemberClickListener(this))
        getLoadingDialog().show(getString(R.string.cherry_loading_toast_02))

        loadJoinList()
    }

    fun loadJoinList(){
        // If guildBean or any link in this chain is null, toString() sends the text "null" as
        // unionId.
        val unionId = guildBean?.data?.memberInfo?.unionId
        RewardApiClient.instance.service.getUnionMemberApplyList(ParamMapFactory.create().apply {
            put("unionId",unionId.toString())

        }).subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ result ->
                // The list holds every application but the sign-out ones (apply status 4), which
                // the sign-out page shows.
                getLoadingDialog().dismiss()
                refreshLayout.finishRefresh()
                if (result.isSuccessOrange) {
                    // The list is cleared first, so a refresh replaces the rows instead of
                    // appending to them. A null data leaves the list empty.
                    joinList.clear()
                    result.data?.filter { it.applyStatus != 4 }?.let { joinList.addAll(it) }
                    adapter.setNewData(joinList)
                } else {
                    // A failed result keeps the rows from the last success and only shows the
                    // message.
                    ToastHelper.show(result.message)
                }
            }, { error ->
                getLoadingDialog().dismiss()
                refreshLayout.finishRefresh()
                ToastHelper.show(error.message)
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_join_apply_jujube
    }


}
