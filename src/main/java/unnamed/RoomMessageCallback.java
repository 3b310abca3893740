/*
 * Receives send results from the Rong IM client for room messages. On success, the route and JSON
 * data of an RCSCKTMessage are copied into a ChatRoomMessageSeed and passed, with the parsed data,
 * to RoomChatManager.handleTextMessage. On error, the code and message text are shown as a toast.
 * onAttached does nothing.
 */
package unnamed;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class RoomMessageCallback implements IRongCallback.ISendMessageCallback {

    public final RoomChatManager handler;

    public RoomMessageCallback(RoomChatManager roomChatManager) {
        this.handler = roomChatManager;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        MessageContent content = message.getContent();
        // Only RCSCKTMessage content is handled; other content types are ignored.
        if (content instanceof RCSCKTMessage) {
            try {
                RCSCKTMessage rCSCKTMessageMango = (RCSCKTMessage) content;
                String route = rCSCKTMessageMango.getRoute();
                // Parsing happens inside the try, so malformed data goes to the catch and never
                // reaches the handler.
                ConfigJson apiResponse2 = new ConfigJson(rCSCKTMessageMango.getData());
                ChatRoomMessageSeed chatRoomMessageSeed = new ChatRoomMessageSeed();
                chatRoomMessageSeed.setRoute(route);
                // A missing room_id becomes an empty string. messageId is set only when present,
                // so otherwise the seed keeps its default.
                chatRoomMessageSeed.setRoom_id(apiResponse2.optString("room_id", ""));
                if (apiResponse2.has("messageId")) {
                    chatRoomMessageSeed.setMessageId(apiResponse2.optString("messageId", ""));
                }

                handler.handleTextMessage(chatRoomMessageSeed, apiResponse2);
            } catch (Exception e) {
                // Any parse or apply exception is passed to ActionDispatcher3.rethrowAsRuntime.
                ActionDispatcher3.rethrowAsRuntime(e);
            }
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Code and text are joined with no separator; for example, code 30001 with msg "x" shows
        // as "30001x".
        ToastHelper.show(errorCode.code + errorCode.msg);
    }
}
