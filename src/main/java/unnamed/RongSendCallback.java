/*
 * Callback for sending a message. On success, it turns a sent RCSCKTMessage into a
 * ChatRoomMessageSeed and passes that seed, with the parsed JSON data, to
 * RoomChatManager.handleTextMessage. Other content types are ignored. On failure, it shows the
 * error as a toast.
 */
package unnamed;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class RongSendCallback implements IRongCallback.ISendMessageCallback {
    public final RoomChatManager callback;

    @Override
    public final void onAttached(Message message) {
    }

    public RongSendCallback(RoomChatManager callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Message message) {
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof RCSCKTMessage) {
            try {
                String route = ((RCSCKTMessage) messageContent).getRoute();
                // The message's data string is parsed as JSON. room_id falls back to an empty
                // string, while messageId is set only when that key exists; otherwise the seed
                // keeps its own default.
                ConfigJson data = new ConfigJson(((RCSCKTMessage) messageContent).getData());
                ChatRoomMessageSeed chatRoomMessage = new ChatRoomMessageSeed();
                chatRoomMessage.setRoute(route);
                chatRoomMessage.setRoom_id(data.optString("room_id", ""));
                if (data.has("messageId")) {
                    chatRoomMessage.setMessageId(data.optString("messageId", ""));
                }
                this.callback.handleTextMessage(chatRoomMessage, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // The error code and message are joined with no separator.
        ToastHelper.show(errorCode.code + errorCode.msg);
    }
}
