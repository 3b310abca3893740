/*
 * Handles the server reply to a room start/close or toggle request. On a successful result it
 * stores the returned room as the current room, queues a chat message and shows a toast.
 * isStartAction decides whether roomStatus or toggleStatus drives the outcome: a value of 1 picks
 * the close message and toast, any other value the start ones.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R

class RoomToggleCallback(
    val isStartAction: Boolean,
    val roomId: Long,
    val roomStatus: String?,
    val toggleStatus: String?
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo?>>() {
    /**
     * On failure nothing is shown and the room state stays unchanged.
     */
    override fun onError(e: Exception) {}
    override fun onResponse(response: ServiceResultOrange<RoomInfo?>?) {
        if (response == null || !response.isSuccessOrange()) {
            return
        }
        // This is set even when neither branch below runs, i.e. when it is not a start action and
        // toggleStatus is null.
        RoomChatState.getInstance().currentRoom = response.getData()
        // Example: roomStatus "1" gives message 157 and the close toast, while "0" or null gives
        // 158 and the start toast; Integer.parseInt throws on a status that is not numeric.
        if (isStartAction) {
            // message type for the room being closed or started
            RoomChatManager.sendQueueMessage(
                if (roomStatus != null && Integer.parseInt(roomStatus) == 1) 157 else 158,
                roomId
            )
            if (roomStatus != null && Integer.parseInt(roomStatus) == 1) {
                ToastHelper.show(R.string.pineapple_room_close_success_toast)
            } else {
                ToastHelper.show(R.string.pineapple_room_start_success_toast)
            }
        } else if (toggleStatus != null) {
            // message type for the toggle being switched off or on
            RoomChatManager.sendQueueMessage(
                if (toggleStatus != null && Integer.parseInt(toggleStatus) == 1) 155 else 156,
                roomId
            )
            // toggleStatus "1" gives message 155 and the close toast; any other number gives 156
            // and the start toast.
            if (Integer.parseInt(toggleStatus) == 1) {
                ToastHelper.show(R.string.pineapple_room_close_success_toast)
            } else {
                ToastHelper.show(R.string.pineapple_room_start_success_toast)
            }
        }
    }
}
