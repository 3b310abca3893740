// Stand-in for RongCloud IM SDK (io.rong.imlib.model.ConversationStatus): a conversation's pinned and mute state.
package io.rong.imlib.model;

public class ConversationStatus {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private boolean top;
    private int notificationLevel;
    private Conversation.ConversationNotificationStatus notifyStatus = Conversation.ConversationNotificationStatus.NOTIFY;

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public void setConversationType(Conversation.ConversationType type) { this.conversationType = type; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public boolean isTop() { return top; }

    public void setTop(boolean top) { this.top = top; }

    public int getNotificationLevel() { return notificationLevel; }

    public void setNotificationLevel(int level) { this.notificationLevel = level; }

    public Conversation.ConversationNotificationStatus getNotifyStatus() { return notifyStatus; }

    public void setNotifyStatus(Conversation.ConversationNotificationStatus status) { this.notifyStatus = status; }
}
