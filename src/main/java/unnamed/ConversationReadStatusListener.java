/*
 * Clears the unread and mention counts of a list entry when the IM client reports a conversation
 * as read by a sync.
 */
package unnamed;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public final class ConversationReadStatusListener implements RongIMClient.SyncConversationReadStatusListener {
    public final ConversationListViewModel2 owner;

    public ConversationReadStatusListener(ConversationListViewModel2 conversationListViewModel2) {
        this.owner = conversationListViewModel2;
    }

    @Override // io.rong.imlib.RongIMClient.SyncConversationReadStatusListener
    public final void onSyncConversationReadStatus(Conversation.ConversationType conversationType, String str) {
        ConversationListViewModel2 conversationListViewModel2 = this.owner;
        DataProcessor processor = conversationListViewModel2.dataProcessor;
        processor.getClass();
        // The data processor's gathered flag for this conversation steers which UI entry
        // findUiConversation returns. A null result means no matching entry, so nothing changes.
        BaseUiConversation uiConversation = conversationListViewModel2.findUiConversation(conversationType, str, processor.isGathered(new ConversationIdentifier(conversationType, str)));
        if (uiConversation != null) {
            // Counts are zeroed on the core model first so that onConversationUpdate rebuilds the
            // row from them. The whole list is then reposted so observers redraw.
            uiConversation.mCore.setUnreadMessageCount(0);
            uiConversation.mCore.setMentionedCount(0);
            uiConversation.onConversationUpdate(uiConversation.mCore);
            conversationListViewModel2.getAdapter().postValue(conversationListViewModel2.conversationList);
        }
    }
}
