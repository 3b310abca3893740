// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.handler.ConversationStatusHandler): a chat's pinned
// and mute state into live data.
package io.rong.imkit.usermanage.handler;

import androidx.lifecycle.MutableLiveData;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class ConversationStatusHandler {
    private final ConversationIdentifier identifier;
    public final MutableLiveData<Boolean> top = new MutableLiveData<>();
    public final MutableLiveData<Conversation.ConversationNotificationStatus> notificationStatus = new MutableLiveData<>();

    public ConversationStatusHandler(ConversationIdentifier identifier) { this.identifier = identifier; }

    public void getConversationTopStatus() {
        Conversation conversation = RongIMClient.getInstance().findConversation(identifier.getType(), identifier.getTargetId());
        top.postValue(conversation != null && conversation.isTop());
    }

    public void getConversationNotificationStatus() {
        Conversation conversation = RongIMClient.getInstance().findConversation(identifier.getType(), identifier.getTargetId());
        notificationStatus.postValue(conversation == null ? Conversation.ConversationNotificationStatus.NOTIFY
                : conversation.getNotificationStatus());
    }
}
