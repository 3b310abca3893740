/*
 * Handles the reply to a room status update: on success it stores the returned room as current,
 * then sends a queue message and a toast chosen from the requested values. isPineappleRoom is
 * checked first, so roomStatus only matters for other rooms, and updateFlag only when roomStatus
 * is null.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R

class RoomUpdateCallback(
    val requestedRoomId: Long,
    val requestedPineappleStatus: String?,
    val requestedRoomStatus: String?,
    val updateFlagValue: String?,
    val isPineappleRoom: Boolean
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>>() {
    override fun onResponse(response: ServiceResultOrange<RoomInfo>?) {
        if (response?.isSuccessOrange() != true) return
        RoomChatState.getInstance().currentRoom = response.data
        val roomId = requestedRoomId
        val pineappleStatus = requestedPineappleStatus
        val roomStatus = requestedRoomStatus
        val updateFlag = updateFlagValue
        if (isPineappleRoom) {
            RoomChatManager.getInstance()
            RoomChatManager.sendQueueMessage(
                when (pineappleStatus?.toInt()) {
                    1 -> 157
                    else -> 158
                },
                roomId
            )
            if (pineappleStatus?.toInt() == 1) {
                ToastHelper.showToast(R.string.pineapple_room_close_success_toast)
            } else {
                ToastHelper.showToast(R.string.pineapple_room_start_success_toast)
            }
        } else if (roomStatus != null) {
            RoomChatManager.getInstance()
            RoomChatManager.sendQueueMessage(
                when (roomStatus.toInt()) {
                    1 -> 155
                    else -> 156
                },
                roomId
            )
            if (roomStatus.toInt() == 1) {
                ToastHelper.showToast(R.string.pineapple_room_close_success_toast)
            } else {
                ToastHelper.showToast(R.string.pineapple_room_start_success_toast)
            }
        } else if (updateFlag == "" || updateFlag != null) {
            ToastHelper.showToast(R.string.mulberry_room_update_success)
        }
    }

    override fun onError(e: Exception?) = Unit
}
