package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.RoomBlackItem
import com.dorranix.live.data.bean.RoomBlackListV2RespSeed
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.page.room.refreshRoomBlackListGrape
import com.dorranix.live.ui.page.room.roomBlackRemove

/**
 * The room black list dialog's state: the list fetched from /room/black/v2/list, the position of
 * the row that /room/black/remove just removed, and request errors.
 */
class RoomBlackListViewModel : BaseViewModel() {

    /** The rows the black list dialog shows. */
    class BlackListState(val viewItemList: List<RoomBlackItem>)

    val roomBlackList = MutableLiveData<RoomBlackListV2RespSeed?>()
    val removedPosition = MutableLiveData<Int>()

    val mblackList: LiveData<BlackListState> = roomBlackList.map { BlackListState(it?.list.orEmpty()) }
    val mUnBlack: LiveData<Int> get() = removedPosition
    val mBlackError: LiveData<*> get() = errorReporter

    /** Loads the black list of the room owned by [roomUid]. */
    fun refreshRoomBlackListGrape(roomUid: Long, roomId: Long) {
        val params = ParamMapFactory.createParamMap()
        params["roomUid"] = roomUid.toString()
        params["roomId"] = roomId.toString()
        val header = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/black/v2/list", OkHttpManagerCherry.getInstance(), null, params)
        refreshRoomBlackListGrape(params, header)
    }

    /** Lifts the current room's ban on [item]; [position] is its row, published on [removedPosition]. */
    fun reqRoomUnBlack(item: RoomBlackItem, position: Int) {
        val room = RoomChatState.getInstance().currentRoom ?: return
        val params = ParamMapFactory.createParamMap()
        params["roomId"] = room.roomId.toString()
        params["target"] = item.uid.toString()
        val header = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/black/remove", OkHttpManagerCherry.getInstance(), null, params)
        roomBlackRemove(params, header, position)
    }
}
