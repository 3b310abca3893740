/*
 * Refreshes the conversation list after each received message except chatroom ones. The refresh
 * waits 500 ms normally and 5000 ms while an offline batch is still arriving.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public final class ReceiveListener extends RongIMClient.OnReceiveMessageWrapperListener {
    public final ConversationListViewModel2 viewModel;

    public ReceiveListener(ConversationListViewModel2 conversationListViewModel) {
        this.viewModel = conversationListViewModel;
    }


    @Override
    public final boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        boolean shortDelay = false;
        if ((message != null ? message.getConversationType() : null) == Conversation.ConversationType.CHATROOM) {
            return false;
        }
        // offline batches that are still arriving get a longer refresh delay
        if (!offline ? true : !hasPackage && left == 0) {
            // For example, an offline message with left=3 gives 5000 ms. An offline message with
            // left=0 and hasPackage false gives 500 ms, as does any online message.
            shortDelay = true;
        }
        int delayMillis = shortDelay ? 500 : 5000;
        ConversationListViewModel2 conversationListViewModel2 = this.viewModel;
        // The chosen delay is stored on the view model before the query that uses it.
        conversationListViewModel2.queryDelayMillis = delayMillis;
        conversationListViewModel2.queryConversations2(false, false, delayMillis);
        return false;
    }
}
