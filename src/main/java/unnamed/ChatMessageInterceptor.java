/*
 * Hooks into the messaging library for a private chat screen. Insert, sent and received events all
 * pass untouched because those methods return false. Only sending is examined: a private message
 * is held back while the fragment's actionCode is anything but 200. In that case the fragment
 * handles its pending action instead.
 */
package unnamed;

import io.rong.imkit.MessageInterceptor;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class ChatMessageInterceptor implements MessageInterceptor {
    public final com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment fragment;

    public ChatMessageInterceptor(com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus status, MessageContent content, long timestamp) {
        return false;
    }

    @Override
    public final boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus status, MessageContent content, long timestamp) {
        return false;
    }

    @Override
    public final boolean interceptOnSendMessage(Message message) {
        Conversation.ConversationType type = null;
        // Group messages skip every check and are sent normally. A null message reaches the checks
        // with a null type, so it is never intercepted.
        if ((message != null ? message.getConversationType() : null) != Conversation.ConversationType.GROUP) {
            Conversation.ConversationType messageType = message != null ? message.getConversationType() : type;
            Conversation.ConversationType privateType = Conversation.ConversationType.PRIVATE;
            com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment chatFragment = fragment;
            // Example: a private message with actionCode 200 gives 0 and is sent, while any other
            // code gives 1. Either way, checkIsFd then runs with "1" and the targetId as text.
            int intercept = messageType == privateType && chatFragment.actionCode != 200 ? 1 : 0;
            ((com.dorranix.live.ui.page.rc_room.viewmodel.RcConversationViewModel) chatFragment.getViewModel()).checkIsFd("1", String.valueOf(chatFragment.targetId));
            if (intercept != 0) {
                // The flag records that a send was held back before handleAction runs. Returning
                // true stops the library from sending this message.
                chatFragment.sendPending = true;
                chatFragment.handleAction();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean interceptOnSentMessage(Message message) {
        return false;
    }

    @Override
    public final boolean interceptReceivedMessage(Message message, int leftCount, boolean hasPackage, boolean offline) {
        return false;
    }
}
