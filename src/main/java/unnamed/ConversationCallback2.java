/*
 * Receives a RongIMClient message result and asks the conversation list view model to fetch that
 * message's conversation; errors are ignored.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public final class ConversationCallback2 extends RongIMClient.ResultCallback {
    public final ConversationListViewModel2 listener;

    public ConversationCallback2(ConversationListViewModel2 conversationListViewModel2) {
        this.listener = conversationListViewModel2;
    }

    @Override
    public final void onSuccess(Object obj) {
        Message msg = (Message) obj;
        // A null message still leads to fetchConversation, called with null type and null target
        // id.
        Conversation.ConversationType conversationType = msg != null ? msg.getConversationType() : null;
        this.listener.fetchConversation(conversationType, msg != null ? msg.getTargetId() : null);
    }

    @Override // io.rong.imlib.RongIMClient.ResultCallback
    public final void onError(RongIMClient.ErrorCode errorCode) {
    }
}
