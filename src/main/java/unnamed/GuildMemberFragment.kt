/*
 * Shows a guild's member list in a pull-to-refresh RecyclerView that is filled from sticky
 * EventBus events instead of loading data itself. onViewCreated registers for events, connects
 * GuildMemberListener instances to refresh, load-more and item-child clicks, and reads the guild
 * argument. onDestroyView unregisters. Each PresidentCheckHolder event replaces the list when
 * mPage is 1 or adds a page otherwise, and a page with fewer than 15 members ends paging.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.adapter.PresidentCheckDataItemAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会长后台，成员列表
 */
class GuildMemberFragment : BaseFragment() {

    var recyclerView: RecyclerView? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    lateinit var adapter: PresidentCheckDataItemAdapter
    @JvmField
    var mPage = 1
    var guildBean: GuildInfoResponse? = null
    /**
     * Only the refresh listener uses this shared instance; load-more and item-child clicks each
     * get their own GuildMemberListener.
     */
    val listener = GuildMemberListener(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_president_check_data_coconut
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshingEvent(event: PresidentCheckHolder) {
        event.checkData?.let { presidentCheckData ->
            presidentCheckData.getData()?.let {
                Log.e("GuildAlldataBean=====>>", "mPage:=" + mPage)
                if (mPage == 1) {
                    swipeRefresh!!.isRefreshing = false
                    // A first page replaces all adapter data, so a pull-to-refresh drops members
                    // loaded earlier.
                    adapter.setNewData(it.getUnionMemberData())
                } else {
                    adapter.loadMoreComplete()
                    adapter.addData(it.getUnionMemberData())
                }
                // Fewer than 15 members means the last page, so load-more is turned off, even when
                // this is the first page.
                if (it.getUnionMemberData().size < 15) {
                    adapter.setEnableLoadMore(false)
                }
            } ?: run {
                if (mPage == 1) {
                    swipeRefresh!!.isRefreshing = false
                    showMessage("Data null")
                } else {
                    adapter.loadMoreEnd(true)
                }


            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is checked first
        // in case the view is created again.
        if (! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        recyclerView = rootView.findViewById(R.id.recyclerView)
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh)
        swipeRefresh!!.setOnRefreshListener(listener)
        adapter = PresidentCheckDataItemAdapter(R.layout.president_check_data_item_coconut)
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        adapter.setOnLoadMoreListener(GuildMemberListener(this))
        adapter.setOnItemChildClickListener(GuildMemberListener(this))
        recyclerView!!.adapter = adapter
        guildBean = ParcelableCompat.getParcelableCompat(arguments, "guildBean", GuildInfoResponse::class.java)
    }

}
