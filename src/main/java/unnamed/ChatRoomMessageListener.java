/*
 * Routes incoming RongIM messages to RoomChatManager by target id: the current room,
 * "rc_global_room" or "rc_system". For chatroom messages it stores the target id in the router's
 * sourceRoomIdHolder ThreadLocal while the message is handled, so handlers running on the same
 * thread can read the source room. The holder is cleared in the finally block. Messages that
 * RoomFilter rejects, or whose target id matches none of the three, are not dispatched. Exceptions
 * are printed and swallowed.
 */
package unnamed;

import org.json.JSONObject;

import android.text.TextUtils;

import com.dorranix.live.ui.page.rc_room.message.RCLLSCKTMessage;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public final class ChatRoomMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    public final RoomChatManager router;

    public ChatRoomMessageListener(RoomChatManager events) {
        this.router = events;
    }

    @Override
    public final boolean onReceived(Message message, int count, boolean isOffline, boolean isHasPackage) {
        RoomChatManager router = this.router;
        ThreadLocal<String> threadLocal = router.sourceRoomIdHolder;
        // Computed once, so the finally block removes the ThreadLocal value only when this call
        // set it.
        boolean isChatRoom = message.getConversationType() == Conversation.ConversationType.CHATROOM;
        if (isChatRoom) {
            threadLocal.set(message.getTargetId());
        }
        // The outer try/finally clears the ThreadLocal even when dispatch throws something that is
        // not an Exception.
        try {
            try {
                // Rejected messages only have their target id read; nothing is dispatched.
                if (!RoomFilter.accepts(message)) {
                    message.getTargetId();
                } else if (message.getTargetId().equalsIgnoreCase(router.currentRoomTag)) {
                    if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                        if (message.getContent() instanceof RCSCKTMessage) {
                            RCSCKTMessage rCSCKTMessageMango = (RCSCKTMessage) message.getContent();
                            message.getMessageId();
                            rCSCKTMessageMango.toString();
                            // Null or empty data yields an empty JSONObject instead of parsing.
                            RoomChatManager.handleCustomEvent(router, rCSCKTMessageMango.getRoute(), TextUtils.isEmpty(rCSCKTMessageMango.getData()) ? new ConfigJson() : new ConfigJson(rCSCKTMessageMango.getData()));
                        } else if (message.getContent() instanceof RCLLSCKTMessage) {
                            RCLLSCKTMessage rCLLSCKTMessage = (RCLLSCKTMessage) message.getContent();
                            rCLLSCKTMessage.toString();
                            // The long-link variant also passes the message's timestamp from
                            // getTs.
                            RoomChatManager.handleLongLinkEvent(router, rCLLSCKTMessage.getRoute(), TextUtils.isEmpty(rCLLSCKTMessage.getData()) ? new ConfigJson() : new ConfigJson(rCLLSCKTMessage.getData()), rCLLSCKTMessage.getTs());
                        }
                    }
                } else if (message.getTargetId().equalsIgnoreCase("rc_global_room")) {
                    // The global room accepts only RCSCKTMessage, and only from chatroom
                    // conversations.
                    if (message.getConversationType() == Conversation.ConversationType.CHATROOM && (message.getContent() instanceof RCSCKTMessage)) {
                        RCSCKTMessage rCSCKTMessageMango2 = (RCSCKTMessage) message.getContent();
                        rCSCKTMessageMango2.toString();
                        RoomChatManager.handleCustomEvent(router, rCSCKTMessageMango2.getRoute(), TextUtils.isEmpty(rCSCKTMessageMango2.getData()) ? new ConfigJson() : new ConfigJson(rCSCKTMessageMango2.getData()));
                    }
                } else if (message.getTargetId().equalsIgnoreCase("rc_system")) {
                    // Unlike the other two branches, rc_system does not check the conversation
                    // type.
                    if (message.getContent() instanceof RCSCKTMessage) {
                        RCSCKTMessage rCSCKTMessageMango3 = (RCSCKTMessage) message.getContent();
                        rCSCKTMessageMango3.toString();
                        RoomChatManager.handleCustomEvent(router, rCSCKTMessageMango3.getRoute(), TextUtils.isEmpty(rCSCKTMessageMango3.getData()) ? new ConfigJson() : new ConfigJson(rCSCKTMessageMango3.getData()));
                    } else if (message.getContent() instanceof RCLLSCKTMessage) {
                        RCLLSCKTMessage rCLLSCKTMessageMango2 = (RCLLSCKTMessage) message.getContent();
                        rCLLSCKTMessageMango2.toString();
                        RoomChatManager.handleLongLinkEvent(router, rCLLSCKTMessageMango2.getRoute(), TextUtils.isEmpty(rCLLSCKTMessageMango2.getData()) ? new ConfigJson() : new ConfigJson(rCLLSCKTMessageMango2.getData()), rCLLSCKTMessageMango2.getTs());
                    }
                }
            } catch (Exception e2) {
                // Failures while building the payload or inside a handler end up here, so one bad
                // message does not stop later deliveries.
                e2.printStackTrace();
            }
            // false is returned for every message, whether it was dispatched or not.
            return false;
        } finally {
            if (isChatRoom) {
                threadLocal.remove();
            }
        }
    }
}
