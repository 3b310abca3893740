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

    public void setTop(boolean top) { this.top = top; status.put("2", top ? "1" : "0"); }

    public NotificationLevel getNotificationLevel() { return new NotificationLevel(notificationLevel); }

    public void setNotificationLevel(int level) { this.notificationLevel = level; status.put("1", String.valueOf(level)); }

    public Conversation.ConversationNotificationStatus getNotifyStatus() { return notifyStatus; }

    public void setNotifyStatus(Conversation.ConversationNotificationStatus status) { this.notifyStatus = status; }

    // Which fields a status change carries: key "1" = notification state, key "2" = top flag.
    private final java.util.Map<String, String> status = new java.util.HashMap<>();

    public java.util.Map<String, String> getStatus() { return status; }

    /** A push-notification level as the SDK hands it out. */
    public static final class NotificationLevel {
        private final int value;

        public NotificationLevel(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
