/*
 * Turns Rong IM send results into user feedback or room updates: onAttached does nothing, onError
 * shows a toast, and onSuccess parses the message's data string as JSON before passing it to the
 * manager.
 */
package unnamed;


import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Handles send results for room messages. Only RCSCKTMessage content is rebuilt as a
 * ChatRoomMessageSeed and passed to the room chat manager; other content is ignored on success.
 */
public final class ChatMessageSendCallback implements IRongCallback.ISendMessageCallback {
    public final RoomChatManager listener;

    public ChatMessageSendCallback(RoomChatManager roomChatManager) {
        this.listener = roomChatManager;
    }

    @Override // io.rong.imlib.IRongCallback$ISendMessageCallback
    public final void onAttached(Message message) {
    }

    @Override // io.rong.imlib.IRongCallback$ISendMessageCallback
    public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Code and message are joined with no separator, e.g. code 5004 with message "x" shows
        // "5004x".
        ToastHelper.show(errorCode.code + errorCode.msg);
    }

    @Override // io.rong.imlib.IRongCallback$ISendMessageCallback
    public final void onSuccess(Message message) {
        MessageContent msgContent = message.getContent();
        
        if (msgContent instanceof RCSCKTMessage) {
            try {
                RCSCKTMessage msg = (RCSCKTMessage) msgContent;
                String route = msg.getRoute();
                ConfigJson r2 = new ConfigJson(msg.getData());
                ChatRoomMessageSeed bean = new ChatRoomMessageSeed();
                bean.setRoute(route);
                // room_id falls back to an empty string when absent, while messageId is set only
                // when the key exists, so the seed otherwise keeps its own default.
                bean.setRoom_id(r2.readString("room_id", ""));
                
                if (r2.has("messageId")) {
                    bean.setMessageId(r2.readString("messageId", ""));
                }
                // The parsed JSON goes along with the seed so the manager can read fields beyond
                // route, room and message id.
                this.listener.handleTextMessage(bean, r2);
            } catch (Exception e) {
                // Failures in parsing or handling are not swallowed here; they go to the rethrow
                // helper.
                ActionDispatcher3.rethrowAsRuntime(e);
            }
        }
    }
}
