/*
 * Lists a room's members in a pull-to-refresh list. onViewCreated finds the refresh layout and
 * list, attaches refresh, load-more and item-click listeners, sets up the adapter and loads the
 * first page. loadMembers sends a signed, paged request for the current room on the io scheduler
 * and hands the reply to a typed callback on the main thread.
 */
package unnamed

import io.reactivex.disposables.Disposable


import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.ui.page.room.roominfo.adapter.RoomMemberAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 房间成员列表
 */
class RoomMemberFragment : BaseFragment() {

    @JvmField
    var members: MutableList<Any?> = ArrayList()

    @JvmField
    var pageNum = 1

    @JvmField
    var refreshLayout: SmartRefreshLayout? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    lateinit var mAdapterMango: RoomMemberAdapter

    @JvmField
    var pendingRequest: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_room_member_mango

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = rootView.findViewById(R.id.srl_base_refresh)
        recyclerView = rootView.findViewById(R.id.rv_base_list)
        refreshLayout?.setOnRefreshListener(RoomMemberListener(this))
        refreshLayout?.setOnLoadMoreListener(RoomMemberListener(this))
        recyclerView?.let {
            // 保留原有底部内边距，并根据窗口 insets 追加
            val paddingBottom = it.paddingBottom
            // Turning off clipping lets rows scroll through the bottom padding instead of being
            // cut off above it.
            it.clipToPadding = false
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                v.updatePadding(bottom = paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                insets
            }
            // Requesting a pass makes the listener run even if insets were already dispatched.
            ViewCompat.requestApplyInsets(it)
        }
        val adapter = RoomMemberAdapter(R.layout.item_room_member_mango)
        mAdapterMango = adapter
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        mAdapterMango.setOnItemClickListener(RoomMemberListener(this))
        loadMembers()
    }

    fun loadMembers() {
        // A previous request still in flight is disposed before a new one starts.
        pendingRequest?.let { if (!it.isDisposed) it.dispose() }
        val pageIndex = pageNum
        val params = ParamMapFactory.create()
        params["roomId"] = RoomChatState.getInstance().currentRoom?.let { "" + it.getRoomId() } ?: ""
        params["pageSize"] = "25"
        params["pageType"] = "1"
        params["pageNum"] = pageIndex.toString()
        // The header is built from the path and the params map, so every param is set before it.
        val header =
            OkHttpManagerCherry.getInstance().getSignHeader("${MiscUtils2.tokenPrefix}" + "/room/v5/fetchRoomMembers", null, params)
        RewardApiClient.instance
            .service
            .fetchRoomMembers(params, header)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(TypedCallback(this, 3))
    }

}
