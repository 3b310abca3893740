/*
 * Lists sign-out applications for the guild passed in through the fragment's arguments.
 * onViewCreated colors the status bar, finds the views, and attaches the adapter and the
 * listeners. It then shows the loading dialog and makes the first request. fetchSignOutApplyList
 * runs the request on the IO scheduler and delivers the result on the main thread to a dispatch
 * callback.
 */
package unnamed


import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.adapter.JoinSignOutRoomAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GuildSignOutApplyFragment : BaseFragment() {

    lateinit var swipe_refresh_Jujube: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    lateinit var mAdapterJujube: JoinSignOutRoomAdapter
    @JvmField
    val items = ArrayList<Any>()
    private var guildBean: GuildInfoResponse? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_out_apply_jujube
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()
        swipe_refresh_Jujube = rootView.requireViewById(R.id.swipe_refresh)
        recyclerView = rootView.requireViewById(R.id.recyclerView)
        // Only pull-to-refresh is enabled; the list is fetched as a single page.
        swipe_refresh_Jujube.setEnableLoadMore(false)
        swipe_refresh_Jujube.setOnRefreshListener(GuildSignOutListener(this))

        // May be null if the arguments lack the parcelable, and then the request below carries no
        // real unionId.
        guildBean = ParcelableCompat.getParcelableCompat(arguments, "guildBean", GuildInfoResponse::class.java)

        mAdapterJujube = JoinSignOutRoomAdapter(1)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapterJujube
        mAdapterJujube.setOnItemChildClickListener(GuildSignOutListener(this))
        loadingDialog.show(getString(R.string.cherry_loading_toast_02))
        fetchSignOutApplyList()
    }

    /**
     * 获取解约申请列表
     */
    fun fetchSignOutApplyList() {
        // If guildBean or any link in the chain is null, unionId is null and toString() sends the
        // text "null" as the parameter.
        val unionId: Int? = guildBean?.data?.memberInfo?.unionId
        RewardApiClient.instance.service.getUnionMemberApplyList(
            ParamMapFactory.create().apply {
                put("unionId", unionId.toString())
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.main())
            .subscribe(DispatchCallback(this, 10))
    }
}
