/*
 * Applies conversation status changes pushed by the IM client to the conversation list view model.
 * For each status it looks up the matching UI conversation, asking the data processor whether that
 * conversation is shown gathered. If found, it copies the top flag and notification settings onto
 * the conversation's core, refreshes the notification level map, re-sorts the list and posts it to
 * the adapter. If not found, it asks the view model to fetch the conversation instead.
 */
package unnamed;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.notification.MessageNotificationHelper;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.ConversationStatus;

public final class ConversationStatusHandler implements RongIMClient.ConversationStatusListener {
    public final ConversationListViewModel2 presenter;

    public ConversationStatusHandler(ConversationListViewModel2 presenter) {
        this.presenter = presenter;
    }

    @Override // io.rong.imlib.RongIMClient.ConversationStatusListener
    public final void onStatusChanged(ConversationStatus[] s) {
        BaseUiConversation uiConversation;
        for (ConversationStatus status : s) {
            Conversation.ConversationType conversationType = status.getConversationType();
            String targetId = status.getTargetId();
            ConversationListViewModel2 conversationListViewModel2 = this.presenter;
            DataProcessor dataProcessor = conversationListViewModel2.dataProcessor;
            BaseUiConversation baseUiConversation = conversationListViewModel2.findUiConversation(conversationType, targetId,
                    dataProcessor.isGathered(new ConversationIdentifier(conversationType, status.getTargetId())));
            if (baseUiConversation != null) {
                uiConversation = baseUiConversation;
            } else {
                uiConversation = null;
            }
            if (uiConversation != null) {
                // The status map keys "2" and "1" gate which fields are copied; a status lacking a
                // key leaves that setting untouched, so one update may change the top state, the
                // notification settings, or both.
                if (status.getStatus().get("2") != null) {
                    uiConversation.mCore.setTop(status.isTop());
                }
                if (status.getStatus().get("1") != null) {
                    uiConversation.mCore.setNotificationStatus(status.getNotifyStatus());
                    uiConversation.mCore.setPushNotificationLevel(status.getNotificationLevel().getValue());
                }
                // Runs even when neither key is present, and sorting and posting happen once for
                // each found status, so an array with n found statuses posts the list n times.
                MessageNotificationHelper.updateLevelMap(uiConversation.mCore);
                ConversationListViewModel2 conversationListViewModel22 = this.presenter;
                conversationListViewModel22.sortConversations();
                ConversationListViewModel2 conversationListViewModel23 = this.presenter;
                ConversationListViewModel2 conversationListViewModel24 = this.presenter;
                conversationListViewModel23.getAdapter().postValue(conversationListViewModel24.conversationList);
            } else {
                ConversationListViewModel2 conversationListViewModel25 = this.presenter;
                conversationListViewModel25.fetchConversation(conversationType, status.getTargetId());
            }
        }
    }
}
