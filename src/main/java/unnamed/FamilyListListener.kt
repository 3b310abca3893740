/*
 * One object acts as the adapter's item click listener and as the refresh layout's refresh and
 * load-more listener. Paging state lives in the fragment's pageNumber; this class only moves it
 * and calls the fragment's request method.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.schedulers.Schedulers

/**
 * The show-room page's list (GuildShowRoomFragment): pull-to-refresh reloads from page 1, load-more
 * asks for the next page, and a tap on a room turns its showing on or off (/union/member/room/show).
 */
class FamilyListListener(private val fragment: GuildShowRoomFragment) :
    BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.pageNumber = 1
        fragment.requestShowRooms()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.pageNumber++
        fragment.requestShowRooms()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val room = adapter.getItem(position) as ShowRoomInfoSeed.RoomFamilyListVosDTO? ?: return
        // Toggles the flag: a room whose showStatus is 1 is sent 0, and any other value is sent 1.
        val status = if (room.showStatus == 1) 0 else 1
        val params = ParamMapFactory.create()
        params["unionId"] = fragment.guildBean?.data?.memberInfo?.unionId.toString()
        params["roomUid"] = room.uid.toString()
        params["status"] = status.toString()
        RewardApiClient.instance.service.getUnionRoomShow(params)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getScheduler())
            .subscribe({ result ->
                if (result.isSuccessOrange) {
                    // The local item changes only after the server reports success, so a failed
                    // call leaves the row as it was.
                    room.showStatus = status
                    // Adapter positions include header rows, so with one header the item at data
                    // position 2 redraws row 3.
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                } else {
                    ToastHelper.show(result.message)
                }
            }, { error -> ToastHelper.show(error.message) })
    }
}
