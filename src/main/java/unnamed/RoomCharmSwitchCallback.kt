/*
 * Handles the server's answer to a room charm switch change; only a successful, non-null response
 * has any effect. It sets inRoomMic from switchValue and pushes a RoomEvent carrying the value
 * into the message processor. It shows the close toast for 1 and the start toast for any other
 * value, then sends the value as an IMCustomAttachment chat message to the room. Errors are
 * ignored.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.bean.ChatRoomMessageSeed
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment
import com.dorranix.live.core.manager.RoomEvent

internal class RoomCharmSwitchCallback(
    private val roomBean: RoomInfo,
    private val switchValue: Int
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>>() {
    override fun onResponse(response: ServiceResultOrange<RoomInfo>?) {
        response?.let {
            if (it.isSuccessOrange()) {
                // Values above 1 turn inRoomMic on; 1 and anything lower turn it off.
                RoomChatState.getInstance().inRoomMic = switchValue > 1
                RoomChatManager.getInstance()
                    .messageProcessor.onNext(
                    RoomEvent()
                        .setEvent_Lemon(53)
                        .setRoomCharmSwitchLemon(switchValue)
                )
                if (switchValue == 1) {
                    ToastHelper.showToast(R.string.pineapple_room_close_success_toast)
                } else {
                    ToastHelper.showToast(R.string.pineapple_room_start_success_toast)
                }

                val messageCarmAttachment = IMCustomAttachment(
                    35, switchValue
                )
                val chatRoomMessageSeed = ChatRoomMessageSeed()
                // Prefixing an empty string turns the numeric roomId into the String that room_id
                // holds.
                chatRoomMessageSeed.room_id = "" + roomBean.roomId
                chatRoomMessageSeed.attachment = (messageCarmAttachment)
                RoomAudioHelper.sendRoomMessage(chatRoomMessageSeed.room_id, chatRoomMessageSeed)
            }
        }
    }

    override fun onError(e: Exception?) {}
}
