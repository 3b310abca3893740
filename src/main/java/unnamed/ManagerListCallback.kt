/*
 * Handles the response of a chat room member request. On success, when the id in memberId matches
 * the room currently held by RoomChatState, it replaces that room's member list and posts the id
 * to listener. Errors are ignored.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.bean.IMChatRoomMemberSeed

class ManagerListCallback(
    private val listener: ObservableData<Any?>,
    private val memberId: String?,
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<IMChatRoomMemberSeed>>>() {
    override fun onError(e: Exception) {
    }

    override fun onResponse(o: ServiceResultOrange<List<IMChatRoomMemberSeed>>) {
        if (o.isSuccessOrange()) {
            // memberId is parsed as the room id. Null or non-numeric text stops here without any
            // update.
            val roomId = memberId?.toLongOrNull() ?: return
            val roomState = RoomChatState.getInstance()
            val chatRoom = roomState.currentRoom
            // A response for a room that is no longer current is dropped, so it cannot overwrite
            // another room's members.
            if (chatRoom != null && chatRoom.roomId == roomId) {
                // Null data becomes an empty list, and the result is copied into a new mutable
                // list.
                roomState.memberList = (o.data ?: emptyList()).toMutableList()
                listener.value = roomId
            }
        }
    }
}
